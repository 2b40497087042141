/*
 * Hands out one GslbLogic per product id. Each is held through a WeakReference, so a logic nobody
 * uses can be collected and is rebuilt on the next request.
 */
package com.heytap.okhttp.extension.gslbconfig

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object GslbLogicCache {

    private val cache: ConcurrentHashMap<String, WeakReference<GslbLogic>> by lazy {
        ConcurrentHashMap<String, WeakReference<GslbLogic>>()
    }

    fun getLogic(productId: String): GslbLogic {
        // A blank id throws IllegalArgumentException.
        require(productId.isNotBlank()) { "productId can not be blank!" }

        val result: GslbLogic?

        val ref = cache[productId]
        result = ref?.get()

        // A cleared reference counts as a miss, and the fresh logic starts with no subscription.
        return if (result == null) {
            val logic = GslbLogic()
            cache[productId] = WeakReference(logic)
            logic
        } else {
            result
        }
    }
}
