package com.mitenor.casttv.common.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * The LifecycleOwner behind this context (an activity, possibly wrapped), or null when there is
 * none.
 */
fun Context.lifecycleOwner(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        // Each pass unwraps one ContextWrapper layer. A context that is neither an owner nor a
        // wrapper ends the loop, and the function returns null.
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
