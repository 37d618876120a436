/*
 * checkPermissionAccept is true only when every given permission is granted, so with no
 * permissions passed it returns true. requestRuntimePermission asks for all of the given
 * permissions in one request.
 */
package com.mitenor.casttv.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks and requests; requests use code 111, which BaseActivity's
 * onRequestPermissionsResult handles.
 */
object CTPermissionUtils {
    const val REQUEST_CODE = 111

    fun checkPermissionAccept(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestRuntimePermission(activity: Activity, vararg permissions: String) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }
}
