/*
 * Home screen that runs TV discovery and routes to each casting feature. initData registers this
 * activity as a DiscoveryManager listener and then starts discovery. The onDevice callbacks pass
 * every non-null device to the view model, and the deviceConnection observer switches the title
 * between the connected device's model name and the default cast title. Most tiles open their
 * screen inside a showAdsCallback block and log a Firebase event. The video, image and audio tiles
 * also request a media permission that depends on the Android version before opening.
 */
package com.mitenor.casttv.presentation.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.extension.getHeightStatusBar
import com.mitenor.casttv.common.extension.launchActivity
import com.mitenor.casttv.databinding.ActivityMainBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.media.AudiosActivity
import com.mitenor.casttv.presentation.media.ImagesActivity
import com.mitenor.casttv.presentation.media.VideosActivity
import com.mitenor.casttv.presentation.media.WebMediaActivity
import com.mitenor.casttv.presentation.mirror.MirroringBrowserScreenActivity
import com.mitenor.casttv.presentation.mirror.MirroringScreenActivity
import com.google.android.gms.ads.ez.IAPUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.bribelio.ezremotetv.ui.activities.main.RemoteTVActivity

class MainActivity : BaseActivity<ActivityMainBinding>(), DiscoveryManagerListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.setPadding(0, 0, 0, 0)
        (binding.toolBar.layoutParams as ConstraintLayout.LayoutParams).topMargin = getHeightStatusBar()
        Firebase.analytics.logEvent("home", null)
    }

    override fun onResume() {
        super.onResume()
        // The icon is only ever hidden here, so while the user is not premium it keeps whatever
        // visibility the layout gives it.
        if (IAPUtils.getInstance().isPremium()) {
            binding.icPremium.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The discovery manager outlives this screen, so it must not keep calling a destroyed one.
        DiscoveryManager.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun initData() {
        // The listener is added before start so that devices found early in the scan still reach
        // the view model.
        DiscoveryManager.getInstance().addListener(this)
        DiscoveryManager.getInstance().start()
        // Selecting the TextView lets a marquee set in the layout scroll a long model name.
        binding.nameDevice.isSelected = true
        viewModel.deviceConnection.observe(this) {
            // When connected but viewModel.device is null, the previous text is left as it is.
            if (it) {
                val device = viewModel.device
                if (device != null) {
                    binding.nameDevice.text = device.modelName
                }
            } else {
                binding.nameDevice.text = resources.getString(R.string.cast_tv)
            }
        }
    }

    override fun initListener() {

        binding.icPremium.setOnClickListener {
            launchActivity<PremiumActivity>()
            // Opening the premium screen from here resets the stored "count_action" counter to 0.
            CTPreferencesUtils.putInteger("count_action", 0)
            Firebase.analytics.logEvent("home_premium_click", null)
        }
        binding.btnMenu.setOnClickListener {
            showAdsCallback {
                launchActivity<MenuActivity>()
            }
            // This event is logged as soon as the button is tapped, without waiting for the
            // callback block to run.
            Firebase.analytics.logEvent("home_more_click", null)
        }

        binding.ctrCast.setOnClickListener {
            // Unlike the other tiles, casting is not wrapped in showAdsCallback here.
            onConnectDeviceTapped()
            Firebase.analytics.logEvent("home_cast_click", null)
        }

        // The remote and browser tiles log no analytics event.
        binding.ctrRemote.setOnClickListener {
            showAdsCallback {
                launchActivity<RemoteTVActivity>()
            }
        }
        binding.ctrMirror.setOnClickListener {
            showAdsCallback {
                launchActivity<MirroringScreenActivity>()
            }
            Firebase.analytics.logEvent("home_mirror_click", null)
        }
        binding.itemVideos.setOnClickListener {
            openVideoScreen()
            Firebase.analytics.logEvent("home_video_click", null)
        }
        binding.ctrBrowser.setOnClickListener {
            showAdsCallback {
                MirroringBrowserScreenActivity.start(this)
            }
        }
        binding.itemImages.setOnClickListener {
            openImagesScreen()
            Firebase.analytics.logEvent("home_image_click", null)
        }
        binding.itemAudios.setOnClickListener {
            openAudiosScreen()
            Firebase.analytics.logEvent("home_audio_click", null)
        }
        binding.itemYoutube.setOnClickListener {
            showAdsCallback {
                launchActivity<WebMediaActivity>()
            }
            Firebase.analytics.logEvent("home_youtube_click", null)
        }

    }

    private fun openVideoScreen() {
        showAdsCallback {
            // For example, on API 33 or higher this picks READ_MEDIA_VIDEO. On API 30 it falls
            // back to WRITE_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            requestPermission({
                // The screen opens only when the callback reports true; a denial does nothing.
                if (it) {
                    launchActivity<VideosActivity>()
                }
            }, permission)
        }
    }

    /**
     * Same flow as openVideoScreen, using READ_MEDIA_IMAGES on Android 13 and above.
     */
    private fun openImagesScreen() {
        showAdsCallback {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            requestPermission({
                if (it) {
                    launchActivity<ImagesActivity>()
                }
            }, permission)
        }
    }

    /**
     * Same flow as openVideoScreen, using READ_MEDIA_AUDIO on Android 13 and above.
     */
    private fun openAudiosScreen() {
        showAdsCallback {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_AUDIO
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            requestPermission({
                if (it) {
                    launchActivity<AudiosActivity>()
                }
            }, permission)
        }
    }

    override fun viewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * device_scanned is logged once per added device. Updates also go through addDevice but log
     * nothing.
     */
    override fun onDeviceAdded(discoveryManager: DiscoveryManager?, device: ConnectableDevice?) {
        device?.let {
            viewModel.addDevice(it)
            Firebase.analytics.logEvent("device_scanned", null)
        }
    }

    override fun onDeviceUpdated(discoveryManager: DiscoveryManager?, device: ConnectableDevice?) {
        device?.let { viewModel.addDevice(it) }
    }

    /**
     * A device that discovery drops is removed from the view model's list.
     */
    override fun onDeviceRemoved(discoveryManager: DiscoveryManager?, device: ConnectableDevice?) {
        device?.let { viewModel.removeDevice(it) }
    }

    override fun initView() {
    }

    /**
     * Discovery failures are ignored, so the title and the device list keep their last state.
     */
    override fun onDiscoveryFailed(discoveryManager: DiscoveryManager?, error: ServiceCommandError?) {
    }


    companion object {
        const val TAG = "MainActivity"
    }
}
