/*
 * Builds a server-side TLS context for fake TVs in tests. serverContext makes a fresh 2048-bit RSA
 * key pair and signs a certificate for CN=fake-tv with it. It stores the key and certificate in an
 * in-memory PKCS12 key store. It then builds an SSLContext from that store's key managers, with
 * AndroidRemoteContext.TrustAll as the trust manager.
 */
package com.bribelio.ezremotetv.tvcore

import com.bribelio.ezremotetv.tvcore.androidTv.AndroidRemoteContext
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/** Test helper: TLS for fake TVs, with a fresh self-signed certificate, taking any client certificate. */
object TestTls {
    fun serverContext(): SSLContext {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val name = X500Name("CN=fake-tv")
        val now = System.currentTimeMillis()
        // Issuer and subject are the same name. 86_400_000 ms is one day, so the certificate is
        // valid from a day before now to a day after.
        val holder = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(now - 86_400_000), Date(now + 86_400_000), name, keyPair.public)
            .build(JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private))
        val password = "tv".toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply {
            // load(null, null) creates an empty store; entries can only be set after a load.
            load(null, null)
            setKeyEntry("tv", keyPair.private, password, arrayOf(JcaX509CertificateConverter().getCertificate(holder)))
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }.keyManagers
        return SSLContext.getInstance("TLS").apply { init(keyManagers, arrayOf(AndroidRemoteContext.TrustAll), null) }
    }
}
