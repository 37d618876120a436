/*
 * Drives screen mirroring end to end under Robolectric: a start click, the capture permission
 * result, the browser screen, and each intent the screen sends to the foreground service.
 * deliverToService plays the system's part, feeding those intents to one shared service controller
 * in order. The granted case checks the served page and the MJPEG stream over real HTTP on
 * loopback, then that stopping closes the port. The denied case checks that the service ends up
 * stopped.
 */
package com.mitenor.casttv.presentation.mirror

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import com.connectsdk.FakeDlnaRenderer.Companion.idleUntil
import com.mitenor.casttv.R
import com.mitenor.casttv.server.MyServer
import com.mitenor.casttv.service.ForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MirroringBrowserTest {
    private val app = RuntimeEnvironment.getApplication()
    private var service: ServiceController<ForegroundService>? = null

    @Before
    fun serveOnLoopback() {
        // Set before any service starts, so the server binds to loopback and the address check
        // below can match 127.0.0.1.
        System.setProperty(MyServer.HOST_PROPERTY, "127.0.0.1")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        service?.destroy()
        // The capture hook lives beyond one activity, so it is cleared to keep the tests apart.
        MirroringBrowserScreenActivity.intentCapture = null
        System.clearProperty(MyServer.HOST_PROPERTY)
        // Each test builds a fresh application, so Koin is stopped to let the next one start it
        // again.
        stopKoin()
    }

    /** Runs the service with what the screen last sent it, as the system would. */
    private fun deliverToService() {
        // nextStartedService takes the intent off the queue, so each screen request is handled
        // exactly once.
        val intent = shadowOf(app).nextStartedService
        // The first call builds and creates the service; later calls reuse it with the new intent,
        // as one running service would receive them.
        service = service?.withIntent(intent) ?: Robolectric.buildService(ForegroundService::class.java, intent).create()
        service!!.startCommand(0, 0)
    }

    private fun captureIntent() =
        (app.getSystemService(MediaProjectionManager::class.java)).createScreenCaptureIntent()

    @Test
    fun grantedCaptureServesThePageAndStreamUntilStopped() {
        val mirroring = Robolectric.buildActivity(MirroringScreenActivity::class.java).setup().get()
        mirroring.binding.btnBrowserMirroring.performClick()
        // The click asks for capture permission asynchronously, so this waits until that request
        // is queued.
        idleUntil { shadowOf(mirroring).nextStartedActivityForResult != null }
        // Answering RESULT_OK stands for the user granting capture; the browser screen is then
        // started with that result.
        shadowOf(mirroring).receiveResult(captureIntent(), Activity.RESULT_OK, Intent())
        val screen = Robolectric.buildActivity(MirroringBrowserScreenActivity::class.java, shadowOf(mirroring).nextStartedActivity)
            .setup().get()
        deliverToService() // the state asked for on resume
        assertEquals(app.getString(R.string.start_mirroring), screen.binding.btnStart.text.toString())

        screen.binding.btnStart.performClick()
        // peekNextStartedService leaves the intent queued for deliverToService to take.
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        deliverToService()
        val address = screen.binding.tvIp.text.toString()
        // The address is passed as the message, so a failure shows it; any port matches.
        assertTrue(address, address.matches(Regex("http://127\\.0\\.0\\.1:\\d+/")))
        assertEquals(app.getString(R.string.stop_mirroring), screen.binding.btnStart.text.toString())
        assertTrue(ForegroundService.isRunning())
        assertTrue(shadowOf(service!!.get()).lastForegroundNotification != null)

        val page = URL(address).openConnection() as HttpURLConnection
        assertEquals("text/html", page.contentType)
        assertTrue(page.inputStream.readBytes().decodeToString().contains("<img src=\"/stream\""))
        val stream = URL(address + "stream").openConnection() as HttpURLConnection
        assertEquals(200, stream.responseCode)
        assertEquals("multipart/x-mixed-replace; boundary=frame", stream.contentType)
        // The multipart stream does not end by itself, so the connection is closed by hand.
        stream.disconnect()

        screen.binding.btnStart.performClick()
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        deliverToService()
        assertEquals(app.getString(R.string.start_mirroring), screen.binding.btnStart.text.toString())
        assertEquals("", screen.binding.tvIp.text.toString())
        assertFalse(ForegroundService.isRunning())
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        // After stopping, only a refused connection passes; any response means the server is still
        // listening.
        try {
            (URL(address).openConnection() as HttpURLConnection).responseCode
            throw AssertionError("still serving")
        } catch (expected: ConnectException) {
        }
    }

    @Test
    fun deniedCaptureLeavesItStopped() {
        val screen = Robolectric.buildActivity(MirroringBrowserScreenActivity::class.java).setup().get()
        // This handles the request sent on resume before start is clicked.
        deliverToService()
        screen.binding.btnStart.performClick()
        idleUntil { shadowOf(screen).nextStartedActivityForResult != null }
        // RESULT_CANCELED with no data stands for the user refusing capture.
        shadowOf(screen).receiveResult(captureIntent(), Activity.RESULT_CANCELED, null)
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        deliverToService()
        assertFalse(ForegroundService.isRunning())
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        assertEquals(app.getString(R.string.start_mirroring), screen.binding.btnStart.text.toString())
    }
}
