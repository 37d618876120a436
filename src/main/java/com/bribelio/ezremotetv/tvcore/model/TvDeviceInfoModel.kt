/*
 * Holds the fields read from a TV's device description, including its services and icons.
 * convertToTvDevice turns it into the smaller TvDeviceModel by choosing a brand from three text
 * fields.
 */
package com.bribelio.ezremotetv.tvcore.model

data class TvDeviceInfoModel (
    var deviceType: String,
    var friendlyName: String,
    var manufacturer: String,
    var manufacturerURL: String,
    var modelDescription: String,
    var modelName: String,
    var modelNumber: String,
    var modelURL: String,
    var serialNumber: String,
    var udn: String,
    var deviceID: String,
    var productCap: String,
    var serviceList: List<TvDeviceServiceModel>,
    var icon: List<TvDeviceIconModel>
) {

    /**
     * Returns null when host is null; otherwise the device always gets a type, with android as the
     * fallback.
     */
    fun convertToTvDevice(host: String?): TvDeviceModel? {
        if(host == null) return null
        when {
            // Checked first, so a name holding both "Samsung" and "LG" becomes samsung; this match
            // ignores case.
            listOf(friendlyName, manufacturer, modelDescription).any {
                it.lowercase().contains("samsung"
            ) } -> {
                return TvDeviceModel(host, friendlyName, TvDeviceType.samsung)
            }
            // This match is case-sensitive: "LG TV" or "webOS" gives lg, but "lg tv" falls through
            // to android.
            listOf(friendlyName, manufacturer, modelDescription).any {
                it.contains("LG") || it.contains("webOS")
            } -> {
                return TvDeviceModel(host, friendlyName, TvDeviceType.lg)
            }
            else -> {
                return TvDeviceModel(host, friendlyName, TvDeviceType.android)
            }
        }
    }
}
