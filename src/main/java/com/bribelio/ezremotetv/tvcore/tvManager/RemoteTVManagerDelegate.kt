/*
 * Callbacks a listener implements to follow TV discovery, connection, errors, pairing prompts and
 * disconnection; each call carries the affected device.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel

interface RemoteTVManagerDelegate {
    fun deviceFound(device:TvDeviceModel)
    fun deviceConnected(device: TvDeviceModel)
    fun deviceConnectError(device: TvDeviceModel)
    fun deviceWaitingForAccept(device: TvDeviceModel, needSendCode:Boolean)
    fun deviceDisconnected(device: TvDeviceModel)
}
