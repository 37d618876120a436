/*
 * Plays the TV side of the Android TV pairing and remote protocols over TLS for tests. The
 * constructor binds both servers and starts one daemon thread for each. pair() accepts one client,
 * runs the request, options and configuration exchange, publishes the code through the code future
 * and checks the secret. serveRemote() accepts one client and compares its certificate with the
 * one pairing stored. It then runs the configure, set-active and ping steps and queues every later
 * message in received.
 */
package com.bribelio.ezremotetv.tvcore.androidTv

import com.bribelio.ezremotetv.tvcore.TestTls
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.Pairingmessage.Configuration
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.Pairingmessage.ConfigurationAck
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.Pairingmessage.Options
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.Pairingmessage.OuterMessage
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.Pairingmessage.PairingRequestAck
import com.bribelio.ezremotetv.tvcore.androidTv.pairing.Pairingmessage.SecretAck
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage.RemoteConfigure
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage.RemoteDeviceInfo
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage.RemoteMessage
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage.RemotePingRequest
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage.RemoteSetActive
import com.bribelio.ezremotetv.tvcore.androidTv.remote.Remotemessage.RemoteStart
import com.google.protobuf.ByteString
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.interfaces.RSAPublicKey
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Test helper: an Android TV on 127.0.0.1 with its pairing server (ephemeral port) and its remote
 * server (remotePort). Pairing shows `code` and accepts only the secret made from it; the remote
 * server lets in only the certificate that paired, then records what the client sends.
 */
class FakeAndroidTv(remotePort: Int = 6466) : AutoCloseable {
    /**
     * One context serves both sockets, so both present the same certificate; pair() hashes its key
     * as the server key.
     */
    private val tls = TestTls.serverContext()
    /**
     * Port 0 gives an ephemeral port, read back into pairingPort.
     */
    private val pairingServer = listen(0)
    private val remoteServer = listen(remotePort)
    val pairingPort: Int = pairingServer.localPort
    /**
     * Completed once pair() has computed the hash; tests wait on it to learn the code to enter.
     */
    val code = CompletableFuture<String>()
    @Volatile
    var secretReceived = false
    @Volatile
    private var pairedCertificate: Certificate? = null
    val received = LinkedBlockingQueue<RemoteMessage>()

    init {
        // runCatching swallows every failure, including failed checks and the accept timeout,
        // ending the thread quietly. Tests then see a code that never completes or a received
        // queue that stays empty.
        thread(isDaemon = true) { runCatching { pair() } }
        thread(isDaemon = true) { runCatching { serveRemote() } }
    }

    private fun listen(port: Int) = (tls.serverSocketFactory.createServerSocket() as SSLServerSocket).apply {
        reuseAddress = true
        // needClientAuth makes the handshake require a client certificate, whose key pairing
        // hashes and which the remote server compares.
        needClientAuth = true
        // accept gives up after 30 s with no client.
        soTimeout = 30_000
        bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port))
    }

    /**
     * Each reply starts from protocol version 2 and STATUS_OK; only the bad secret reply overrides
     * the status.
     */
    private fun ok() = OuterMessage.newBuilder().setProtocolVersion(2).setStatus(OuterMessage.Status.STATUS_OK)

    private fun pair() = (pairingServer.accept() as SSLSocket).use { socket ->
        val input = socket.inputStream
        val out = socket.outputStream
        fun read() = OuterMessage.parseDelimitedFrom(input)!!
        // Each read must hold the expected message; check throws otherwise and ends pairing.
        check(read().pairingRequest.serviceName.isNotEmpty())
        ok().setPairingRequestAck(PairingRequestAck.newBuilder().setServerName("Fake TV")).build().writeDelimitedTo(out)
        check(read().hasOptions())
        // Offers one encoding, hexadecimal with 6 symbols, and the input role; the client's
        // configuration must choose the input role.
        val hex = Options.Encoding.newBuilder().setType(Options.Encoding.EncodingType.ENCODING_TYPE_HEXADECIMAL).setSymbolLength(6)
        ok().setOptions(Options.newBuilder().addInputEncodings(hex).setPreferredRole(Options.RoleType.ROLE_TYPE_INPUT)).build().writeDelimitedTo(out)
        val configuration: Configuration = read().configuration
        check(configuration.clientRole == Options.RoleType.ROLE_TYPE_INPUT)
        ok().setConfigurationAck(ConfigurationAck.getDefaultInstance()).build().writeDelimitedTo(out)

        val client = socket.session.peerCertificates[0]
        // Two random bytes per pairing, so the code differs on each run.
        val nonce = Random.nextBytes(2)
        val digest = MessageDigest.getInstance("SHA-256")
        // The client key is hashed first, then the server key. For each key, the modulus and then
        // the exponent are fed in as big-endian bytes without a sign byte.
        for (key in listOf(client.publicKey, socket.session.localCertificates[0].publicKey).map { it as RSAPublicKey }) {
            digest.update(unsignedBytes(key.modulus.toString(16)))
            digest.update(unsignedBytes(key.publicExponent.toString(16)))
        }
        digest.update(nonce)
        val hash = digest.digest()
        // The code is the hash's first byte followed by the two nonce bytes, as six hex digits.
        // For example, a hash starting 0x3A with nonce 0x01 0xFF gives 3A01FF.
        code.complete("%02X%02X%02X".format(hash[0], nonce[0], nonce[1]))

        val secret = read().secret.secret.toByteArray()
        secretReceived = true
        // The client must send the full 32-byte hash, not the six-character code.
        if (secret.contentEquals(hash)) {
            pairedCertificate = client
            ok().setSecretAck(SecretAck.newBuilder().setSecret(ByteString.copyFrom(hash))).build().writeDelimitedTo(out)
        } else {
            // STATUS_BAD_SECRET replaces OK, and pairedCertificate stays null, so the remote
            // server turns this client away.
            ok().setStatus(OuterMessage.Status.STATUS_BAD_SECRET).build().writeDelimitedTo(out)
        }
    }

    /**
     * Pads odd-length hex to whole bytes. For example, exponent 65537 is 10001 in hex, padded to
     * 010001, which gives bytes 01 00 01.
     */
    private fun unsignedBytes(hex: String) = (if (hex.length % 2 == 1) "0$hex" else hex)
        .chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    private fun serveRemote() = (remoteServer.accept() as SSLSocket).use { socket ->
        if (socket.session.peerCertificates[0] != pairedCertificate) return@use
        val input = socket.inputStream
        val out = socket.outputStream
        fun read() = RemoteMessage.parseDelimitedFrom(input)
        // The TV opens the exchange, and each step waits for the client's matching reply before
        // the next is sent.
        RemoteMessage.newBuilder().setRemoteConfigure(RemoteConfigure.newBuilder().setCode1(622)
            .setDeviceInfo(RemoteDeviceInfo.newBuilder().setModel("Fake TV").setVendor("Fake"))).build().writeDelimitedTo(out)
        check(read()!!.hasRemoteConfigure())
        RemoteMessage.newBuilder().setRemoteSetActive(RemoteSetActive.getDefaultInstance()).build().writeDelimitedTo(out)
        check(read()!!.remoteSetActive.active != 0)
        RemoteMessage.newBuilder().setRemotePingRequest(RemotePingRequest.newBuilder().setVal1(7)).build().writeDelimitedTo(out)
        // The ping value 7 must come back in the response.
        check(read()!!.remotePingResponse.val1 == 7)
        RemoteMessage.newBuilder().setRemoteStart(RemoteStart.newBuilder().setStarted(true)).build().writeDelimitedTo(out)
        // After RemoteStart, every message is queued until the client closes the stream, at which
        // point parseDelimitedFrom returns null.
        while (true) received.add(read() ?: break)
    }

    override fun close() {
        // Closing the server sockets makes a pending accept fail, ending any thread still waiting
        // for a client.
        pairingServer.close()
        remoteServer.close()
    }
}
