/*
 * Tests LG PIN pairing through RemoteTvManager against a FakeLgTv on a free local port. Each test
 * gets a new fake and points the shared LgTvManager.port at it; the singleton manager is detached
 * and disconnected afterwards. connectAndSendPin checks the register request, the waiting event
 * and the setPin request in the order the manager has to produce them.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import android.app.Application
import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceType
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LgTvManagerTest {
    private val tv = FakeLgTv(pin = "483920")
    private val delegate = RecordingDelegate()
    private val manager = RemoteTvManager.getInstance().also {
        it.delegate = delegate
        // tv is declared above, so its port is already bound when this runs.
        LgTvManager.port = tv.port
    }

    @After
    fun tearDown() {
        manager.delegate = null
        manager.disconnect()
        tv.stop(1000)
    }

    /**
     * Returns null after 10 seconds with no request, which then fails the comparison.
     */
    private fun nextRequest() = tv.requests.poll(10, TimeUnit.SECONDS)

    private fun connectAndSendPin(pin: String) {
        manager.connect(TvDeviceModel("127.0.0.1", "[LG] webOS TV", TvDeviceType.lg), RuntimeEnvironment.getApplication())
        assertEquals("register PIN", nextRequest())
        assertEquals("waiting needSendCode=true", delegate.next())
        manager.verifyCode(pin)
        assertEquals("""ssap://pairing/setPin {"pin":"$pin"}""", nextRequest())
    }

    @Test
    fun pinPairingThenKeysAndAppReachTvUntilTvCloses() {
        connectAndSendPin("483920")
        // After a correct PIN the manager asks for the pointer socket before it reports connected.
        assertEquals("ssap://com.webos.service.networkinput/getPointerInputSocket", nextRequest())
        assertEquals("connected", delegate.next())

        manager.sendCommand(TvRemoteKey.UP)
        // Navigation keys go over the pointer socket as plain text, while volume goes as an SSAP
        // request.
        assertEquals("type:button\nname:UP\n\n", tv.buttons.poll(10, TimeUnit.SECONDS))
        manager.sendCommand(TvRemoteKey.VOLUME_UP)
        assertEquals("ssap://audio/volumeUp", nextRequest())
        manager.launchApp(TvApp.NETFLIX)
        // The launch point list is fetched first, and the launch uses the id found there for
        // Netflix.
        assertEquals("ssap://com.webos.applicationManager/listLaunchPoints", nextRequest())
        assertEquals("""ssap://system.launcher/launch {"id":"netflix"}""", nextRequest())

        // Closing the socket from the TV side is reported as a disconnect.
        tv.main!!.close()
        assertEquals("disconnected", delegate.next())
    }

    @Test
    fun refusedPinIsAConnectError() {
        connectAndSendPin("000000")
        // The fake answers a wrong PIN with a 401 error.
        assertEquals("connectError", delegate.next())
    }
}
