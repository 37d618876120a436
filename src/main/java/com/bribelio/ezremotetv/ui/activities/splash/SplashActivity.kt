/*
 * Shows a splash layout edge to edge, then moves on to WelcomeActivity once the ad library reports
 * a result. openMain registers a load callback. When an open ad loads, it registers a show
 * callback and calls showOpenAds. startAct is reached when loading fails, when display fails or
 * when the ad closes. onDisplay does nothing, so a shown ad holds the splash until it is closed.
 */
package com.bribelio.ezremotetv.ui.activities.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.LoadAdCallback
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.bribelio.ezremotetv.databinding.ActivityFakeSplashBinding
import com.bribelio.ezremotetv.ui.activities.welcome.WelcomeActivity

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFakeSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)
        binding = ActivityFakeSplashBinding.inflate(layoutInflater)
        // Transparent bars with the dark style, so the system bar icons are light and the splash
        // layout draws behind the bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        setContentView(binding.root)
        openMain()
    }


    private fun openMain() {
        // Navigation happens only inside these callbacks; if neither onError nor onLoaded fires,
        // the splash stays on screen.
        EzAdControl.getInstance(this).setLoadAdCallback(object : LoadAdCallback() {
            override fun onError() {
                startAct()
            }

            override fun onLoaded() {
                EzAdControl.getInstance(this@SplashActivity)
                    .setShowAdCallback(object : ShowAdCallback() {
                        override fun onDisplay() {

                        }

                        override fun onDisplayFaild() {
                            startAct()
                        }

                        override fun onClosed() {
                            startAct()
                        }
                    }).showOpenAds()
            }
        })
    }

    /**
     * finish drops the splash from the back stack, so pressing Back on the welcome screen does not
     * return here.
     */
    fun startAct() {
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }

}
