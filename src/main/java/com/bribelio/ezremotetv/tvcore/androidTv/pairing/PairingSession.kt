package com.bribelio.ezremotetv.tvcore.androidTv.pairing

import android.content.Context
import android.os.Build
import com.bribelio.ezremotetv.tvcore.androidTv.AndroidRemoteContext
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import javax.net.ssl.SSLSocket

/**
 * Android TV Remote pairing over TLS on AndroidRemoteContext.pairingPort, with the host the last
 * RemoteSession was made for: pairing request, options and configuration (this side enters a
 * 6-digit hex code), then the secret made from both certificates' RSA keys and the code.
 */
class PairingSession(context: Context, private val listener: PairingListener) {

    /**
     * Written on the pairing thread and read by provideSecret on the caller's thread. It is null
     * after close, and provideSecret then does nothing.
     */
    private var socket: SSLSocket? = null

    fun start() {
        // All network steps run on this thread; start returns at once.
        Thread {
            try {
                val remoteContext = AndroidRemoteContext.getInstance()
                val socket = remoteContext.openSocket(remoteContext.host, remoteContext.pairingPort)
                this.socket = socket
                listener.onSessionCreated()
                // Each step waits for the TV's reply before the next. Only the last reply's
                // content is checked; the others are checked only for status OK.
                send(message().setPairingRequest(Pairingmessage.PairingRequest.newBuilder()
                    .setServiceName("atvremote").setClientName(Build.MODEL ?: "Android")))
                receive()
                send(message().setOptions(Pairingmessage.Options.newBuilder()
                    .addInputEncodings(HEX_ENCODING)
                    .setPreferredRole(Pairingmessage.Options.RoleType.ROLE_TYPE_INPUT)))
                receive()
                send(message().setConfiguration(Pairingmessage.Configuration.newBuilder()
                    .setEncoding(HEX_ENCODING)
                    .setClientRole(Pairingmessage.Options.RoleType.ROLE_TYPE_INPUT)))
                if (!receive().hasConfigurationAck()) throw IllegalStateException("No configuration ack")
                listener.onPerformInputDeviceRole()
                // The thread ends here, and the socket stays open until provideSecret.
                listener.onSecretRequested()
            } catch (e: Exception) {
                fail("Pairing failed: ${e.message}")
            }
        }.start()
    }

    /**
     * Sends the code shown on the TV. A code whose first byte does not match the hash of the
     * rest is refused here and may be typed again.
     */
    fun provideSecret(code: String) {
        val socket = socket ?: return
        // Only exactly six hex digits pass; anything else gives null and "Wrong code".
        val secret = code.trim().takeIf { it.matches(Regex("[0-9a-fA-F]{6}")) }?.let { secret(socket, it) }
        // The hash's first byte must equal the code's first two digits. For example, "A1B2C3"
        // needs secret[0] == 0xA1.
        if (secret == null || secret[0] != code.trim().substring(0, 2).toInt(16).toByte()) {
            listener.onError("Wrong code")
            return
        }
        try {
            send(message().setSecret(Pairingmessage.Secret.newBuilder()
                .setSecret(com.google.protobuf.ByteString.copyFrom(secret))))
            receive()
            // Saved only after an OK reply, because receive throws otherwise. The file thus marks
            // a completed pairing.
            AndroidRemoteContext.getInstance().saveKeyStore()
            close()
            listener.onSessionEnded()
            listener.onPaired()
        } catch (e: Exception) {
            fail("Pairing refused: ${e.message}")
        }
    }

    /** SHA-256 over client modulus, client exponent, server modulus, server exponent, code[2..]. */
    private fun secret(socket: SSLSocket, code: String): ByteArray {
        val client = AndroidRemoteContext.getInstance().clientCertificate().publicKey as RSAPublicKey
        val server = socket.session.peerCertificates[0].publicKey as RSAPublicKey
        val digest = MessageDigest.getInstance("SHA-256")
        listOf(client.modulus, client.publicExponent, server.modulus, server.publicExponent).forEach {
            // toByteArray may add a leading 0x00 sign byte when the top bit is set; leading zeros
            // are dropped so only the magnitude is hashed.
            digest.update(it.toByteArray().dropWhile { b -> b == 0.toByte() }.toByteArray())
        }
        // The digits after the first byte, for example "B2C3" from "A1B2C3", hashed as bytes 0xB2
        // 0xC3.
        digest.update(code.substring(2).chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        return digest.digest()
    }

    private fun message() = Pairingmessage.OuterMessage.newBuilder()
        .setProtocolVersion(2).setStatus(Pairingmessage.OuterMessage.Status.STATUS_OK)

    private fun send(builder: Pairingmessage.OuterMessage.Builder) {
        // Each message is framed with a varint length prefix, the framing parseDelimitedFrom reads
        // back.
        builder.build().writeDelimitedTo(socket!!.outputStream)
        socket!!.outputStream.flush()
    }

    /** The TV's next message; any status but OK, or a closed socket, ends the pairing. */
    private fun receive(): Pairingmessage.OuterMessage {
        val reply = Pairingmessage.OuterMessage.parseDelimitedFrom(socket!!.inputStream)
            ?: throw IllegalStateException("TV closed the connection")
        if (reply.status != Pairingmessage.OuterMessage.Status.STATUS_OK) {
            throw IllegalStateException("TV answered ${reply.status}")
        }
        listener.onLog("Pairing: received $reply")
        return reply
    }

    private fun fail(message: String) {
        close()
        listener.onError(message)
        listener.onSessionEnded()
    }

    fun close() {
        try {
            socket?.close()
        } catch (_: Exception) {
        }
        // Cleared so that a later provideSecret returns at once.
        socket = null
    }

    companion object {
        /**
         * Six symbols, matching the six digits provideSecret accepts.
         */
        private val HEX_ENCODING = Pairingmessage.Options.Encoding.newBuilder()
            .setType(Pairingmessage.Options.Encoding.EncodingType.ENCODING_TYPE_HEXADECIMAL)
            .setSymbolLength(6).build()
    }
}
