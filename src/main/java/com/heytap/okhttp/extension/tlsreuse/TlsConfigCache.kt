/*
 * Hands out one TlsConfigLogic per product id through weakly referenced map entries.
 */
package com.heytap.okhttp.extension.tlsreuse

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object TlsConfigCache {

    private val cache by lazy { ConcurrentHashMap<String, WeakReference<TlsConfigLogic>>() }

    fun forProduct(productId: String): TlsConfigLogic {
        if (productId.isBlank()) throw IllegalArgumentException("productId can not be blank!")
        // A collected instance reads as null, so a new one is created and stored.
        var processor = cache[productId]?.get()
        if (processor == null) {
            processor = TlsConfigLogic()
            cache[productId] = WeakReference(processor)
        }
        return processor
    }

}
