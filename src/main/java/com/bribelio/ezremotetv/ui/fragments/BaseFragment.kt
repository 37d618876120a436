/*
 * Gives fragments helpers that run an action behind an ad. sendCommand and launchApp both wrap
 * their RemoteTvManager call in showAdsCallback.
 */
package com.bribelio.ezremotetv.ui.fragments

import androidx.fragment.app.Fragment
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager
import com.bribelio.ezremotetv.tvcore.tvManager.TvApp
import com.bribelio.ezremotetv.tvcore.tvManager.TvRemoteKey

open class BaseFragment : Fragment() {

    /**
     * The action runs when the ad closes or fails to display, not when it appears; requireActivity
     * throws if the fragment is not attached.
     */
    protected fun showAdsCallback(showAds: () -> Unit) {
        EzAdControl.getInstance(requireActivity())
            .setShowAdCallback(object : ShowAdCallback() {
                override fun onDisplay() {

                }

                override fun onDisplayFaild() {
                    showAds()
                }

                override fun onClosed() {
                    showAds()
                }
            }).showAds()
    }

    protected fun sendCommand(key: TvRemoteKey) {
        showAdsCallback {
            // With no device connected the key is dropped without any notice to the user.
            if (RemoteTvManager.getInstance().device != null) {
                RemoteTvManager.getInstance().sendCommand(key)
            }
        }
    }


    fun launchApp(app: TvApp) {
        showAdsCallback {
            if (RemoteTvManager.getInstance().device != null) {
                RemoteTvManager.getInstance().launchApp(app)
            } else {
                activity?.runOnUiThread {
                }
            }
        }
    }
}
