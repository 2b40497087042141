/*
 * Holds the settings the network layer is initialised with: app context, logging switch and
 * delegates, optional HTTP DNS configuration, timeouts defaulting to 30 * 1000, and optional TLS
 * overrides.
 */
package com.ixtavio.ad.net.api

import android.content.Context
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

data class NetInitParam(
    val appContext: Context,
    val openLog: Boolean,
    val netParamDelegate: INetParamDelegate,
    val logDelegate: INetLogDelegate,
    val httpDnsConfig: HttpDnsConfig? = null,
    val connectTimeout: Long = 30 * 1000,
    val readTimeout: Long = 30 * 1000,
    val writeTimeout: Long = 30 * 1000,

    var sslSocketFactory: SSLSocketFactory? = null,
    val hostnameVerifier: HostnameVerifier? = null,
    val x509Certificate: X509Certificate? = null
)
