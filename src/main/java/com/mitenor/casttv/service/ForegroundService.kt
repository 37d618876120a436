/*
 * Captures the screen in a foreground service and streams it to browsers on the local network.
 * onStartCommand dispatches on the action: a CastIntent grant starts a socket server and screen
 * capture, and StopStream tears everything down. Every command then reports address and state to
 * the registered activity, and stops the service if no server is running. Capture runs on its own
 * HandlerThread and keeps only the newest JPEG in frame. Each browser connection runs serve() on
 * its own thread.
 */
package com.mitenor.casttv.service

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat
import com.mitenor.casttv.R
import com.mitenor.casttv.presentation.mirror.MirroringBrowserScreenActivity
import com.mitenor.casttv.server.MyServer
import com.mitenor.casttv.service.helper.IntentAction
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Mirrors the screen to a web browser: takes the screen through MediaProjection into JPEG frames
 * and serves them on the phone's Wi-Fi address (MyServer.hostAddress): a page at / and the frames
 * at /stream as multipart/x-mixed-replace. Reports its address and state to the screen it was given.
 */
class ForegroundService : Service() {
    /**
     * Null when not mirroring. Volatile because client threads poll it to know when to stop
     * streaming.
     */
    @Volatile private var server: ServerSocket? = null
    /**
     * Only the newest frame is kept. Readers compare by identity, so each new array counts as a
     * new frame and the same array is not sent twice.
     */
    @Volatile private var frame: ByteArray? = null
    private var address: String? = null
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var reader: ImageReader? = null
    private var captureThread: HandlerThread? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            IntentAction.CastIntent::class.java.name ->
                IntentCompat.getParcelableExtra(intent, IntentAction.EXTRA_GRANT, Intent::class.java)?.let { start(it) }
            IntentAction.StopStream::class.java.name -> stop()
        }
        // GetServiceState and CastPermissionsDenied only report the state.
        report()
        // A command that leaves no server running ends the service, so GetServiceState on an idle
        // service starts it only briefly.
        if (server == null) stopSelf()
        // With START_NOT_STICKY, the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    private fun start(grant: Intent) {
        // A second CastIntent while mirroring is ignored, and the first grant stays in use.
        if (server != null) return
        val host = MyServer.hostAddress(this)
        val socket = try {
            val bind = InetAddress.getByName(host)
            // Tries port 8080 first and falls back to any free port when that one is taken. The
            // reported address carries the port actually bound.
            try { ServerSocket(PORT, 50, bind) } catch (e: IOException) { ServerSocket(0, 50, bind) }
        } catch (e: IOException) {
            // If the host cannot be resolved or bound, nothing starts: server stays null and
            // onStartCommand stops the service.
            return
        }
        server = socket
        address = "http://$host:${socket.localPort}/"
        // The companion flag read by isRunning(), set as soon as the socket exists.
        running = true
        thread(name = "ForegroundService") {
            while (!socket.isClosed) {
                try {
                    val client = socket.accept()
                    thread(name = "ForegroundService-client") { serve(client) }
                } catch (ignored: IOException) {
                }
            }
        }
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.screen_mirroring)).build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(getString(R.string.screen_mirroring))
            .setContentText(address)
            .setOngoing(true)
            .build()
        // The service becomes a media projection foreground service before capture() calls
        // getMediaProjection, which the platform requires. The notification shows the address to
        // open in a browser.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        try {
            capture(grant)
        } catch (e: RuntimeException) {
            // No capture on this platform: the page and stream are served without frames.
            e.printStackTrace()
        }
    }

    private fun capture(grant: Intent) {
        val manager = getSystemService(MediaProjectionManager::class.java) ?: return
        val projection = manager.getMediaProjection(Activity.RESULT_OK, grant) ?: return
        this.projection = projection
        val main = Handler(Looper.getMainLooper())
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                // When the projection ends from outside, this stops the server and tells the
                // activity. When stop() itself ended the projection, server is already null by the
                // time this runs, so nothing is repeated.
                main.post { if (server != null) { stop(); report(); stopSelf() } }
            }
        }, main)
        val metrics = resources.displayMetrics
        // Half the screen size in each direction gives a quarter of the pixels; for example, a
        // 1080×2400 screen gives 540×1200.
        val width = metrics.widthPixels / 2
        val height = metrics.heightPixels / 2
        val captureThread = HandlerThread("ForegroundService-capture").apply { start() }
        this.captureThread = captureThread
        // RGBA_8888 matches the byte order of Bitmap's ARGB_8888 in memory. At most 2 images are
        // held, and acquireLatestImage drops the older ones.
        val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        this.reader = reader
        reader.setOnImageAvailableListener({
            it.acquireLatestImage()?.use { image ->
                val plane = image.planes[0]
                // Rows may be padded, so the bitmap is rowStride / pixelStride pixels wide and
                // takes the buffer as it is. For example, rowStride 2176 with pixelStride 4 gives
                // 544 pixels for a 540-wide image, and the crop below trims the extra 4.
                val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888)
                bitmap.copyPixelsFromBuffer(plane.buffer)
                val jpeg = ByteArrayOutputStream()
                Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height).compress(Bitmap.CompressFormat.JPEG, 60, jpeg)
                // Written on the capture thread and read by client threads through the volatile
                // field.
                frame = jpeg.toByteArray()
            }
        }, Handler(captureThread.looper))
        display = projection.createVirtualDisplay(
            "mirroring", width, height, metrics.densityDpi / 2,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
        )
    }

    /**
     * The display that feeds the reader is released first, then the projection, reader and thread.
     * Closing the server last ends the accept loop and makes every stream loop exit. Each step
     * checks for null, so stop() with nothing running only leaves the foreground state.
     */
    private fun stop() {
        running = false
        display?.release()
        display = null
        projection?.stop()
        projection = null
        reader?.close()
        reader = null
        captureThread?.quitSafely()
        captureThread = null
        server?.close()
        server = null
        address = null
        frame = null
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    private fun report() {
        // Nothing is reported when no activity was registered or it has been garbage collected.
        val activity = appActivity?.get() ?: return
        activity.receiverAddress(address)
        activity.receiverStatus(server != null)
    }

    private fun serve(client: Socket) = client.use { socket ->
        try {
            socket.soTimeout = 10000
            val input = socket.getInputStream().bufferedReader(Charsets.ISO_8859_1)
            // Only the request target is used. Any method is accepted, and a query string makes
            // the path fail to match.
            val path = input.readLine()?.split(" ")?.getOrNull(1)
            // Skips the remaining headers up to the blank line or end of stream.
            while (!input.readLine().isNullOrEmpty()) { }
            val out = socket.getOutputStream()
            when (path) {
                "/" -> out.write("HTTP/1.1 200 OK\r\nContent-Type: text/html\r\nContent-Length: ${PAGE.length}\r\nConnection: close\r\n\r\n$PAGE".toByteArray())
                STREAM -> {
                    out.write("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=$BOUNDARY\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n".toByteArray())
                    out.flush()
                    var last: ByteArray? = null
                    // Streams until stop() closes and nulls the server. A browser closing its end
                    // makes a write throw IOException, which also ends the loop.
                    while (server?.isClosed == false) {
                        val jpeg = frame
                        // Sleeps 50 ms when there is no frame yet or the newest one was already
                        // sent, so it checks about 20 times a second.
                        if (jpeg == null || jpeg === last) {
                            Thread.sleep(50)
                            continue
                        }
                        // Each part has its own headers and length, and the browser replaces the
                        // shown image with each new part.
                        out.write("--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n".toByteArray())
                        out.write(jpeg)
                        out.write("\r\n".toByteArray())
                        out.flush()
                        last = jpeg
                    }
                }
                else -> out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            }
            out.flush()
        } catch (ignored: IOException) {
            // The browser went away.
        }
    }

    companion object {
        private const val PORT = 8080
        private const val CHANNEL = "mirroring"
        private const val NOTIFICATION_ID = 1
        private const val STREAM = "/stream"
        private const val BOUNDARY = "frame"
        private const val PAGE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>Screen</title></head><body style=\"margin:0;background:#000\">" +
            "<img src=\"$STREAM\" style=\"width:100%\"></body></html>"

        /**
         * Held weakly, so the service does not keep a finished activity in memory.
         */
        private var appActivity: WeakReference<MirroringBrowserScreenActivity>? = null
        /**
         * Kept in the companion so isRunning() works without a service instance. Volatile so
         * readers on any thread see the latest write.
         */
        @Volatile private var running = false

        fun setAppActivity(activity: MirroringBrowserScreenActivity) {
            appActivity = WeakReference(activity)
        }

        fun isRunning() = running
    }
}
