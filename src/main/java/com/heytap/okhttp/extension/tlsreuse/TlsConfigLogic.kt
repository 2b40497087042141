/*
 * Subscribes once to the TLS reuse cloud config. Each emitted entity becomes TlsConfigStore's
 * in-memory entity, and its JSON is persisted under the store's config name and code. Unlike the
 * timeout logic, nothing is restored here, because TlsConfigStore reads the persisted copy lazily
 * when a value is requested.
 */
package com.heytap.okhttp.extension.tlsreuse

import android.content.Context
import app.repository.HttpDnsLogger
import com.heytap.common.util.HashUtil2
import com.heytap.nearx.tangramconfig.TangramConfigCtrl

class TlsConfigLogic {
    private val tag = "TlsConfigLogic"

    @Volatile
    private var loaded: Boolean = false

    private fun persistEntity(context: Context?, tlsReuseConfigEntity: TlsConfigEntity?) {
        context ?: return
        // A null entity deletes the stored entry, so an outdated config is not read back later.
        tlsReuseConfigEntity ?: run {
            HashUtil2.remove(
                context,
                TlsConfigStore.getCloudConfigName(),
                TlsConfigStore.getConfigCode()
            )
            return
        }
        HashUtil2.putString(
            context,
            TlsConfigStore.getCloudConfigName(),
            TlsConfigStore.getConfigCode(),
            tlsReuseConfigEntity.toString()
        )
    }

    fun setCloudConfigCtrl(cloudConfigCtrl: TangramConfigCtrl, context: Context?, logger: HttpDnsLogger) {
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            // The flag is set before subscribing, so a concurrent second call returns even while
            // the first is still subscribing.
            loaded = true
        }
        val source = cloudConfigCtrl.create(TlsConfigSource::class.java)
        source.getTlsConfig()
            .subscribe { tlsReuseConfigEntity ->
                try {
                    TlsConfigStore.setCachedEntity(tlsReuseConfigEntity)
                    logger.log(tag, "TlsReuseConfigEntity: $tlsReuseConfigEntity")
                    if (null != context) {
                        persistEntity(context, TlsConfigStore.getCachedEntity())
                    }
                } catch (e: Exception) {
                    // Failures from logging or storage are logged and swallowed rather than thrown
                    // back into the stream.
                    logger.log(tag, "TlsConfigLogic:setCloudConfigCtrl" + e.message)
                }
            }
    }
}
