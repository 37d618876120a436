package com.mitenor.casttv.common

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Hides the keyboard from the activity's focused view, if any.
     */
    fun hideSoftKeyboard(activity: Activity?) {
        // With no focused view there is no window token to hide from, so the call does nothing.
        val view = activity?.currentFocus ?: return
        inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard when it is showing without a focused view to hide it from.
     */
    fun hideSoftKeyboardToggleSoft(activity: Activity?) {
        activity ?: return
        val manager = inputMethodManager(activity)
        // isAcceptingText is true while an editor is connected. The decor view's token is used
        // because no focused view is assumed.
        if (manager.isAcceptingText) {
            manager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
    }

    private fun inputMethodManager(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
