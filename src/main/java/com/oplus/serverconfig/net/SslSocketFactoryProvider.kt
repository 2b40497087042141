/*
 * Builds a new SSL socket factory on each call from an SSLContext initialised with the
 * X509TrustManager from SocketUtils, no key managers and a fresh SecureRandom.
 */
package com.oplus.serverconfig.net

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import tls.SocketUtils

internal object SslSocketFactoryProvider {

    fun createSocketFactory(): SSLSocketFactory {
        val tm: X509TrustManager = SocketUtils.getTrustManager()

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(tm), SecureRandom())
        return sslContext.socketFactory
    }

}
