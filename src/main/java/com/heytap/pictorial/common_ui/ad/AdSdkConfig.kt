package com.heytap.pictorial.common_ui.ad

import com.heytap.pictorial.share.core.ShareAppConfig

/**
 * The feed ad SDK's host settings. The maker's keys are not in the first commit, so the open
 * platform key is empty; the WeChat app id is the share config's; downloads go through the
 * market's shared (not isolated) download.
 */
object AdSdkConfig {
    val isDownloadWithIsolated: Boolean = false
    val appKey: String = ""
    val wechatAppId: String = ShareAppConfig.wxAppId
}
