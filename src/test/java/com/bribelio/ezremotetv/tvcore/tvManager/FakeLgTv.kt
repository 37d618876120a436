/*
 * Plays the TV side of the SSAP exchange for the LG tests. A hello gets a reply, register asks for
 * a PIN, and setPin is answered with a client key only when it matches the constructor's pin. The
 * first connection on path "/" becomes main and carries SSAP JSON. The pointer socket path it
 * hands out points back at this same server, so text from any other connection lands in buttons.
 * Tests read requests and buttons as blocking queues that are filled on the server's threads.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * Test helper: an LG webOS TV's SSAP socket on 127.0.0.1 that pairs by PIN, with its pointer
 * input socket on the same port. Records SSAP requests ("uri payload") and pointer messages.
 */
class FakeLgTv(private val pin: String) : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    val requests = LinkedBlockingQueue<String>()
    val buttons = LinkedBlockingQueue<String>()
    /**
     * Written on the server thread in onOpen and read by tests, hence volatile.
     */
    @Volatile
    var main: WebSocket? = null
    private val started = CountDownLatch(1)

    init {
        start()
        // Blocks until onStart has run, for at most 10 seconds, so the server is listening before
        // a test connects; a timeout is not reported.
        started.await(10, TimeUnit.SECONDS)
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        // The pointer socket requested later connects under /resources/..., so it never replaces
        // main.
        if (handshake.resourceDescriptor == "/") main = conn
    }

    override fun onMessage(conn: WebSocket, message: String) {
        if (conn != main) {
            buttons.add(message)
            return
        }
        val json = JsonParser.parseString(message).asJsonObject
        val id = json.get("id")?.asString
        // Message types other than these three get no reply.
        when (json.get("type").asString) {
            "hello" -> conn.send("""{"type":"hello","payload":{"protocolVersion":1,"deviceOS":"webOS","pairingTypes":["PIN","PROMPT"]}}""")
            "register" -> {
                requests.add("register ${json.getAsJsonObject("payload").get("pairingType").asString}")
                // This reply carries no client key; the key only arrives in the "registered"
                // message after a correct setPin.
                conn.send("""{"type":"response","id":"$id","payload":{"pairingType":"PIN","returnValue":true}}""")
            }
            "request" -> {
                val uri = json.get("uri").asString
                requests.add("$uri ${json.get("payload") ?: ""}".trim())
                // Every request is answered, with a generic success reply for uris not listed
                // here.
                conn.send(when (uri) {
                    "ssap://pairing/setPin" ->
                        if (json.getAsJsonObject("payload").get("pin").asString == pin) {
                            """{"type":"registered","id":"register_0","payload":{"client-key":"key-1"}}"""
                        } else {
                            """{"type":"error","id":"$id","error":"401 pairing failed","payload":{}}"""
                        }
                    "ssap://com.webos.service.networkinput/getPointerInputSocket" ->
                        """{"type":"response","id":"$id","payload":{"returnValue":true,"socketPath":"ws://127.0.0.1:$port/resources/f00d/netinput.pointer.sock"}}"""
                    "ssap://com.webos.applicationManager/listLaunchPoints" ->
                        """{"type":"response","id":"$id","payload":{"returnValue":true,"launchPoints":[{"id":"youtube.leanback.v4","title":"YouTube"},{"id":"netflix","title":"Netflix"}]}}"""
                    else -> """{"type":"response","id":"$id","payload":{"returnValue":true}}"""
                })
            }
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
    override fun onError(conn: WebSocket?, ex: Exception?) {}
    override fun onStart() = started.countDown()
}
