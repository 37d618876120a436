/*
 * Mutable record of one device service's type, id and three URLs.
 */
package com.bribelio.ezremotetv.tvcore.model

data class TvDeviceServiceModel(
    var serviceType: String,
    var serviceId: String,
    var controlURL: String,
    var eventSubURL: String,
    var scpdURL: String
)
