/*
 * Base activity that asks EzAdControl to show an ad and then runs the caller's action once the ad
 * closes or fails to display.
 */
package com.bribelio.ezremotetv.ui.activities

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback

open class BaseActivity : AppCompatActivity() {
    /**
     * The action runs in both outcomes, so the screen carries on even when no ad appears.
     */
    protected fun showAdsCallback(showAds: () -> Unit) {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplayFaild() {
                showAds.invoke()
            }

            override fun onClosed() {
                showAds.invoke()
            }

            // Left empty because the action waits for onClosed.
            override fun onDisplay() {

            }
        }).showAds()
    }
}
