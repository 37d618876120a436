package com.bribelio.ezremotetv.tvcore.androidTv

import android.content.Context
import java.io.File
import java.math.BigInteger
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * What the Android TV sessions share: the TV's host, and the client's key with its self-signed
 * certificate. The key is made on first use and written to keyStoreFileName (in the app's files)
 * once a TV has accepted it, so the file's presence means "paired".
 */
class AndroidRemoteContext private constructor() {

    var keyStoreFileName: String = ""
        private set
    var host: String = ""
        private set
    /** The TV's pairing port. */
    var pairingPort = 6467

    private var keyStore: KeyStore? = null
    /**
     * The file the cached store was loaded for; a changed keyStoreFileName forces a reload.
     */
    private var keyStorePath: String? = null

    /** Called by RemoteSession's constructor: the TV to talk to and where the key is kept. */
    fun attach(context: Context, host: String) {
        this.host = host
        keyStoreFileName = File(context.filesDir, KEY_STORE_FILE).path
    }

    /**
     * Synchronized so that two threads cannot each generate and cache a different key.
     */
    @Synchronized
    fun keyStore(): KeyStore {
        // The cached store is reused only when it was loaded for the current file name.
        keyStore?.takeIf { keyStorePath == keyStoreFileName }?.let { return it }
        val file = File(keyStoreFileName)
        val store = KeyStore.getInstance("PKCS12")
        if (file.exists()) {
            file.inputStream().use { store.load(it, PASSWORD) }
        } else {
            // load(null, null) makes an empty store.
            store.load(null, null)
            // Until saveKeyStore writes it, this key exists only in memory, so a new process makes
            // a new key.
            val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            val name = X500Name("CN=atvremote")
            val now = System.currentTimeMillis()
            // Issuer and subject are the same name, so the certificate is self-signed. The serial
            // is the current time in ms. It is valid from one day back (86_400_000 ms) to 3650
            // days ahead; the Long literal keeps 315_360_000_000 from overflowing Int.
            val holder = JcaX509v3CertificateBuilder(
                name, BigInteger.valueOf(now), Date(now - 86_400_000L),
                Date(now + 10 * 365 * 86_400_000L), name, keyPair.public
            ).build(JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private))
            val certificate = JcaX509CertificateConverter().getCertificate(holder)
            store.setKeyEntry(ALIAS, keyPair.private, PASSWORD, arrayOf(certificate))
        }
        keyStore = store
        keyStorePath = keyStoreFileName
        return store
    }

    fun clientCertificate(): X509Certificate = keyStore().getCertificate(ALIAS) as X509Certificate

    /** Keeps the key for the next connects; called once the TV accepted the pairing. */
    @Synchronized
    fun saveKeyStore() {
        // Overwrites the file; from then on keyStore() loads this key instead of generating one.
        File(keyStoreFileName).outputStream().use { keyStore().store(it, PASSWORD) }
    }

    /** A TLS socket to the TV that shows the client certificate; the TV's own one is self-signed. */
    fun openSocket(host: String, port: Int): SSLSocket {
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore(), PASSWORD) }.keyManagers
        val sslContext = SSLContext.getInstance("TLS")
        // No trust check is made on the TV's certificate; a null SecureRandom picks the default.
        sslContext.init(keyManagers, arrayOf(TrustAll), null)
        val socket = sslContext.socketFactory.createSocket() as SSLSocket
        // Waits at most 5000 ms for the TCP connect.
        socket.connect(InetSocketAddress(host, port), 5000)
        // Reads then block without a timeout, so sessions wait for the TV as long as the socket
        // stays open.
        socket.soTimeout = 0
        // Handshakes here, so TLS failures surface as SSLException from openSocket, not on a later
        // read.
        socket.startHandshake()
        return socket
    }

    object TrustAll : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    companion object {
        private const val KEY_STORE_FILE = "androidtv_remote.p12"
        private const val ALIAS = "atvremote"
        private val PASSWORD = "atvremote".toCharArray()

        @Volatile
        private var instance: AndroidRemoteContext? = null

        fun getInstance(): AndroidRemoteContext {
            return instance ?: synchronized(this) {
                instance ?: AndroidRemoteContext().also { instance = it }
            }
        }
    }
}
