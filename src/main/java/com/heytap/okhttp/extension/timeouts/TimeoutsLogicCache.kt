/*
 * Hands out one TimeoutsLogic per product id, held only through weak references.
 */
package com.heytap.okhttp.extension.timeouts

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/** Avoid Processor cache [TimeoutsLogic] in static, otherwise it will cause memory leak */
internal object TimeoutsLogicCache {

    private val cache by lazy { ConcurrentHashMap<String, WeakReference<TimeoutsLogic>>() }

    fun forProduct(productId: String): TimeoutsLogic {
        if (productId.isBlank()) throw IllegalArgumentException("productId can not be blank!")
        // If the earlier instance has been garbage-collected, get() yields null and a fresh
        // instance replaces the stale entry; a blank id has already thrown
        // IllegalArgumentException.
        var processor = cache[productId]?.get()
        if (processor == null) {
            processor = TimeoutsLogic()
            cache[productId] = WeakReference(processor)
        }
        return processor
    }

}
