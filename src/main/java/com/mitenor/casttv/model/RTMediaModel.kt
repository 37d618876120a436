/*
 * Holds one media item's fields, all mutable and defaulted; implementing Serializable lets the
 * whole object go through Java serialization.
 */
package com.mitenor.casttv.model

import java.io.Serializable

data class RTMediaModel(
    var mediaType:Int = 0,
    var mediaName:String?= null,
    var signer:String ?= null,
    var path:String ?= null,
    var duration: Long = 0,
    var timeRecent: Long = 0,
    var isFavorite: Boolean = false,
    var thumbnals: String?= null,
    var type: String?= null,
    var isAds:Boolean = false
):Serializable
