/*
 * Defines the two direction control styles offered in settings. Each has a numeric code, a fixed
 * title and a localized description and image read from resources. The companion's init turns a
 * stored code back into its constant.
 */
package com.bribelio.ezremotetv.models.settings

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bribelio.ezremotetv.R

enum class DirectionControlType {
    DPAD {
        override val intValue: Int = 0
        // Hard-coded, unlike the description, so it does not change with the device language.
        override val title: String = "D-pad"
        override fun getDescription(context: Context) : String =
            context.getString(R.string.setting_dpad_description)

        override fun getImage(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.ic_settings_dpad)
    },
    TOUCHPAD {
        override val intValue: Int = 1
        override val title: String = "Touchpad"

        override fun getDescription(context: Context) : String =
            context.getString(R.string.setting_touchpad_description)

        override fun getImage(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, R.drawable.ic_touchpad_settings)
    };

    companion object {
        /**
         * Scans entries in order and returns null for any code with no match. For example, 1
         * yields TOUCHPAD and 2 yields null.
         */
        fun init(intValue: Int): DirectionControlType? {
            return entries.firstOrNull { it.intValue == intValue }
        }
    }

    /**
     * Must stay unique across constants, because init returns the first match.
     */
    abstract val intValue: Int
    abstract val title: String
    abstract fun getDescription(context: Context) : String
    abstract fun getImage(context: Context) : Drawable?
}
