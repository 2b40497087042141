package com.heytap.common.bean

/**
 * How a host was resolved: the system resolver, the gateway http dns, or the all-net http dns.
 * The int value is what the call records and headers carry.
 */
enum class DnsType(private val type: Int) {
    TYPE_LOCAL(0),
    TYPE_HTTP(1),
    TYPE_HTTP_ALLNET(2);

    fun value(): Int = type

    companion object {
        /** Unknown values count as the system resolver. */
        @JvmStatic
        fun fromValue(value: Int?): DnsType = values().firstOrNull { it.type == value } ?: TYPE_LOCAL
    }
}
