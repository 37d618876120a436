/*
 * Holds one icon entry of a device description: its MIME type, pixel size, colour depth and URL.
 */
package com.bribelio.ezremotetv.tvcore.model

data class TvDeviceIconModel (
    var mimetype: String,
    var width: Int,
    var height: Int,
    var depth: Int,
    var url: String
)
