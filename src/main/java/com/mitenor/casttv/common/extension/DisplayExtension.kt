/*
 * Gives every Context a displayMetrics property that fills a fresh DisplayMetrics from the window
 * service's default display on each read.
 */
package com.mitenor.casttv.common.extension

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

val Context.displayMetrics: DisplayMetrics
    inline get() {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics

    }
