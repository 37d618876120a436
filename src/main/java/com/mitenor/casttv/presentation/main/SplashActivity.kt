/*
 * Startup screen that waits on the open ad before moving on. Once the ad loads, it is shown, and
 * navigation continues when the ad is closed or fails to display. A load error continues straight
 * away. Continuing forwards an incoming intent that carries an EXTRA_STREAM Uri to MainActivity,
 * otherwise it opens IntroActivity.
 */
package com.mitenor.casttv.presentation.main

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.mitenor.casttv.databinding.ActivitySplashBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.intro.IntroActivity
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.LoadAdCallback
import com.google.android.gms.ads.ez.listenner.ShowAdCallback

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun initView() {
        openMain()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun viewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    private fun openMain() {
        // Only a callback is registered here, so leaving the splash depends on EzAdControl calling
        // onLoaded or onError.
        EzAdControl.getInstance(this).setLoadAdCallback(object : LoadAdCallback() {
            override fun onLoaded() {
                EzAdControl.getInstance(this@SplashActivity)
                    .setShowAdCallback(object : ShowAdCallback() {
                        override fun onClosed() {
                            startAct()
                        }

                        // Nothing happens on display, so navigation waits for onClosed.
                        override fun onDisplay() {}
                        override fun onDisplayFaild() {
                            startAct()
                        }
                    }).showOpenAds()
            }

            override fun onError() {
                startAct()
            }
        })
    }

    /**
     * Each branch finishes this activity so the splash is not left on the back stack.
     */
    fun startAct() {
        val incomingIntent = intent
        val streamUri = incomingIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // A Uri whose path is null is treated like a missing one and leads to the intro.
        if (streamUri != null && streamUri.path != null) {
            // Reusing the incoming intent keeps its action and extras, including the stream Uri;
            // only the target class changes.
            incomingIntent.setClass(this, MainActivity::class.java)
            startActivity(incomingIntent)
            finish()
        } else {
            startActivity<IntroActivity>()
            finish()
        }
    }
}
