/*
 * Returns the text after the last dot: clip.mp4 gives mp4, and a string without a dot comes back
 * whole.
 */
package com.mitenor.casttv.common.extension

import android.util.Log

fun String.fileType(): String {
    var fileType = ""
    try {
        fileType = this.substring(this.lastIndexOf(".") + 1)
    } catch (e: Exception) {
        Log.e("Err", "" + e)
    }
    return fileType
}
