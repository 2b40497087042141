/*
 * Registers itself with ListenerDispatcher when constructed. When hosts are reported or a host is
 * resolved, it evicts that client's pooled connections for those hosts.
 */
package com.heytap.okhttp.extension

import app.bridge.DnsCallback
import com.heytap.httpdns.ListenerDispatcher
import okhttp3.OkHttpClient

internal class HostEvictionListener(private val client: OkHttpClient) : DnsCallback {

    override fun onHostsReceived(hosts: MutableList<String>) {
        hosts.forEach {
            client.connectionPool().evictByHost(it)
        }
    }

    override fun onHostResolved(host: String, ips: MutableList<String>) {
        client.connectionPool().evictByHost(host)
    }

    init {
        ListenerDispatcher.addListener(this)
    }
}
