/*
 * Adds launch shortcuts that take the target activity as a reified type parameter, plus status and
 * navigation bar heights in pixels. Because the launch helpers are inline and reified,
 * T::class.java names the target without a Class argument.
 */
package com.mitenor.casttv.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * A requestCode of -1 means no result comes back. init runs on the intent before launch, so extras
 * set there reach the target.
 */
inline fun <reified T> Activity.launchActivity(requestCode: Int = -1, options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T> Context.launchActivity(options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

/**
 * setClass replaces whatever component the given intent already named and keeps its extras and
 * flags.
 */
inline fun <reified T> Activity.launchActivity(requestCode: Int = -1, options: Bundle? = null, intent: Intent) {
    intent.setClass(this, T::class.java)
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T> newIntent(context: Context): Intent = Intent(context, T::class.java)

fun AppCompatActivity.getHeightStatusBar(): Int {
    // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to 0.
    val heightStatusBarId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (heightStatusBarId > 0) {
        return resources.getDimensionPixelSize(heightStatusBarId)
    }
    return 0
}

fun AppCompatActivity.getHeightNavigationBar(): Int {
    val heightBottomBarId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (heightBottomBarId > 0) {
        return resources.getDimensionPixelSize(heightBottomBarId)
    }
    return 0
}

/**
 * Same as the activity form, for callers that hold a Context.
 */
fun getHeightStatusBar(context: Context): Int {
    val heightStatusBarId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (heightStatusBarId > 0) {
        return context.resources.getDimensionPixelSize(heightStatusBarId)
    }
    return 0
}
