/*
 * An activity that lets the user start or stop screen mirroring through the app's foreground
 * service, and shows the address and streaming state set on it. It passes itself to
 * ForegroundService when created and asks the service for its state on every resume. The public
 * receiverAddress and receiverStatus methods update the address text, the isStreaming flag and the
 * button label. After an ad callback, the start button sends StopStream while streaming, or else
 * sends a screen-capture grant as CastIntent, asking the system for consent when no grant is
 * stored. On Android 14 and later, the companion's start() may gather notification permission and
 * capture consent before opening this screen, and keeps the grant in the shared intentCapture
 * field.
 */
package com.mitenor.casttv.presentation.mirror

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.common.extension.launchActivity
import com.mitenor.casttv.databinding.ActivityWebMirroringBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.base.BetterActivityResult
import com.mitenor.casttv.presentation.main.MainActivity
import com.mitenor.casttv.service.ForegroundService
import com.mitenor.casttv.service.helper.IntentAction

class MirroringBrowserScreenActivity :
    BaseActivity<ActivityWebMirroringBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ForegroundService.setAppActivity(this)
    }

    override fun onResume() {
        super.onResume()
        try {
            // The state request is sent on every resume, and if sending throws, the screen closes
            // instead of staying open with no state.
            IntentAction.GetServiceState.sendToAppService(this)
        } catch (e: Exception) {
            finish()
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            if (isStreaming) {
                ForegroundService.isRunning()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Holds the last value passed to receiverStatus and starts false, so until a status arrives a
     * click takes the start path.
     */
    private var isStreaming = false

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnStart.setOnClickListener {
            showAdsCallback{
                if (isStreaming) {
                    IntentAction.StopStream.sendToAppService(this)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Reuse a capture grant obtained before this screen was opened
                    if (intentCapture != null) {
                        // The stored grant is sent once and then cleared, so a later press opens
                        // the system consent dialog instead.
                        IntentAction.CastIntent(intentCapture as Intent)
                            .sendToAppService(this)
                        intentCapture = null
                        // minusCastingTurn runs once per start attempt in every branch, even
                        // before the consent dialog has answered.
                        CTUtils.minusCastingTurn()
                    } else {
                        requestCastPermission()
                        CTUtils.minusCastingTurn()
                    }
                } else {
                    requestCastPermission()
                    CTUtils.minusCastingTurn()
                }
            }

        }
    }

    fun receiverAddress(address: String?) {
        binding.tvIp.text = address
    }

    /**
     * Keeps the flag and the button label in step, so the next click follows the stop or start
     * branch that the label shows.
     */
    fun receiverStatus(status: Boolean) {
        isStreaming = status
        if (isStreaming) {
            binding.btnStart.text = getString(R.string.stop_mirroring)
        } else {
            binding.btnStart.text = getString(R.string.start_mirroring)
        }

    }

    /**
     * The consent answer returns in onActivityResult, tagged with REQUEST_RECORD.
     */
    private fun requestCastPermission() {
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val intent = mediaProjectionManager.createScreenCaptureIntent()
        startActivityForResult(intent, REQUEST_RECORD)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RECORD) {
            // An accepted result with data goes to the service as a CastIntent, while a cancel or
            // a missing intent is reported as CastPermissionsDenied.
            if (resultCode == RESULT_OK && data != null) {
                IntentAction.CastIntent(data).sendToAppService(this)
            } else {
                IntentAction.CastPermissionsDenied.sendToAppService(this)
            }
        }
    }


    override fun viewBinding(): ActivityWebMirroringBinding {
        return ActivityWebMirroringBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    companion object {
        const val REQUEST_RECORD = 10001
        /**
         * Shared across instances: start() fills it, and the first start-button press on Android
         * 14 and later uses it up.
         */
        var intentCapture: Intent? = null

        fun getAppActivityIntent(context: Context?): Intent {
            return Intent(context, MainActivity::class.java)
        }

        fun start(activity: BaseActivity<*>) {
            // When the service is already running, or on older versions, the screen opens
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (ForegroundService.isRunning()) {
                    activity.launchActivity<MirroringBrowserScreenActivity> { }

                } else {
                    activity.requestPermission({ isGranted ->
                        val mediaProjectionManager =
                            activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        activity.activityLauncher.launch(mediaProjectionManager.createScreenCaptureIntent(),
                            object : BetterActivityResult.OnActivityResult<ActivityResult> {
                                override fun onActivityResult(result: ActivityResult) {
                                    // The result data is stored even on cancel, but the screen
                                    // opens only on RESULT_OK.
                                    intentCapture = result.data
                                    if (result.resultCode == Activity.RESULT_OK) {
                                        activity.launchActivity<MirroringBrowserScreenActivity> { }
                                    }
                                }
                            })

                    }, Manifest.permission.POST_NOTIFICATIONS)

                }
            } else {
                activity.launchActivity<MirroringBrowserScreenActivity> { }

            }
        }

    }
}
