/*
 * Keeps a live Android TV remote connection on a background thread and sends key and app-link
 * messages over the same socket. The constructor registers the host with the shared
 * AndroidRemoteContext. start opens the TLS socket and reads length-delimited messages in a loop,
 * answering each configure, set-active and ping. When the loop ends, the listener gets one end
 * event unless abort was called. The volatile socket is shared between the reader thread and
 * callers of sendCommand and launcherAppCommand, and send serialises their writes.
 */
package com.bribelio.ezremotetv.tvcore.androidTv.remote

import android.content.Context
import android.os.Build
import com.bribelio.ezremotetv.tvcore.androidTv.AndroidRemoteContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket

/**
 * Android TV Remote session over TLS with the paired client certificate: answers the TV's
 * configure and set-active messages and its pings; connected once the TV sends its start
 * message. Keys and app links are sent from any thread.
 */
class RemoteSession(
    private val context: Context,
    private val host: String,
    private val port: Int,
    private val listener: RemoteSessionListener
) {

    /**
     * Each callback runs on the reader thread started by start, never on the caller's thread.
     */
    interface RemoteSessionListener {
        fun onConnected()
        fun onDisconnected()
        fun onSslError()
        fun onError(message: String)
    }

    /**
     * Null before the socket opens and after close, and send drops messages while it is null.
     */
    @Volatile
    private var socket: SSLSocket? = null
    /**
     * Set by abort so that the reader thread's exit, which abort itself causes, reaches no
     * listener callback.
     */
    @Volatile
    private var aborted = false

    init {
        // Gives the shared context this host and the key store path, so a RemoteSession must exist
        // before a PairingSession can reach the TV.
        AndroidRemoteContext.getInstance().attach(context, host)
    }

    fun start() {
        // Cleared so a session that was aborted can be started again.
        aborted = false
        Thread {
            // Local to the thread; it decides whether a later failure is reported as
            // onDisconnected or as onError.
            var connected = false
            try {
                val socket = AndroidRemoteContext.getInstance().openSocket(host, port)
                this.socket = socket
                while (!aborted) {
                    // parseDelimitedFrom returns null at end of stream, so a TV that closes the
                    // connection ends the loop and leads to onDisconnected.
                    val message = Remotemessage.RemoteMessage.parseDelimitedFrom(socket.inputStream) ?: break
                    when {
                        message.hasRemoteConfigure() -> send(Remotemessage.RemoteMessage.newBuilder()
                            .setRemoteConfigure(Remotemessage.RemoteConfigure.newBuilder()
                                .setCode1(FEATURES)
                                .setDeviceInfo(Remotemessage.RemoteDeviceInfo.newBuilder()
                                    .setModel(Build.MODEL ?: "").setVendor(Build.MANUFACTURER ?: "")
                                    .setUnknown1(1).setUnknown2("1")
                                    .setPackageName(context.packageName).setAppVersion("1.0.0"))))
                        message.hasRemoteSetActive() -> send(Remotemessage.RemoteMessage.newBuilder()
                            .setRemoteSetActive(Remotemessage.RemoteSetActive.newBuilder().setActive(FEATURES)))
                        message.hasRemotePingRequest() -> send(Remotemessage.RemoteMessage.newBuilder()
                            .setRemotePingResponse(Remotemessage.RemotePingResponse.newBuilder()
                                .setVal1(message.remotePingRequest.val1)))
                        // Only the first start message reports onConnected; any later one matches
                        // no branch and is ignored.
                        message.hasRemoteStart() && !connected -> {
                            connected = true
                            listener.onConnected()
                        }
                    }
                }
                if (!aborted) listener.onDisconnected()
            } catch (e: SSLException) {
                // SSLException is caught before Exception because it is a subclass; any TLS
                // failure, before or after connect, reports onSslError.
                if (!aborted) listener.onSslError()
            } catch (e: Exception) {
                if (!aborted) {
                    if (connected) listener.onDisconnected() else listener.onError(e.message ?: e.toString())
                }
            } finally {
                // Runs on every exit path, so the socket is closed and nulled and send stops
                // writing.
                close()
            }
        }.start()
    }

    fun abort() {
        aborted = true
        // Closing the socket makes the blocked read throw, which ends the reader thread; aborted
        // keeps that exception from reaching the listener.
        close()
    }

    fun sendCommand(keyCode: Remotemessage.RemoteKeyCode, direction: Remotemessage.RemoteDirection) {
        send(Remotemessage.RemoteMessage.newBuilder()
            .setRemoteKeyInject(Remotemessage.RemoteKeyInject.newBuilder().setKeyCode(keyCode).setDirection(direction)))
    }

    fun launcherAppCommand(uri: String) {
        send(Remotemessage.RemoteMessage.newBuilder()
            .setRemoteAppLinkLaunchRequest(Remotemessage.RemoteAppLinkLaunchRequest.newBuilder().setAppLink(uri)))
    }

    private fun send(message: Remotemessage.RemoteMessage.Builder) {
        // The stream is taken before the lock, and with no socket the message is dropped silently.
        val out = socket?.outputStream ?: return
        try {
            // Locks on the session so a reply from the reader thread and a key from another thread
            // cannot interleave their frames.
            synchronized(this) {
                message.build().writeDelimitedTo(out)
                out.flush()
            }
        } catch (e: Exception) {
            // A failed write closes the socket; the reader thread then fails its read and reports
            // the end.
            close()
        }
    }

    private fun close() {
        try {
            socket?.close()
        } catch (_: Exception) {
        }
        socket = null
    }

    /**
     * The same bit set is sent in the configure reply and in the set-active reply.
     */
    companion object {
        /** Feature bits asked for: ping, key, power, volume and app link. */
        private const val FEATURES = 1 or 2 or 32 or 64 or 512
    }
}
