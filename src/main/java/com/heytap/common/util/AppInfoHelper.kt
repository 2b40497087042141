package com.heytap.common.util

/** IP literal checks and conversion for the dns parts. */
object AppInfoHelper {

    private val IPV4 = Regex("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$")

    @JvmStatic
    fun isIpv4(ip: String?): Boolean = ip != null && IPV4.matches(ip)

    /** An IPv6 literal: hex groups and colons, with at most one "::", optionally an IPv4 tail. */
    @JvmStatic
    fun isIpv6(ip: String?): Boolean {
        val s = ip?.removePrefix("[")?.removeSuffix("]") ?: return false
        if (!s.contains(':') || s.indexOf("::") != s.lastIndexOf("::")) return false
        return s.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' || it == ':' || it == '.' }
    }

    @JvmStatic
    fun isIpAddress(ip: String?): Boolean = isIpv4(ip) || isIpv6(ip)

    /** The four bytes of an IPv4 literal; an empty array for anything else. */
    @JvmStatic
    fun ipToBytes(ip: String?): ByteArray {
        if (!isIpv4(ip)) return ByteArray(0)
        return ip!!.split(".").map { it.toInt().toByte() }.toByteArray()
    }

    /** Whether the text is an IPv4 or IPv6 address (see [isIpAddress]). */
    fun isValidIp(ip: String?): Boolean = isIpAddress(ip)
}
