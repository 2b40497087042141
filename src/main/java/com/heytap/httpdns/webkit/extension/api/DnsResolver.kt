/*
 * Contract that turns a host name into a list of DnsInfo records.
 */
package com.heytap.httpdns.webkit.extension.api

interface DnsResolver {
    fun resolve(host: String): List<DnsInfo>
}
