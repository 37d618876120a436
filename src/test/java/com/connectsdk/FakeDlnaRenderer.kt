/*
 * Builds a loopback DLNA renderer from two JDK sockets. A daemon thread reads the UDP socket and
 * answers only MediaRenderer M-SEARCH requests, giving the HTTP server's description URL. The HTTP
 * server sends both control paths through soap, which parses the action name and its arguments and
 * passes them to avTransport or renderingControl. These handlers change the volatile state fields;
 * the server threads write them and the test thread reads them. close stops both sockets, which
 * also ends the SSDP loop, and the companion's idleUntil runs the main looper while a test waits
 * on that state.
 */
package com.connectsdk

import android.os.Looper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlin.concurrent.thread

/**
 * A DLNA media renderer on 127.0.0.1 for tests: answers SSDP M-SEARCH on an ephemeral UDP port
 * ([ssdpAddress]), serves its description, and keeps AVTransport / RenderingControl state over SOAP.
 * [fault] makes every action answer that UPnP error; [descriptionStatus] other than 200 breaks the
 * description.
 */
class FakeDlnaRenderer(private val friendlyName: String = "Fake TV", private val modelName: String = "FakeRenderer 1") :
    AutoCloseable {
    /**
     * When set, soap never calls the handler: the state stays as it is, and every action fails
     * with this code and description.
     */
    @Volatile var fault: Pair<Int, String>? = null
    /**
     * Read on each request, so changing it mid-test affects the next description fetch. Any value
     * other than 200 is sent with an empty body.
     */
    @Volatile var descriptionStatus = 200
    @Volatile var currentUri = ""
    @Volatile var currentMetadata = ""
    /**
     * Uses AVTransport state names. The handler refuses Play with error 701 while currentUri is
     * still empty.
     */
    @Volatile var transportState = "NO_MEDIA_PRESENT"
    /**
     * Kept in whole seconds. Seek sets it, while SetAVTransportURI and Stop reset it to 0.
     */
    @Volatile var positionSeconds = 0
    @Volatile var volume = 10
    @Volatile var mute = false

    private val loopback = InetAddress.getLoopbackAddress()
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    /**
     * Port 0 picks a free UDP port, which tests read through ssdpAddress.
     */
    private val udp = DatagramSocket(0, loopback)
    /**
     * Written as host:port so a test can pass it straight to a discovery address property.
     */
    val ssdpAddress get() = "127.0.0.1:${udp.localPort}"
    private val location get() = "http://127.0.0.1:${http.address.port}/description.xml"

    init {
        http.createContext("/description.xml") { ex ->
            respond(ex, descriptionStatus, if (descriptionStatus == 200) description() else "")
        }
        http.createContext("/AVTransport/control") { soap(it, AV_TRANSPORT, ::avTransport) }
        http.createContext("/RenderingControl/control") { soap(it, RENDERING_CONTROL, ::renderingControl) }
        http.start()
        // The short timeout lets the loop check isClosed every 200 ms. A timeout just loops again,
        // while the SocketException thrown after close ends the thread.
        udp.soTimeout = 200
        thread(isDaemon = true, name = "fake-ssdp") {
            // One buffer is reused for every packet; only p.length bytes of it are read as the
            // request.
            val buf = ByteArray(2048)
            while (!udp.isClosed) {
                val p = DatagramPacket(buf, buf.size)
                try {
                    udp.receive(p)
                } catch (e: SocketTimeoutException) {
                    continue
                } catch (e: SocketException) {
                    break
                }
                val request = String(p.data, 0, p.length)
                // Skips NOTIFY messages and searches for other types, so only a MediaRenderer:1
                // search gets an answer.
                if (!request.startsWith("M-SEARCH") || !request.contains("MediaRenderer:1")) continue
                val answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: $location\r\n" +
                    "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\nUSN: uuid:fake-renderer::urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n")
                    .toByteArray()
                // Sends the answer back to the port the search came from, which is where the
                // client listens.
                udp.send(DatagramPacket(answer, answer.size, p.socketAddress))
            }
        }
    }

    // Relative controlURLs, resolved by the client against the description's location.
    private fun description() = """<?xml version="1.0"?>
        <root xmlns="urn:schemas-upnp-org:device-1-0"><specVersion><major>1</major><minor>0</minor></specVersion>
        <device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>
        <friendlyName>$friendlyName</friendlyName><manufacturer>Test</manufacturer><modelName>$modelName</modelName>
        <UDN>uuid:fake-renderer</UDN><serviceList>
        <service><serviceType>$RENDERING_CONTROL</serviceType><serviceId>urn:upnp-org:serviceId:RenderingControl</serviceId>
        <controlURL>RenderingControl/control</controlURL><eventSubURL>RenderingControl/event</eventSubURL><SCPDURL>rc.xml</SCPDURL></service>
        <service><serviceType>$AV_TRANSPORT</serviceType><serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>
        <controlURL>AVTransport/control</controlURL><eventSubURL>AVTransport/event</eventSubURL><SCPDURL>av.xml</SCPDURL></service>
        </serviceList></device></root>"""

    /**
     * Returns the inner XML of the response (empty for actions with no output), or null to make
     * soap send error 701. GetPositionInfo always reports a two-minute duration and formats
     * RelTime as H:MM:SS, so 3723 seconds gives 1:02:03.
     */
    private fun avTransport(action: String, args: Map<String, String>): String? = when (action) {
        "SetAVTransportURI" -> {
            currentUri = args["CurrentURI"].orEmpty()
            currentMetadata = args["CurrentURIMetaData"].orEmpty()
            transportState = "STOPPED"; positionSeconds = 0; ""
        }
        "Play" -> if (currentUri.isEmpty()) null else { transportState = "PLAYING"; "" }
        "Pause" -> { transportState = "PAUSED_PLAYBACK"; "" }
        "Stop" -> { transportState = "STOPPED"; positionSeconds = 0; "" }
        "Seek" -> {
            // Folds a target such as "1:02:03" from left to right: ((0·60+1)·60+2)·60+3 gives 3723
            // seconds, and "0:00:15" gives 15.
            positionSeconds = args["Target"].orEmpty().split(":").fold(0) { acc, part -> acc * 60 + part.toInt() }; ""
        }
        "GetPositionInfo" -> "<Track>1</Track><TrackDuration>0:02:00</TrackDuration><TrackURI>${esc(currentUri)}</TrackURI>" +
            "<RelTime>${positionSeconds / 3600}:%02d:%02d</RelTime>".format(positionSeconds / 60 % 60, positionSeconds % 60)
        "GetTransportInfo" -> "<CurrentTransportState>$transportState</CurrentTransportState>" +
            "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>"
        else -> null
    }

    /**
     * SetVolume expects DesiredVolume to be present and numeric. SetMute mutes only on the exact
     * value "1"; any other value unmutes.
     */
    private fun renderingControl(action: String, args: Map<String, String>): String? = when (action) {
        "GetVolume" -> "<CurrentVolume>$volume</CurrentVolume>"
        "SetVolume" -> { volume = args["DesiredVolume"]!!.toInt(); "" }
        "GetMute" -> "<CurrentMute>${if (mute) 1 else 0}</CurrentMute>"
        "SetMute" -> { mute = args["DesiredMute"] == "1"; "" }
        else -> null
    }

    /** Runs one action; a null answer is an invalid action or transition. */
    private fun soap(ex: HttpExchange, type: String, handler: (String, Map<String, String>) -> String?) {
        // A header such as "\"urn:schemas-upnp-org:service:AVTransport:1#Play\"" loses its quotes
        // and everything up to '#', which leaves Play. A missing header gives an empty action, and
        // the handler answers that with null.
        val action = ex.requestHeaders.getFirst("SOAPACTION").orEmpty().trim('"').substringAfter('#')
        val body = ex.requestBody.readBytes().decodeToString()
        // Matches only elements whose content has no '<', so the envelope, Body and action wrapper
        // are skipped and each argument is keyed by its tag name. A repeated tag keeps its last
        // value. Values are unescaped, so escaped DIDL metadata is stored as real XML.
        val args = Regex("<(\\w+)>([^<]*)</\\1>").findAll(body).associate { it.groupValues[1] to unesc(it.groupValues[2]) }
        val out = if (fault == null) handler(action, args) else null
        // A set fault wins over everything. Otherwise a null handler result becomes error 701, and
        // a non-null one means success.
        val error = fault ?: if (out == null) 701 to "Transition not available" else null
        if (error != null) {
            respond(ex, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>" +
                "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>${error.first}</errorCode>" +
                "<errorDescription>${error.second}</errorDescription></UPnPError></detail></s:Fault>"))
        } else {
            // Wraps the handler's output in an element named after the action plus Response, in
            // the service's namespace, such as PlayResponse.
            respond(ex, 200, envelope("<u:${action}Response xmlns:u=\"$type\">$out</u:${action}Response>"))
        }
    }

    private fun envelope(body: String) = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
        "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>$body</s:Body></s:Envelope>"

    private fun respond(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "text/xml; charset=\"utf-8\"")
        // For HttpExchange, a length of -1 means no body, while 0 would mean a chunked body of
        // unknown length.
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * Used only for the TrackURI text, where escaping &, < and > keeps the XML well formed.
     */
    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    /**
     * "&amp;" is replaced last, so "&amp;lt;" becomes the text "&lt;" instead of being decoded
     * twice into "<".
     */
    private fun unesc(s: String) = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&apos;", "'").replace("&amp;", "&")

    override fun close() {
        // Closing the UDP socket makes the blocked receive throw SocketException, which ends the
        // SSDP thread.
        http.stop(0)
        udp.close()
    }

    companion object {
        const val AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1"
        const val RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1"

        /** Runs the main looper (where callbacks arrive) until [done], failing after [timeoutMs]. */
        fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            // Idles before every check, so callbacks already posted count at once. The deadline is
            // checked only after done, so a condition that is met late still passes, and the 10 ms
            // sleep gives background threads time to post.
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                if (System.currentTimeMillis() > end) fail("timed out after $timeoutMs ms")
                Thread.sleep(10)
            }
        }
    }
}
