/*
 * Maps each non-blank product id to one weakly held QuicConfigLogic. A new instance is created
 * when none is held or the old one has been garbage-collected.
 */
package com.heytap.okhttp.extension.quicconfig

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object QuicConfigLogicCache {

    private val cache by lazy {
        ConcurrentHashMap<String, WeakReference<QuicConfigLogic>>()
    }

    internal
    fun getLogic(productId: String): QuicConfigLogic {
        require(productId.isNotBlank()) { "productId can not be blank!" }

        return cache[productId]?.get() ?: QuicConfigLogic().also {
            cache[productId] = WeakReference(it)
        }
    }
}
