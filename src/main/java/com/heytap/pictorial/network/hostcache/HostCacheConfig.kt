/*
 * Holds a host name and its expiry value, with defaults allowing construction without arguments.
 */
package com.heytap.pictorial.network.hostcache

import androidx.annotation.Keep

@Keep
data class HostCacheConfig (var host:String="", var expires:Long=0) {
    override fun toString(): String {
        return "HostCacheConfig(host='$host', expires=$expires)"
    }
}
