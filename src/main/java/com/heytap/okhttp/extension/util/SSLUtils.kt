/*
 * Tunes TLS client session caching. Each method returns early on a null cache, config or file
 * argument; otherwise it gives the client session context 800 entries and a timeout of 60*60*24*7
 * = 604800 seconds (one week). The OpenSSLContextImpl variants can also attach a
 * FileClientSessionCache opened on the given directory, and installSSLSessionCache2 also picks a
 * Conscrypt strategy from HeyConfig.
 */
package com.heytap.okhttp.extension.util

import android.net.SSLSessionCache
import com.heytap.conscrypt.Strategy
import com.heytap.conscrypt.setStrategy
import com.heytap.okhttp.extension.HeyConfig
import java.io.File
import java.io.IOException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSessionContext
import org.conscrypt.ClientSessionContext
import org.conscrypt.FileClientSessionCache
import org.conscrypt.OpenSSLContextImpl
import org.conscrypt.SSLClientSessionCache

/**
 * SSLSessionCache安装工具
 */
object SSLUtils {


    fun installSSLSessionCache(cache: SSLSessionCache?, context: SSLContext) {
        if (cache == null) {
            return
        }
        // The cache argument only gates this step; it is never attached to the context.
        context.clientSessionContext.sessionCacheSize = 800
        context.clientSessionContext.sessionTimeout = 60 * 60 * 24 * 7
    }


    fun installSSLSessionCache2(config: HeyConfig?, sslContext: OpenSSLContextImpl) {
        config ?: return
        var strategy = config.sslStrategy
        var file = config.sslSessionCachePath
        var cache: SSLClientSessionCache? = null
        // If the directory cannot be opened, the IOException is dropped and cache stays null, so
        // no persistent cache is attached.
        if (file != null) {
            try {
                cache = FileClientSessionCache.usingDirectory(file)
            } catch (e: IOException) {
            }
        }
        var sessionContext: SSLSessionContext? = sslContext.engineGetClientSessionContext()
        if (sessionContext != null) {
            sessionContext.sessionCacheSize = 800
            sessionContext.sessionTimeout = 60 * 60 * 24 * 7

            sessionContext?.let {
                if (sessionContext is ClientSessionContext) {
                    // Failures from setStrategy are swallowed so the persistent cache below is
                    // still attached.
                    try {
                        // Only sslStrategy 1 selects OPEN; any other value gets GOOGLE_RECOMMEND.
                        if (strategy == 1) {
                            sessionContext.setStrategy(Strategy.OPEN)
                        } else {
                            sessionContext.setStrategy(Strategy.GOOGLE_RECOMMEND)
                        }
                    } catch (e: Throwable) {
                    }
                    cache?.let {
                        sessionContext.setPersistentCache(it)
                    }
                }
            }
        }
    }

    /**
     * 设置SSLSessionCache大小和超时
     */
    fun installSSLSessionCache(file: File?, context: SSLContext) {
        file ?: return

        context.clientSessionContext.sessionCacheSize = 800
        context.clientSessionContext.sessionTimeout = 60 * 60 * 24 * 7
    }

    fun installSSLSessionCache(file: File?, sslContext: OpenSSLContextImpl) {
        file ?: return

        val cache: SSLClientSessionCache? = try {
            FileClientSessionCache.usingDirectory(file)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val sessionContext = sslContext.engineGetClientSessionContext()

        // The cache is attached only for Conscrypt's ClientSessionContext and a directory that
        // opened; the size and timeout below apply either way.
        if (sessionContext is ClientSessionContext && cache != null) {
            sessionContext.setPersistentCache(cache)
        }

        sslContext.engineGetClientSessionContext().sessionCacheSize = 800
        sslContext.engineGetClientSessionContext().sessionTimeout = 60 * 60 * 24 * 7
    }
}
