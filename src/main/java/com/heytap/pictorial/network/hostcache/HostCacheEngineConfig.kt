/*
 * Holds a maximum engine reset count and an expiry value; both default to zero, so an empty
 * instance can be built.
 */
package com.heytap.pictorial.network.hostcache

import androidx.annotation.Keep

@Keep
data class HostCacheEngineConfig (var maxResetEngineTimes: Int = 0, var expires: Long = 0) {
    override fun toString(): String {
        return "HostCacheEngineConfig(maxResetEngineTimes=$maxResetEngineTimes, expires=$expires)"
    }
}
