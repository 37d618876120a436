/*
 * Runs the scan screen through a full discovery on loopback. A one-shot UDP responder answers the
 * SSDP search with a LOCATION that points to a local HTTP server, which serves a Samsung device
 * description. FakeSamsungTv then stands in for the TV during connection. The shared
 * RemoteTvManager singleton is pointed at loopback before each test and given back its multicast
 * address and port after each one, so setup and teardown must run in that order around every test.
 * A second test checks that the code typed into the pairing prompt reaches the recorder installed
 * through RecordingTvManager.
 */
package com.bribelio.ezremotetv.ui.fragments.scan

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.tvcore.tvManager.FakeSamsungTv
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager
import com.bribelio.ezremotetv.tvcore.tvManager.SamsungTvManager
import com.bribelio.ezremotetv.ui.activities.main.RemoteTVActivity
import com.bribelio.ezremotetv.ui.fragments.main.RecordingTvManager
import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanDeviceActivityTest {
    /**
     * The manager is a process-wide singleton, so any setting changed here outlives the test
     * unless forgetTv restores it.
     */
    private val manager = RemoteTvManager.getInstance()

    @Before
    fun searchOnLoopback() {
        // Sends the SSDP search to loopback, so the responder socket in the test receives it
        // instead of the network.
        manager.multicastAddress = "127.0.0.1"
    }

    @After
    fun forgetTv() {
        // Drops any TV left connected by the first test, so the next test starts with none.
        manager.disconnect()
        // Restores the standard SSDP multicast group and port 1900. Without this, a later test
        // would keep searching loopback on a port whose socket is already closed.
        manager.multicastAddress = "239.255.255.250"
        manager.port = 1900
    }

    /**
     * Checks the condition every 50 ms for up to 20 seconds and runs the main looper between
     * checks, so callbacks posted from background threads get delivered. The final assert fails
     * the test if the deadline passed first.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun foundTvIsListedAndConnectingToItReturnsToTheRemoteWithItsName() {
        // Port 0 picks a free port; the reply below reads it back through
        // description.address.port.
        val description = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/dmr") { exchange ->
                val body = SAMSUNG_DESCRIPTION.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // Binding to port 0 picks a free port, which becomes manager.port, so the search lands on
        // this socket. The 60 second timeout stops the thread from blocking forever if no search
        // arrives.
        val ssdp = DatagramSocket(0, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 60_000 }
        // Answers exactly one search and then ends. runCatching swallows the exception raised when
        // the socket times out or is closed in finally.
        thread(isDaemon = true) {
            runCatching {
                val search = DatagramPacket(ByteArray(1024), 1024)
                ssdp.receive(search)
                val reply = ("HTTP/1.1 200 OK\r\nLOCATION: http://127.0.0.1:${description.address.port}/dmr\r\n" +
                        "ST: upnp:rootdevice\r\n\r\n").toByteArray()
                // Replies to the address the search came from, taken from the received packet.
                ssdp.send(DatagramPacket(reply, reply.size, search.socketAddress))
            }
        }
        val tv = FakeSamsungTv()
        manager.port = ssdp.localPort
        // Points the Samsung connection at the fake TV; finally puts back 8002.
        SamsungTvManager.port = tv.port
        try {
            val remote = Robolectric.buildActivity(RemoteTVActivity::class.java).setup().get()
            remote.findViewById<View>(R.id.scanView).performClick()
            // The scan screen is started for a result, so its intent is captured here and used
            // again to hand the result back below.
            val scanIntent = shadowOf(remote).nextStartedActivityForResult.intent
            val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java, scanIntent).setup().get()

            val list = scan.findViewById<RecyclerView>(R.id.recyclerView)
            // Waits until discovery and the description fetch have put exactly one row in the
            // list.
            idleUntil { list.adapter!!.itemCount == 1 }
            // A RecyclerView creates no child views until it is measured and laid out, so without
            // these two calls getChildAt(0) would return null.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            val row = list.getChildAt(0)
            assertEquals("[TV] Samsung 7 Series", row.findViewById<TextView>(R.id.titleTextView).text)
            assertEquals("127.0.0.1", row.findViewById<TextView>(R.id.hostTextView).text)

            row.performClick()
            // Waits up to 20 seconds for the fake TV to record a request, which shows the click
            // started a connection. accept then lets the pairing complete.
            assertTrue(tv.paths.poll(20, TimeUnit.SECONDS) != null)
            tv.accept()
            // The scan screen finishes itself once the connection succeeds, with RESULT_OK.
            idleUntil { scan.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)

            // Robolectric does not carry the result back by itself, so it is handed to the remote
            // with the same intent.
            shadowOf(remote).receiveResult(scanIntent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("[TV] Samsung 7 Series", remote.findViewById<TextView>(R.id.tvTextView).text)

            // With a TV connected, tapping scan shows a dialog. Its positive button leaves the
            // label at the choose-a-TV text, which the assert checks.
            remote.findViewById<View>(R.id.scanView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(remote.getString(R.string.choose_a_tv), remote.findViewById<TextView>(R.id.tvTextView).text)
        } finally {
            // Runs even when an assertion fails, so the next test does not find the Samsung port
            // pointing at a stopped fake TV.
            SamsungTvManager.port = 8002
            tv.stop(1000)
            ssdp.close()
            description.stop(0)
        }
    }

    @Test
    fun codePromptPassesTheTypedCodeToVerifyCode() {
        // The scan screen is created before the manager raises its prompt, so the dialog has an
        // activity to appear on.
        Robolectric.buildActivity(ScanDeviceActivity::class.java).setup()
        val recorder = RecordingTvManager.install(RuntimeEnvironment.getApplication())

        // The TV shows a code: its manager asks for it.
        manager.deviceWaitingForAccept(true)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("4821")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // poll waits up to five seconds for the recorder to receive a code. If none arrives it
        // returns null, and the assert fails.
        assertEquals("4821", recorder.codes.poll(5, TimeUnit.SECONDS))
    }

    companion object {
        /**
         * A minimal UPnP description. Its friendlyName is the text that the list row and the
         * remote's label must show.
         */
        private const val SAMSUNG_DESCRIPTION = """<?xml version="1.0"?>
<root xmlns="urn:schemas-upnp-org:device-1-0">
 <device>
  <deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>
  <friendlyName>[TV] Samsung 7 Series</friendlyName>
  <manufacturer>Samsung Electronics</manufacturer>
  <modelName>UE55NU7400</modelName>
  <UDN>uuid:0a4a3d48-0d5e-4e2e-9a5a-4c7b2f4b1d71</UDN>
 </device>
</root>"""
    }
}
