package com.mitenor.casttv.presentation.cast

import android.os.Looper
import com.connectsdk.FakeDlnaRenderer
import com.connectsdk.FakeDlnaRenderer.Companion.idleUntil
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTMediaType
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.main.MainViewModel
import com.mitenor.casttv.presentation.media.VideosActivity
import com.mitenor.casttv.server.MyServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LocalFileCastTest {
    private val app = RuntimeEnvironment.getApplication()
    private val renderer = FakeDlnaRenderer()
    /**
     * Taken from Koin's global context, so the activities built in each test share this view
     * model.
     */
    private val viewModel = GlobalContext.get().get<MainViewModel>()
    /**
     * Byte i holds i·7, so any offset mismatch in a ranged response shows up in the compare.
     */
    private val bytes = ByteArray(4096) { (it * 7).toByte() }

    @Before
    fun connectToTheRenderer() {
        // Both properties are set before discovery starts and before anything is cast, so they
        // take effect.
        System.setProperty(MyServer.HOST_PROPERTY, "127.0.0.1")
        System.setProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress)
        val discovery = DiscoveryManager.getInstance()
        discovery.addListener(object : DiscoveryManagerListener {
            // Only additions matter: each found device goes into the list the setup waits on.
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) { device?.let { viewModel.addDevice(it) } }
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {}
            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
        })
        discovery.start()
        // Waits for the renderer's SSDP answer and description to produce a device. single() then
        // also fails unless exactly one was found.
        idleUntil { viewModel.devices.value!!.isNotEmpty() }
        viewModel.deviceConnecting(viewModel.devices.value!!.single())
        idleUntil { viewModel.deviceConnection.value == true }
    }

    @After
    fun tearDown() {
        // Closing the renderer also ends its SSDP thread and its HTTP server.
        renderer.close()
        System.clearProperty(MyServer.HOST_PROPERTY)
        System.clearProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY)
        stopKoin()
    }

    /**
     * Returns a request that has not been sent yet. Reading responseCode, contentType or the
     * stream sends it, with an optional Range header.
     */
    private fun get(url: String, range: String? = null) = (URL(url).openConnection() as HttpURLConnection).apply {
        range?.let { setRequestProperty("Range", it) }
    }

    @Test
    fun tappedVideoIsServedToTheRendererWithRanges() {
        // The space in the name checks that the served URL encodes it as %20.
        val file = File(app.filesDir, "Holiday clip.mp4").apply { writeBytes(bytes) }
        val videos = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        // Setting the list directly skips the media store.
        viewModel.videosData.value = listOf(RTMediaModel(mediaType = CTMediaType.Video.value, mediaName = "Holiday clip", path = file.path))
        idleUntil { videos.binding.rcvVideos.findViewHolderForAdapterPosition(0) != null }
        videos.binding.rcvVideos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts MediaPlayingActivity, which Robolectric does not launch by itself, so it
        // is built from the started intent.
        idleUntil { shadowOf(videos).peekNextStartedActivity() != null }
        Robolectric.buildActivity(MediaPlayingActivity::class.java, shadowOf(videos).nextStartedActivity).setup()
        idleUntil { renderer.transportState == "PLAYING" }

        val url = renderer.currentUri
        // The server's port changes between runs, hence the regex.
        assertTrue(url, url.matches(Regex("http://127\\.0\\.0\\.1:\\d+/Holiday%20clip\\.mp4")))
        // The metadata sent with the URI carries the file's MIME type.
        assertTrue(renderer.currentMetadata.contains("video/mp4"))
        val whole = get(url)
        assertEquals("video/mp4", whole.contentType)
        assertEquals(bytes.size.toLong(), whole.contentLengthLong)
        assertTrue(bytes.contentEquals(whole.inputStream.readBytes()))

        // bytes=100-199 is inclusive, 100 bytes, so the answer is 206 with Content-Range bytes
        // 100-199/4096.
        val part = get(url, "bytes=100-199")
        assertEquals(206, part.responseCode)
        assertEquals("bytes 100-199/4096", part.getHeaderField("Content-Range"))
        assertTrue(bytes.copyOfRange(100, 200).contentEquals(part.inputStream.readBytes()))
        // A start at 5000 lies beyond the 4096-byte file, so the server answers 416.
        assertEquals(416, get(url, "bytes=5000-").responseCode)
    }

    @Test
    fun imageAndEachChosenThumbnailAreServedToTheRenderer() {
        val first = File(app.filesDir, "first.jpg").apply { writeBytes(bytes) }
        // Reversed contents make the two files tell apart by their bytes.
        val second = File(app.filesDir, "second.jpg").apply { writeBytes(bytes.reversedArray()) }
        val images = listOf(first, second).map { RTMediaModel(mediaType = CTMediaType.Image.value, mediaName = it.name, path = it.path) }
        viewModel.mediaQueue.value = images
        viewModel.mediaPlaying.value = images[0]
        val screen = Robolectric.buildActivity(DisplayImageActivity::class.java).setup().get()
        // Opening the screen casts the image set as playing.
        idleUntil { renderer.currentUri.endsWith("/first.jpg") }
        val firstUrl = renderer.currentUri
        assertTrue(firstUrl, firstUrl.matches(Regex("http://127\\.0\\.0\\.1:\\d+/first\\.jpg")))
        assertTrue(bytes.contentEquals(get(firstUrl).inputStream.readBytes()))

        idleUntil { screen.binding.rcvPhotos.findViewHolderForAdapterPosition(1) != null }
        screen.binding.rcvPhotos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { renderer.currentUri.endsWith("/second.jpg") }
        assertTrue(bytes.reversedArray().contentEquals(get(renderer.currentUri).inputStream.readBytes()))
        // Only the file set to cast is served.
        assertEquals(404, get(firstUrl).responseCode)
    }

    @Test
    fun playerControlsChangeTheRendererAndNextWrapsToTheHeadOfTheQueue() {
        val queue = listOf("first.mp4", "second.mp4").map {
            val file = File(app.filesDir, it).apply { writeBytes(bytes) }
            RTMediaModel(mediaType = CTMediaType.Video.value, mediaName = it, path = file.path, duration = 60_000)
        }
        viewModel.mediaQueue.value = queue
        // Starting at the last item means Next has to wrap to the head of the queue.
        viewModel.mediaPlaying.value = queue[1]
        val controller = Robolectric.buildActivity(MediaPlayingActivity::class.java).setup()
        val player = controller.get()
        idleUntil { viewModel.mediaPlayState.value == PlayStateStatus.Playing }
        assertTrue(renderer.currentUri.endsWith("/second.mp4"))

        // While playing, this button pauses.
        player.binding.icPlay.performClick()
        idleUntil { renderer.transportState == "PAUSED_PLAYBACK" }
        player.binding.icFastForward.performClick()
        // A fast forward from 0 sends a Seek target the fake reads as 15 seconds.
        idleUntil { renderer.positionSeconds == 15 }
        player.binding.layoutMute.performClick()
        // Waits until the label shows the unmute text, then checks that the renderer stored mute.
        idleUntil { player.binding.txtMute.text.toString() == app.getString(R.string.unmute) }
        assertTrue(renderer.mute)

        player.binding.icNext.performClick()
        // second.mp4 is last, so Next moves to first.mp4 and plays it.
        idleUntil { renderer.currentUri.endsWith("/first.mp4") && renderer.transportState == "PLAYING" }

        // Leaving the screen ends the position polling: no timer message is left on the main looper.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val pending = StringBuilder()
        // Lists every message still queued on the main looper; one that names CountDownTimer means
        // a timer outlived the screen.
        Looper.getMainLooper().dump({ pending.appendLine(it) }, "")
        assertFalse(pending.toString(), pending.contains("CountDownTimer"))
    }

    @Test
    fun missingFileReportsAnErrorAndCastsNothing() {
        // This file is never created.
        viewModel.mediaPlaying.value = RTMediaModel(mediaType = CTMediaType.Video.value, mediaName = "Gone", path = File(app.filesDir, "gone.mp4").path)
        val player = Robolectric.buildActivity(MediaPlayingActivity::class.java).setup().get()
        // Shown while the file is set to cast; only the server's callbacks dismiss it.
        idleUntil { shadowOf(player.dialogDownloading).hasBeenDismissed() }
        // No URI ever reached the renderer, so nothing was cast.
        assertEquals("", renderer.currentUri)
        assertFalse(renderer.transportState == "PLAYING")
    }
}
