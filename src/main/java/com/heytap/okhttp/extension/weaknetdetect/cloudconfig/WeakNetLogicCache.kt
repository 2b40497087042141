/*
 * Keeps one WeakNetLogic per non-blank product id, held weakly so an instance that no other code
 * references can be collected and is then rebuilt on the next lookup.
 */
package com.heytap.okhttp.extension.weaknetdetect.cloudconfig

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object WeakNetLogicCache {

    private val cache = lazy {
        ConcurrentHashMap<String, WeakReference<WeakNetLogic>>()
    }

    fun getWeakNetLogic(productId: String): WeakNetLogic {
        // Blank ids, including empty or whitespace-only ones, are rejected with
        // IllegalArgumentException.
        if (productId.isBlank()) {
            throw IllegalArgumentException("productId can not be blank!")
        }
        var weakNetLogic = getCache()[productId]?.get()
        if (weakNetLogic == null) {
            weakNetLogic = WeakNetLogic()
            WeakNetLogicCache.getCache()[productId] = WeakReference(weakNetLogic)
        }
        return weakNetLogic
    }

    fun getCache(): ConcurrentHashMap<String, WeakReference<WeakNetLogic>> {
        return cache.value
    }
}
