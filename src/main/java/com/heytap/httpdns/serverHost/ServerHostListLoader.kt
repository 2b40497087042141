/*
 * Returns every stored server host entry from the manager's database helper, or an empty list when
 * the query gives null.
 */
package com.heytap.httpdns.serverHost

/**
 *
 * 枚举allHost
 */
internal class ServerHostListLoader(
    private val manager: ServerHostManager
) : () -> List<ServerHostInfo> {
    override fun invoke(): List<ServerHostInfo> {
        return manager.databaseHelper.queryServerHostList() ?: emptyList()
    }
}
