/*
 * Base screen for the casting app. It inflates the subclass's view binding, draws it under a
 * white, light status bar, then calls initView, initData and initListener in that order. It shares
 * one Koin-injected MainViewModel, whose device field decides whether tapping connect opens a
 * disconnect dialog or a device scan sheet. Storage access goes through activityLauncher on
 * Android R and above, and through requestPermission below R. On the older path, requestPermission
 * and onRequestPermissionsResult hand the answer back through the shared permissionComplete field.
 * It also shows a loading dialog and blocks double clicks, and it builds MediaInfo for casting.
 * Back presses wait for an ad to finish.
 */
package com.mitenor.casttv.presentation.base

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTMediaType
import com.mitenor.casttv.common.CTPermissionUtils
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.common.extension.getHeightStatusBar
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.dialog.DialogDisconnectedDevice
import com.mitenor.casttv.presentation.dialog.DialogDownloading
import com.mitenor.casttv.presentation.dialog.DialogLoading
import com.mitenor.casttv.presentation.dialog.DialogWatchAds
import com.mitenor.casttv.presentation.main.MainViewModel
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    lateinit var binding: B
        protected set
    lateinit var dialogDownloading: DialogDownloading
        protected set
    /**
     * Time of the last accepted click in elapsed-realtime milliseconds, read and updated only by
     * aVoidDoubleClick.
     */
    private var lastClickTime: Long = 0

    val viewModel: MainViewModel by inject<MainViewModel>()

    /**
     * Null whenever no loading dialog is held; showLoading builds it and hideLoading clears it.
     */
    private var progressDialog: DialogLoading? = null
    protected abstract fun viewBinding(): B
    protected abstract fun initView()
    protected abstract fun initData()
    protected abstract fun initListener(): Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.apply {
        }
        // Passing null means the superclass restores no saved instance state, so it does not bring
        // back saved fragments after recreation.
        super.onCreate(null)
        binding = viewBinding()
        setContentView(binding.root)
        setStatusBarHomeTransparent(this)
        // The layout-fullscreen flags set just above let content draw under the status bar, so the
        // root is padded down by the status bar height.
        binding.root.setPadding(0, this.getHeightStatusBar(), 0, 0)
        // Built once per activity before the subclass hooks run, so those hooks can use it; the
        // title feature must be requested before the dialog is shown.
        dialogDownloading = DialogDownloading(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        initView()
        initData()
        initListener()
    }

    /**
     * On R and above, the result comes from checking all-files access again after the settings
     * screen returns, not from the ActivityResult code. The callback runs at once with true when
     * access is already granted. Below R, write and read runtime permissions are requested
     * instead.
     */
    fun requestPermissionStorage(result: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data =
                        Uri.parse(String.format("package:%s", applicationContext.packageName))
                    activityLauncher.launch(
                        intent,
                        object : BetterActivityResult.OnActivityResult<ActivityResult> {
                            override fun onActivityResult(activityResult: ActivityResult) {
                                if (Environment.isExternalStorageManager()) {
                                    result(true)
                                } else {
                                    result(false)
                                }
                            }
                        },
                    )
                } catch (e: Exception) {
                    // Fallback when the package-specific settings screen cannot be launched: it
                    // opens the general all-files access screen, with no package data attached.
                    val intent = Intent()
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    activityLauncher.launch(
                        intent,
                        object : BetterActivityResult.OnActivityResult<ActivityResult> {
                            override fun onActivityResult(activityResult: ActivityResult) {
                                if (Environment.isExternalStorageManager()) {
                                    result(true)
                                } else {
                                    result(false)
                                }
                            }
                        },
                    )
                }
            } else {
                result(true)
            }
        } else {
            requestPermission(
                { isAccept -> result(isAccept) },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }

    /**
     * Below R, only the write permission is checked, not the read permission.
     */
    protected open fun isAcceptManagerStorage(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            CTPermissionUtils.checkPermissionAccept(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
    }

    /**
     * A connected device in the shared view model leads to the disconnect confirmation; otherwise
     * the scan bottom sheet opens.
     */
    protected fun onConnectDeviceTapped() {
        if (viewModel.device != null) {
            showDialogDisconnect(viewModel.device!!)
        } else {
            BottomSheetScanDevices().show(supportFragmentManager, "")
        }
    }

    /**
     * show dialog disconnect
     */
    private fun showDialogDisconnect(device: ConnectableDevice) {
        val name = device.modelName ?: "Unknown TV"
        DialogDisconnectedDevice(
            this,
            R.style.StyleDialog,
            name,
        ).apply {
            setListenerYes {
                // The device is read again when Yes is tapped, so nothing happens if it was
                // cleared while the dialog was open.
                viewModel.device?.disconnect()
            }
            show()
        }
    }

    protected fun getViewException(): Array<View>? = null

    /**
     * Reified generic, so a screen can be started as startActivity<SomeActivity>() without passing
     * a Class.
     */
    inline fun <reified T> startActivity() {
        startActivity(Intent(this, T::class.java))
    }

    open fun setStatusBarHomeTransparent(activity: FragmentActivity = this) {
        val window: Window = activity.window
        val decorView = window.decorView
        // Light status bar makes the status icons dark on the white color set below; layout
        // fullscreen and stable draw content under the status bar.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // The translucent status flag is cleared so that the statusBarColor assignment takes
        // effect.
        setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.WHITE
    }

    /**
     * Sets or clears bits in the window flags. Example: flags 0b1010 with bits 0b0010 and on false
     * gives 0b1010 and 0b1101, which is 0b1000.
     */
    open fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win: Window = activity.window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.setAttributes(winParams)
    }

    private fun showLoading() {
        // Builds and shows a dialog only when none is held, so repeated calls show a single
        // dialog.
        if (progressDialog == null) {
            progressDialog = DialogLoading.ExtendBuilder(this)
                .setCancelable(false)
                .setCanOnTouchOutside(false)
                .build() as DialogLoading
            progressDialog?.show()
        }
    }

    private fun hideLoading() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            // Cleared even if the dialog was not showing, so the next showLoading builds a fresh
            // one.
            progressDialog = null
        }
    }

    fun showHideLoading(isShow: Boolean) {
        try {
            // No dialog work happens once the activity is finishing, and a BadTokenException from
            // a window that is no longer valid is ignored.
            if (isFinishing) return
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        } catch (ignore: WindowManager.BadTokenException) {
        }
    }

    /**
     * Returns true, meaning ignore the click, within 500 ms of the last accepted click. Rejected
     * clicks do not move the reference time. Example: accepted at 1000, tap at 1300 gives 300, so
     * true; tap at 1600 gives 600, so false and lastClickTime becomes 1600.
     */
    fun aVoidDoubleClick(): Boolean {
        val curClickTime = SystemClock.elapsedRealtime()
        if ((curClickTime - lastClickTime) < 500L) {
            return true
        }
        lastClickTime = curClickTime
        return false
    }

    /**
     * Created as a property initializer, so it is registered during construction, before onCreate
     * and before the activity starts.
     */
    val activityLauncher =
        BetterActivityResult.registerActivityForResult(this)

    fun toast(content: String?) {
        // Posted on the main dispatcher through lifecycleScope, so it can be called from any
        // thread. Null or empty text shows nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!TextUtils.isEmpty(content)){
                Toast.makeText(
                    this@BaseActivity,
                    content,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled. The named permissions are checked again instead of
        // reading grantResults.
        if (requestCode == CTPermissionUtils.REQUEST_CODE) {
            if (CTPermissionUtils.checkPermissionAccept(
                    this@BaseActivity,
                    *permissions
                )
            ) {
                permissionComplete?.invoke(true)
            } else {
                permissionComplete?.invoke(false)
            }
        }
    }

    /**
     * Holds only the latest callback; a second requestPermission before the result arrives
     * replaces the first.
     */
    private var permissionComplete: ((Boolean) -> Unit)? = null
    open fun requestPermission(complete: ((Boolean) -> Unit), vararg permissions: String) {
        permissionComplete = complete
        if (!CTPermissionUtils.checkPermissionAccept(
                this@BaseActivity,
                *permissions
            )
        ) {
            CTPermissionUtils.requestRuntimePermission(
                this, *permissions
            )
        } else {
            // When all permissions are already granted, the callback runs synchronously and no
            // system dialog appears.
            complete.invoke(true)
        }
    }

    protected fun showAdsCallback(showAds :(()->Unit)) {
        // The given action runs after the ad closes or fails to display; onDisplay does nothing,
        // so the action waits for the ad to close.
        EzAdControl.getInstance(this@BaseActivity).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplayFaild() {
                showAds.invoke()
            }

            override fun onDisplay() {}
            override fun onClosed() {
                showAds.invoke()
            }
        }).showAds()
    }

    /**
     * The MIME type is the media-type prefix plus the text after the last dot. Example: "clip.mp4"
     * with the video type gives "video/mp4". With no dot, lastIndexOf gives -1 and the whole path
     * is appended. An unmatched type leaves the MIME type empty.
     */
    fun getMediaInfo(name: String, urlLocal: String, type: Int): MediaInfo {
        var mimeType = ""
        if (type == CTMediaType.Video.value) {
            mimeType = "video/"
            try {
                mimeType += urlLocal.substring(urlLocal.lastIndexOf(".") + 1)
            } catch (e: Exception) {
                Log.e("Err", "" + e)
            }
        } else if (type == CTMediaType.Audio.value) {
            mimeType = "audio/"
            try {
                mimeType += urlLocal.substring(urlLocal.lastIndexOf(".") + 1)
            } catch (e: Exception) {
                Log.e("Err", "" + e)
            }
        } else if (type == CTMediaType.Image.value) {
            mimeType = "image/"
            try {
                mimeType += urlLocal.substring(urlLocal.lastIndexOf(".") + 1)
            } catch (e: Exception) {
                Log.e("Err", "" + e)
            }
        }
        return MediaInfo.Builder(
            urlLocal, mimeType
        )
            .setTitle(name)
            .setDescription("Description")
            .build()
    }

    /**
     * Returns true, after opening the watch-ads dialog, only for non-premium users whose
     * castingTurn is 0. Callers use true to hold back the action they were about to start.
     */
    protected fun showWatchAds(isCast: Boolean = true): Boolean {
        val friendlyTry: Int = CTUtils.castingTurn
        var watchAds = false
        if (!IAPUtils.getInstance().isPremium) {
            if (friendlyTry == 0) {
                DialogWatchAds(isCast).show(supportFragmentManager, "")
                watchAds = true
            }
        }
        return watchAds
    }

    protected fun openScreenMirror() {
        // Three settings actions are tried in order and the first that starts ends the method. The
        // first attempt catches only ActivityNotFoundException, the others any Exception. If all
        // three fail, a toast is shown.
        try {
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
            return
        } catch (ignored: ActivityNotFoundException) {
        }
        try {
            startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
            return
        } catch (ignored: Exception) {
        }
        try {
            startActivity(Intent("android.settings.CAST_SETTINGS"))
            return
        } catch (ignored: Exception) {
        }
        Toast.makeText(this, "Device not supported", Toast.LENGTH_LONG).show()
    }

    override fun onBackPressed() {
        // Going back is delayed until the ad closes or fails to show. If super.onBackPressed
        // throws, the activity is finished directly.
        showAdsCallback {
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                finish()
            }
        }
    }
}
