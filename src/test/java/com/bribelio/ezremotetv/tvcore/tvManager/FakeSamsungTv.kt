/*
 * Stands in for a Samsung TV's secure WebSocket remote channel. Every new connection's path is
 * recorded and that connection becomes the current one, and a path carrying the known token is
 * accepted at once. Otherwise the test decides by calling accept(), which sends the token, or
 * refuse(). Both act on the latest connection and throw if none has opened yet.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import com.bribelio.ezremotetv.tvcore.TestTls
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.DefaultSSLWebSocketServerFactory
import org.java_websocket.server.WebSocketServer

/**
 * Test helper: a Samsung TV's remote-control channel (wss, self-signed) on 127.0.0.1. A client
 * with the TV's token is let in at once; others wait for accept() or refuse().
 */
class FakeSamsungTv : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    /**
     * Resource descriptor, path plus query, of each connection in arrival order.
     */
    val paths = LinkedBlockingQueue<String>()
    val received = LinkedBlockingQueue<String>()
    @Volatile
    private var connection: WebSocket? = null
    private val started = CountDownLatch(1)

    init {
        // The TLS factory has to be set before start() for connections to use wss.
        setWebSocketFactory(DefaultSSLWebSocketServerFactory(TestTls.serverContext()))
        start()
        started.await(10, TimeUnit.SECONDS)
    }

    /**
     * The accept message hands out TOKEN, which a client can send back on its next connection.
     */
    fun accept() = connection!!.send("""{"event":"ms.channel.connect","data":{"id":"c1","clients":[],"token":"$TOKEN"}}""")

    fun refuse() {
        connection!!.send("""{"event":"ms.channel.unauthorized"}""")
        connection!!.close()
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        connection = conn
        paths.add(handshake.resourceDescriptor)
        // A client that appends the token is let in without waiting on the test.
        if (handshake.resourceDescriptor.endsWith("&token=$TOKEN")) accept()
    }

    override fun onMessage(conn: WebSocket, message: String) {
        received.add(message)
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
    override fun onError(conn: WebSocket?, ex: Exception?) {}
    override fun onStart() = started.countDown()

    companion object {
        const val TOKEN = "15537082"
    }
}
