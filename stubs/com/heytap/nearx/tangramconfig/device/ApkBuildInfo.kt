// Stand-in for com.heytap.nearx.tangramconfig.device.ApkBuildInfo (cloud-config SDK, not served): app build facts a config query is matched on.
package com.heytap.nearx.tangramconfig.device

data class ApkBuildInfo @JvmOverloads constructor(
    val channelId: String = "",
    val builderNum: String = "",
    val region: String = "",
    val versionCode: Int = 0,
    val extDeviceInfo: Map<String, String> = emptyMap()
)
