/*
 * Runs Android TV code pairing end to end: RemoteTvManager connects to a FakeAndroidTv, the test
 * reads the code the fake shows, and then checks that a key press and an app link reach the fake
 * as remote messages. The shared AndroidRemoteContext singleton is pointed at the fake's pairing
 * port before connect. Each assertion waits on the delegate's event queue or on the fake's
 * received queue, so the assertions follow the order of the protocol.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.app.Application
import com.bribelio.ezremotetv.tvcore.androidTv.AndroidRemoteContext
import com.bribelio.ezremotetv.tvcore.androidTv.FakeAndroidTv
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceType
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidTvManagerTest {

    @Test
    fun codePairingKeepsTheKeyThenKeysAndAppLinksReachTv() {
        val app = RuntimeEnvironment.getApplication()
        val delegate = RecordingDelegate()
        val manager = RemoteTvManager.getInstance().also { it.delegate = delegate }
        // This file only appears after a successful pairing, so its absence or presence shows
        // whether a code was taken.
        val keyStore = File(app.filesDir, "androidtv_remote.p12")
        FakeAndroidTv().use { tv ->
            AndroidRemoteContext.getInstance().pairingPort = tv.pairingPort
            try {
                manager.connect(TvDeviceModel("127.0.0.1", "Living Room TV", TvDeviceType.android), app)
                assertEquals("waiting needSendCode=true", delegate.next())
                val code = tv.code.get(10, TimeUnit.SECONDS)

                // A code whose check byte does not match is refused before it reaches the TV.
                val wrongCheck = "%02X".format((code.substring(0, 2).toInt(16) + 1) % 256) + code.substring(2)
                // The first two hex digits are raised by one modulo 256, so a code starting "A7"
                // is sent as "A8..." and one starting "FF" as "00...", with the rest unchanged.
                manager.verifyCode(wrongCheck)
                // There is no event to wait for when nothing happens, so the test pauses before
                // checking that no secret or key store appeared.
                Thread.sleep(1000)
                assertFalse(tv.secretReceived)
                assertFalse(keyStore.exists())

                // The code is sent in lowercase and still pairs, so its case does not matter.
                manager.verifyCode(code.lowercase())
                assertEquals("connected", delegate.next())
                assertTrue(keyStore.exists())

                manager.sendCommand(TvRemoteKey.UP)
                val key = tv.received.poll(10, TimeUnit.SECONDS)!!.remoteKeyInject
                assertEquals(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP, key.keyCode)
                assertEquals(Remotemessage.RemoteDirection.SHORT, key.direction)
                manager.launchApp(TvApp.YOUTUBE)
                assertEquals("vnd.youtube://", tv.received.poll(10, TimeUnit.SECONDS)!!.remoteAppLinkLaunchRequest.appLink)
            } finally {
                // The manager is a process-wide singleton, so the recorder is detached before
                // disconnect and later events never reach it.
                manager.delegate = null
                manager.disconnect()
            }
        }
    }
}
