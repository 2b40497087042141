/*
 * Holds the switch, region and credentials for AllnetHttpDnsLogic, whose init rejects an empty
 * appId or appSecret.
 */
package com.heytap.httpdns.allnetHttpDns

data class AllnetDnsConfig(
    val enable: Boolean,
    val region: String,
    val appId: String = "",
    val appSecret: String = "",
    val extDnsCallback: ExtDnsCallback? = null
) {
    val isEnabled: Boolean get() = enable
}
