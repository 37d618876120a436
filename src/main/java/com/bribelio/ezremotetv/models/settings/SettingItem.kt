/*
 * Lists the settings screen rows. Each constant gets its localized title from a Context and
 * reports whether its row shows a right-side icon. The flag is a private val inside each
 * constant's body, so a row's icon setting changes only there.
 */
package com.bribelio.ezremotetv.models.settings

import android.content.Context
import com.bribelio.ezremotetv.R

enum class SettingItem {
    REMOTE_LAYOUT {
        // Only SHARE_WITH_FRIENDS and FEEDBACK set this to false, and the other four rows show the
        // icon.
        private val isShowRightIcon = true
        override fun getTitle(context: Context): String =
            context.getString(R.string.remote_layout_setting_title)

        override fun isShowRightIcon(): Boolean = isShowRightIcon
    },
    SHARE_WITH_FRIENDS {
        private val isShowRightIcon = false
        override fun getTitle(context: Context): String =
            context.getString(R.string.share_setting_title)

        override fun isShowRightIcon(): Boolean = isShowRightIcon
    },
    RATE_AND_REVIEW {
        private val isShowRightIcon = true
        override fun getTitle(context: Context): String =
            context.getString(R.string.rate_and_review_setting_title)

        override fun isShowRightIcon(): Boolean = isShowRightIcon
    },
    FEEDBACK {
        private val isShowRightIcon = false

        override fun getTitle(context: Context): String =
            context.getString(R.string.feedback_setting_title)

        override fun isShowRightIcon(): Boolean = isShowRightIcon
    },
    PRIVACY_POLICY {
        private val isShowRightIcon = true
        override fun getTitle(context: Context): String =
            context.getString(R.string.privacy_policy_setting_title)

        override fun isShowRightIcon(): Boolean = isShowRightIcon
    },
    TERMS {
        private val isShowRightIcon = true
        override fun getTitle(context: Context): String =
            context.getString(R.string.terms_setting_title)

        override fun isShowRightIcon(): Boolean = isShowRightIcon
    };

    abstract fun getTitle(context: Context) : String

    /**
     * Exposed as a function because each constant's backing val is private to its own body and
     * cannot be read from outside.
     */
    abstract fun isShowRightIcon(): Boolean
}
