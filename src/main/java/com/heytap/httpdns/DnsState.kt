package com.heytap.httpdns

class DnsState {
    var forceRefresh = false
    var cacheValid = false
    var errorMessage: String? = null
    /**
     * Clears all three flags at once, so a caller can reuse one instance across lookups without
     * leftover error text or cache state.
     */
    fun reset() {
        forceRefresh = false
        cacheValid = false
        errorMessage = null
    }
}
