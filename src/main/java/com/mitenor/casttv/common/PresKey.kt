/*
 * Gathers preference key strings as compile-time constants, which Kotlin inlines at each use;
 * GET_START's value contains a space.
 */
package com.mitenor.casttv.common

object PresKey {

    const val FIRST_INTRO: String = "first_intro"
    const val LANGUAGE_KEY: String = "language_config"
    const val SORT_STATE: String = "sort_state"
    const val PDF_VIEWER_HORIZONTAL: String = "viewer_orientation"
    const val PDF_VIEWER_NIGHT_MODE: String = "night_mode"
    const val GET_START: String = "get start"
    const val COUNT_ACTION: String = "count_action"
    const val RATE_APP: String = "rate_app"
}
