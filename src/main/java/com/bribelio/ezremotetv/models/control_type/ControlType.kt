/*
 * Defines the three remote control modes, and each constant supplies its own localized title and
 * switch icon from the caller's Context. Nothing is cached, so every call reads the string and
 * drawable resources again and follows the Context's current configuration.
 */
package com.bribelio.ezremotetv.models.control_type

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bribelio.ezremotetv.R

/** The type of control type of remote controller */
enum class ControlType {
    DIRECTION {
        override fun getTitle(context: Context): String =
            context.getString(R.string.dpad_indicator)

        // Nullable because AppCompatResources.getDrawable can return null, so callers must handle
        // a missing icon.
        override fun getIcon(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_dpad_switch)
        }
    },
    NUMPAD {
        override fun getTitle(context: Context): String =
            context.getString(R.string.number_pad_indicator)

        override fun getIcon(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_number_pad_switch)
        }
    },
    TOUCH {
        override fun getTitle(context: Context): String =
            context.getString(R.string.touch_pad_indicator)

        override fun getIcon(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_touch_switch)
        }
    };

    /**
     * Every constant must override both methods, so adding a mode means adding its own string and
     * drawable.
     */
    abstract fun getTitle(context: Context) : String
    abstract fun getIcon(context: Context) : Drawable?
}
