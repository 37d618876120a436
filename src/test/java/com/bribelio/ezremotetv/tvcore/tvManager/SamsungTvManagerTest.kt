/*
 * Tests Samsung pairing, where the user accepts on the TV instead of typing a code, against a
 * FakeSamsungTv reached through SamsungTvManager.port. The first test accepts, sends a key and an
 * app launch, then disconnects and reconnects to show that the stored token skips the accept. The
 * second test refuses. After each test the singleton manager is detached and disconnected.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.app.Application
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceType
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SamsungTvManagerTest {
    private val tv = FakeSamsungTv()
    private val delegate = RecordingDelegate()
    private val manager = RemoteTvManager.getInstance().also {
        it.delegate = delegate
        SamsungTvManager.port = tv.port
    }
    private val device = TvDeviceModel("127.0.0.1", "Samsung 7 Series", TvDeviceType.samsung)

    @After
    fun tearDown() {
        manager.delegate = null
        manager.disconnect()
        tv.stop(1000)
    }

    @Test
    fun acceptOnTvThenKeysAndAppReachTvAndTokenSkipsTheNextAccept() {
        manager.connect(device, RuntimeEnvironment.getApplication())
        val path = tv.paths.poll(10, TimeUnit.SECONDS)!!
        // The path is also the assertion message, and it shows that the client name is passed in
        // the query.
        assertTrue(path, path.startsWith("/api/v2/channels/samsung.remote.control?name="))
        // needSendCode=false: the user confirms on the TV, so no code is asked for.
        assertEquals("waiting needSendCode=false", delegate.next())
        tv.accept()
        assertEquals("connected", delegate.next())

        manager.sendCommand(TvRemoteKey.UP)
        // Keys are sent as a Click of the key's KEY_ name.
        assertEquals("""{"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":"KEY_UP","Option":"false","TypeOfRemote":"SendRemoteKey"}}""",
            tv.received.poll(10, TimeUnit.SECONDS))
        manager.launchApp(TvApp.YOUTUBE)
        assertEquals("""{"method":"ms.channel.emit","params":{"event":"ed.apps.launch","to":"host","data":{"appId":"111299001912","action_type":"DEEP_LINK"}}}""",
            tv.received.poll(10, TimeUnit.SECONDS))

        // The disconnect is reported as its own event before the next connect.
        manager.disconnect()
        assertEquals("disconnected", delegate.next())
        manager.connect(device, RuntimeEnvironment.getApplication())
        // The reconnect path ends with the token the fake sent in accept(), so the manager kept
        // it. The fake then lets the client in at once, with no accept() call.
        assertTrue(tv.paths.poll(10, TimeUnit.SECONDS)!!.endsWith("&token=${FakeSamsungTv.TOKEN}"))
        assertEquals("connected", delegate.next())
    }

    @Test
    fun refusedOnTvIsAConnectError() {
        manager.connect(device, RuntimeEnvironment.getApplication())
        assertEquals("waiting needSendCode=false", delegate.next())
        // The fake sends ms.channel.unauthorized and closes the socket.
        tv.refuse()
        assertEquals("connectError", delegate.next())
    }
}
