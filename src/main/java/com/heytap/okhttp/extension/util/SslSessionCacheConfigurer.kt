/*
 * Sets up TLS client session caching on an SSLContext or a Conscrypt OpenSSLContextImpl. Each
 * method first returns if its nullable input is null, then sets the client session context to hold
 * 800 entries with a session timeout. The first two methods use a fixed 7-day timeout, and on API
 * levels below 28 they also call the platform's static SSLSessionCache.install by reflection. The
 * third method takes the timeout, strategy and optional file-backed persistent cache from
 * HeyConfig.
 */
package com.heytap.okhttp.extension.util

import android.net.SSLSessionCache
import android.os.Build
import com.heytap.conscrypt.Strategy
import com.heytap.conscrypt.strategy
import com.heytap.okhttp.extension.HeyConfig
import java.io.File
import java.io.IOException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSessionContext
import org.conscrypt.ClientSessionContext
import org.conscrypt.FileClientSessionCache
import org.conscrypt.OpenSSLContextImpl
import org.conscrypt.SSLClientSessionCache

object SslSessionCacheConfigurer {
    /**
     * If cache is null, nothing is changed. Otherwise the timeout is 7*24*60*60 = 604800 seconds.
     */
    fun installSessionCache(cache: SSLSessionCache?, sslContext: SSLContext) {
        if (cache == null) {
            return
        }

        sslContext.clientSessionContext.run {
            sessionCacheSize = 800
            sessionTimeout = 7 * 24 * 60 * 60
        }
        val bv = Build.VERSION.SDK_INT
        // On API 28 and above only the size and timeout above apply. Below that, install is found
        // by reflection and invoked with a null receiver because it is static. Any Throwable,
        // including a missing method, is swallowed, so the size and timeout stay in effect.
        if (bv < 28) {
            try {
                val c = SSLSessionCache::class.java
                val m =
                    c.getMethod("install", SSLSessionCache::class.java, SSLContext::class.java)
                m.invoke(null, cache, sslContext)
            } catch (e: Throwable) {

            }
        }
    }

    /**
     * Same as installSessionCache, except the SSLSessionCache is built from the directory. The
     * constructor runs inside the try, so a directory that cannot be used is swallowed along with
     * reflection errors.
     */
    fun installFileSessionCache(sslSessionCacheDir: File?, sslContext: SSLContext) {
        if (sslSessionCacheDir == null) {
            return
        }

        sslContext.clientSessionContext.run {
            sessionCacheSize = 800
            sessionTimeout = 7 * 24 * 60 * 60
        }
        val bv = Build.VERSION.SDK_INT
        if (bv < 28) {
            try {
                val c = SSLSessionCache::class.java
                val m =
                    c.getMethod("install", SSLSessionCache::class.java, SSLContext::class.java)
                m.invoke(null, SSLSessionCache(sslSessionCacheDir), sslContext)
            } catch (e: Throwable) {

            }
        }
    }

    /**
     * Does nothing when heyConfig is null.
     */
    fun configureSessionCache(heyConfig: HeyConfig?, openSslContextImpl: OpenSSLContextImpl) {
        heyConfig?.let {
            val sslStrategy = heyConfig.sslStrategy
            val cachePath = heyConfig.sslSessionCachePath
            // A null cachePath or an IOException from FileClientSessionCache gives null. Size,
            // timeout and strategy are still applied in that case, just without a persistent
            // cache.
            val sSLClientSessionCache: SSLClientSessionCache? = try {
                cachePath?.let {
                    FileClientSessionCache.usingDirectory(cachePath)
                }
            } catch (e: IOException) {
                null
            }
            val clientSessionContext: SSLSessionContext? = openSslContextImpl.engineGetClientSessionContext()
            clientSessionContext?.run {
                sessionCacheSize = 800
                sessionTimeout = heyConfig.sessionTimeoutSecond
                // The strategy and the persistent cache apply only when the context is Conscrypt's
                // ClientSessionContext. Any other implementation gets only the size and timeout.
                if (this is ClientSessionContext) {
                    try {
                        // Only sslStrategy == 1 selects OPEN; any other value, including 0,
                        // selects GOOGLE_RECOMMEND. A failure while setting the strategy is
                        // ignored, so the persistent cache below is still attached.
                        if (sslStrategy == 1) {
                            strategy = Strategy.OPEN
                        } else {
                            strategy = Strategy.GOOGLE_RECOMMEND
                        }
                    } catch (e: Throwable) {

                    }
                    sSLClientSessionCache?.let {
                        setPersistentCache(it)
                    }
                }
            }
        }
    }
}
