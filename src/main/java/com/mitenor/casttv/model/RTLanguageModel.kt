/*
 * Holds one language entry pairing a code with a string-resource title and a drawable icon.
 */
package com.mitenor.casttv.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class RTLanguageModel(
    @StringRes
    var title: Int = 0,
    var code:String,
    var flag:String = "",
    var tts:String = "",
    @DrawableRes
    var icon:Int
)
