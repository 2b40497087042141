/*
 * Keeps one HostConfigManager per product id behind weak references, so a manager can be reclaimed
 * once no caller holds it and is rebuilt on the next request; a blank id is rejected.
 */
package com.heytap.ipswitcher.config

import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.taphttp.core.HeyCenter
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object HostConfigCache {

    fun getManager(
        productId: String,
        heyCenter: HeyCenter,
        cloudConfigCtrl: TangramConfigCtrl
    ): HostConfigManager {
        if(productId.isBlank()){
            throw IllegalArgumentException("productId can not be blank!")
        }
        // A missing entry and a cleared reference both give null here, and either way a new
        // manager replaces the entry.
        val manager = HostConfigCache.cache[productId]?.get()
        return manager ?: HostConfigManager(heyCenter, cloudConfigCtrl).apply {
            HostConfigCache.cache[productId] = WeakReference<HostConfigManager?>(this)
        }
    }

    val cache: ConcurrentHashMap<String, WeakReference<HostConfigManager?>> by lazy {
        ConcurrentHashMap<String, WeakReference<HostConfigManager?>>()
    }
}
