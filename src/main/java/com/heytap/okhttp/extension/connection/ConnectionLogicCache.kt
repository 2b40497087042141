/*
 * Shares one ConnectionConfigLogic per non-blank product ID. Each logic is held through a weak
 * reference, so one that is no longer referenced elsewhere can be collected. A fresh logic is then
 * created and stored on the next lookup.
 */
package com.heytap.okhttp.extension.connection

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal object ConnectionLogicCache {
    private val cacheLazy = lazy { ConcurrentHashMap<String, WeakReference<ConnectionConfigLogic>>() }

    private fun getCache() = cacheLazy.value

    fun getOrCreate(productId: String): ConnectionConfigLogic {
        if (productId.isBlank()) {
            throw IllegalArgumentException("productId can not be blank!")
        }
        var logic = getCache()[productId]?.get()
        if (logic == null) {
            logic = ConnectionConfigLogic()
            getCache()[productId] = WeakReference(logic)
        }
        return logic
    }

}
