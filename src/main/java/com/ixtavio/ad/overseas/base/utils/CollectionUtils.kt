package com.ixtavio.ad.overseas.base.utils

/** Null-safe collection checks for the ad SDK's Java code. */
object CollectionUtils {

    /** True for a null or empty collection. */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
