/*
 * Turns each delegate callback into a short string on a blocking queue, so tests can assert the
 * events in the order RemoteTvManager sent them.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Test helper: records what RemoteTvManager tells its delegate, in order. */
class RecordingDelegate : RemoteTVManagerDelegate {
    private val events = LinkedBlockingQueue<String>()

    /**
     * Waits up to the given seconds for the next event and returns null when none comes, so a
     * missing callback fails the equality check instead of hanging.
     */
    fun next(seconds: Long = 10): String? = events.poll(seconds, TimeUnit.SECONDS)

    override fun deviceFound(device: TvDeviceModel) {
        events.add("found ${device.type} ${device.host} ${device.name}")
    }
    override fun deviceConnected(device: TvDeviceModel) {
        events.add("connected")
    }
    override fun deviceConnectError(device: TvDeviceModel) {
        events.add("connectError")
    }
    override fun deviceWaitingForAccept(device: TvDeviceModel, needSendCode: Boolean) {
        events.add("waiting needSendCode=$needSendCode")
    }
    override fun deviceDisconnected(device: TvDeviceModel) {
        events.add("disconnected")
    }
}
