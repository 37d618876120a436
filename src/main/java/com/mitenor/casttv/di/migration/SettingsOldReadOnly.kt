/*
 * Describes a settings snapshot as read-only properties: flags are Boolean, numeric options Int,
 * the pin a String and one timestamp a Long. Every member is a val, so callers can only read
 * values through this type.
 */
package com.mitenor.casttv.di.migration

interface SettingsOldReadOnly {
    val loggingVisible: Boolean
    val loggingOn: Boolean
    val maxFPS: Int
    val resizeFactor: Int
    val jpegQuality: Int
    val nightMode: Int
    val severPort: Int
    val imageGrayscale: Boolean
    val notifySlowConnections: Boolean
    val rotation: Int
    val vrMode: Int
    val imageCrop: Boolean
    val imageCropTop: Int
    val imageCropRight: Int
    val imageCropBottom: Int
    val imageCropLeft: Int
    val autoStartStop: Boolean
    val blockAddress: Boolean
    val htmlEnableButtons: Boolean
    val htmlShowPressStart: Boolean
    val htmlBackColor: Int
    val stopOnSleep: Boolean
    val keepAwake: Boolean
    val startOnBoot: Boolean
    val autoChangePin: Boolean
    val enablePin: Boolean
    val pin: String
    val hidePinOnStart: Boolean
    val newPinOnAppStart: Boolean
    val enableLocalHost: Boolean
    val localHostOnly: Boolean
    val enableIPv6: Boolean
    val useWiFiOnly: Boolean
    /**
     * The only Long member; every other numeric setting here is an Int.
     */
    val lastIAURequestTimeStamp: Long
}
