/*
 * Holds two mutable flags and an error message; reset() clears all three.
 */
package com.heytap.httpdns

class DnsState {
    var isForceRefresh = false
    var isCacheValid = false
    var errorMessage: String? = null
    fun reset() {
        isForceRefresh = false
        isCacheValid = false
        errorMessage = null
    }
}
