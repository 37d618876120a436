/*
 * Tests WebMediaActivity's video finding against a local HttpServer whose paths contain
 * youtube.com/watch, so the screen treats its pages as watch pages. open drives the WebView by
 * hand: it loads a URL, runs the page-load callbacks and reports one resource. Each test then
 * waits for the list button to be enabled and reads the videos held by WebVideoBottomSheet.
 * WATCH_PAGE embeds a player response whose formats are built by format, and NO_STREAMS_PAGE
 * carries only an error status. One test also connects a FakeDlnaRenderer and casts the last
 * listed video through MediaPlayingActivity.
 */
package com.mitenor.casttv.presentation.media

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.FakeDlnaRenderer
import com.connectsdk.FakeDlnaRenderer.Companion.idleUntil
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.mitenor.casttv.R
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.bottomSheet.WebVideoBottomSheet
import com.mitenor.casttv.presentation.cast.MediaPlayingActivity
import com.mitenor.casttv.presentation.main.MainViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class WebMediaActivityTest {
    private val viewModel = GlobalContext.get().get<MainViewModel>()

    /** Web pages on 127.0.0.1; the screen reads watch pages by a URL that names youtube.com. */
    private val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Only the query v=sea gets WATCH_PAGE; any other query, such as v=gone, gets the page
        // without streams.
        createContext("/youtube.com/watch") { exchange ->
            val body = (if (exchange.requestURI.query == "v=sea") WATCH_PAGE else NO_STREAMS_PAGE).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server starts when the test instance is built, so each test has its own, and
        // tearDown stops it with no delay.
        start()
    }
    /**
     * Port 0 let the system choose a free port, and address.port reads back the port actually
     * bound.
     */
    private val site = "http://127.0.0.1:${web.address.port}"
    private val base = "$site/youtube.com/watch"

    /**
     * A GET request with no headers, used to call shouldInterceptRequest by hand; only the URL
     * differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @After
    fun tearDown() {
        web.stop(0)
        // Only connect sets this property; clearing it keeps later tests' discovery away from this
        // renderer's address.
        System.clearProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY)
        stopKoin()
    }

    /** The WebView opens the page and loads one of its resources, as a real one does. */
    private fun WebMediaActivity.open(url: String) {
        val webView = binding.webView
        webView.loadUrl(url)
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        // The appended text assumes url already has a query: "$base?v=sea" becomes
        // ".../youtube.com/watch?v=sea&resource=player.js".
        shadowOf(webView).webViewClient.onLoadResource(webView, "$url&resource=player.js")
    }

    private fun WebMediaActivity.listedVideos(): List<RTMediaModel> {
        binding.buttonListVideo.performClick()
        // The sheet is added by a fragment transaction, so the wait is for its view before videos
        // is read from it.
        idleUntil { supportFragmentManager.findFragmentByTag(WebVideoBottomSheet::class.java.name)?.view != null }
        return (supportFragmentManager.findFragmentByTag(WebVideoBottomSheet::class.java.name) as WebVideoBottomSheet).videos
    }

    @Test
    fun videoFileLoadedByAPageIsListedAndCastToTheRendererAsItIs() {
        // use closes the renderer even when an assertion fails.
        FakeDlnaRenderer().use { renderer ->
            connect(renderer)
            val screen = Robolectric.buildActivity(WebMediaActivity::class.java).setup().get()
            // The list button comes on with the watch page's streams; the page then loads a video file.
            screen.open("$base?v=sea")
            idleUntil { screen.binding.buttonListVideo.isEnabled }
            val webView = screen.binding.webView
            val video = "$site/clips/beach%20day.mp4"
            // The stylesheet must not be listed. Only the .mp4 request adds a video, so the list
            // grows from the watch page's three entries to four.
            shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request("$site/style.css"))
            shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request(video))
            val videos = screen.listedVideos()
            assertEquals(4, videos.size)
            val listed = videos.last()
            // Worked example: "$site/clips/beach%20day.mp4" gives the name "beach%20day" with the
            // escape kept, the type "mp4" and the full URL as the path.
            assertEquals(listOf("beach%20day", "mp4", video), listOf(listed.mediaName, listed.type, listed.path))

            val sheet = screen.supportFragmentManager.findFragmentByTag(WebVideoBottomSheet::class.java.name)!!
            val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rcv_item)
            idleUntil { rows.findViewHolderForAdapterPosition(3) != null }
            // Position 3 is the intercepted video, the last of the four.
            rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
            // The recorded intent is replayed into MediaPlayingActivity, and the renderer must
            // then play the URL exactly as it was listed.
            Robolectric.buildActivity(MediaPlayingActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
            idleUntil { renderer.transportState == "PLAYING" }
            assertEquals(video, renderer.currentUri)
        }
    }

    @Test
    fun watchPageListsTheTwoTallestMp4sWithAudioAndTheTallestWebm() {
        val screen = Robolectric.buildActivity(WebMediaActivity::class.java).setup().get()
        screen.open("$base?v=sea")
        idleUntil { screen.binding.buttonListVideo.isEnabled }
        val videos = screen.listedVideos()
        // Worked example from WATCH_PAGE: the mp4 formats with audio and a url are itag 22 at
        // height 720, 18 at 360 and 92 at 240, so 22 and then 18 are kept. Webm 46 is taller but
        // has only signatureCipher, and 248 has no audio, so 43 is the webm chosen.
        assertEquals(listOf("$MEDIA?itag=22", "$MEDIA?itag=18", "$MEDIA?itag=43"), videos.map { it.path })
        assertEquals(listOf("mp4", "mp4", "webm"), videos.map { it.type })
        assertEquals("Sea & sky", videos[0].mediaName)
        // The expected thumbnail is the last entry in the thumbnails list, not the first.
        assertEquals("https://img.example/sea/hq.jpg", videos[0].thumbnals)
    }

    @Test
    fun pageWithNoStreamsLeavesTheListButtonOff() {
        val screen = Robolectric.buildActivity(WebMediaActivity::class.java).setup().get()
        screen.open("$base?v=sea")
        idleUntil { screen.binding.buttonListVideo.isEnabled }
        // Loading the page without streams after a watch page must switch the button off again, so
        // nothing from the first page remains listed.
        screen.open("$base?v=gone")
        idleUntil { !screen.binding.buttonListVideo.isEnabled }
    }

    /**
     * Uses the DiscoveryManager instance the app already set up, so only the address, a listener
     * that adds devices, and start are needed.
     */
    private fun connect(renderer: FakeDlnaRenderer) {
        System.setProperty(DiscoveryManager.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress)
        DiscoveryManager.getInstance().apply {
            addListener(object : DiscoveryManagerListener {
                override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) { device?.let { viewModel.addDevice(it) } }
                override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {}
                override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {}
                override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {}
            })
            start()
        }
        idleUntil { viewModel.devices.value!!.isNotEmpty() }
        // single() expects discovery to have reported this renderer and nothing else.
        viewModel.deviceConnecting(viewModel.devices.value!!.single())
        idleUntil { viewModel.deviceConnection.value == true }
    }

    companion object {
        private const val MEDIA = "https://media.example/videoplayback"

        /**
         * Builds one format as JSON text. With url = false it writes a signatureCipher in place of
         * url. Quotes in mimeType are escaped, bitrate is 130000 when height is null and 900000
         * otherwise, and height and audioSampleRate appear only when given. Example: format(18,
         * mime, 360, true) yields itag 18, url "$MEDIA?itag=18", bitrate 900000, height 360 and
         * audioSampleRate "44100".
         */
        private fun format(itag: Int, mime: String, height: Int?, audio: Boolean, url: Boolean = true) =
            """{"itag":$itag,${if (url) "\"url\":\"$MEDIA?itag=$itag\"" else "\"signatureCipher\":\"s=x&url=y\""},""" +
                """"mimeType":"${mime.replace("\"", "\\\"")}","bitrate":${if (height == null) 130000 else 900000}""" +
                (height?.let { ",\"height\":$it" } ?: "") + (if (audio) ",\"audioSampleRate\":\"44100\"" else "") + "}"

        /**
         * After the response's closing "}};" the script holds var meta = {"a": "}"};, which puts a
         * brace inside a string. The JSON taken from the page therefore has to end at the response
         * object and not at a later brace.
         */
        private val WATCH_PAGE = """<!DOCTYPE html><html><body><script>var ytInitialPlayerResponse = {"streamingData":{
            "formats":[${format(18, "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"", 360, true)},
              ${format(22, "video/mp4; codecs=\"avc1.64001F, mp4a.40.2\"", 720, true)},
              ${format(92, "video/mp4; codecs=\"avc1.4D400C, mp4a.40.5\"", 240, true)},
              ${format(43, "video/webm; codecs=\"vp8.0, vorbis\"", 360, true)}],
            "adaptiveFormats":[${format(137, "video/mp4; codecs=\"avc1.640028\"", 1080, false)},
              ${format(248, "video/webm; codecs=\"vp9\"", 1080, false)},
              ${format(46, "video/webm; codecs=\"vp8.0, vorbis\"", 1080, true, url = false)},
              ${format(140, "audio/mp4; codecs=\"mp4a.40.2\"", null, true)},
              ${format(251, "audio/webm; codecs=\"opus\"", null, true)}]},
            "videoDetails":{"title":"Sea & sky","thumbnail":{"thumbnails":[{"url":"https://img.example/sea/default.jpg"},
              {"url":"https://img.example/sea/hq.jpg"}]}}};var meta = {"a": "}"};</script></body></html>"""

        /**
         * Holds no streamingData at all, only a playabilityStatus with ERROR.
         */
        private const val NO_STREAMS_PAGE = """<!DOCTYPE html><html><body><script>var ytInitialPlayerResponse = {
            "playabilityStatus":{"status":"ERROR","reason":"Video unavailable"}};</script></body></html>"""
    }
}
