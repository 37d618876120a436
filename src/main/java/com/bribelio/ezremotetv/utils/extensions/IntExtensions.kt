package com.bribelio.ezremotetv.utils.extensions

import android.content.Context

/** Density-independent pixels to pixels on the given context's screen. */
fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()
