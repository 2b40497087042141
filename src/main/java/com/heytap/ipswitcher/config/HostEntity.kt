package com.heytap.ipswitcher.config

/**
 * One row of the IP-switch cloud config: a host and the name of its IP strategy, which
 * HostConfigManager keeps per host ("default" when a host has none).
 */
data class HostEntity(
    var host: String = "",
    var strategy: String = ""
)
