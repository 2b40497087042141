/*
 * Decides whether a link may be opened from the lock screen, using the host's "lock_start_config"
 * value. The feature must be on, and the link must exactly match a packageData entry or start with
 * a deeplinkData entry. Each getLockStartConfig call fetches the config again.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LockStartAppConfigData

/**
 * 锁屏启动应用配置工具
 */
object LockStartConfigUtil {
    fun getLockStartConfig(): LockStartAppConfigData? {
        var result: LockStartAppConfigData? = null
        try {
            val callback = Common.getInstance().getConfig().hostCallback
            // The fallback has empty lists and enableLockStartApp "0", so a missing value keeps
            // the feature off.
            val defaultConfig =
                "{\"deeplinkData\":[],\"enableLockStartApp\":\"0\",\"packageData\":[],\"showUnlockTipsType\":\"1\"}"
            val config = callback?.getConfigValue("lock_start_config", defaultConfig)
            result = config?.let { LockStartAppConfigData.parseItem(it) }
            PictorialLog.logInfo("LockStartConfigUtil", "getConfig config:" + result + " ")
            return result
        } catch (e: Throwable) {
            return result
        }
    }

    fun isLockStartLink(linkUrl: String): Boolean {
        val config = getLockStartConfig() ?: return false
        if (config.enableLockStartApp == "1") {
            val packageName = getLockStartConfig()?.packageData?.firstOrNull {
                it.link == linkUrl
            }
            if (packageName == null) {
                val deepLink = getLockStartConfig()?.deeplinkData?.firstOrNull {
                    linkUrl.startsWith(it.link)
                }
                if (deepLink == null) {
                    return false
                } else {
                    return true
                }
            } else {
                return true
            }
        } else {
            return false
        }
    }

    // 通用锁屏可跳转链接校验
    fun canUseLockStartLink(linkUrl: String?, supportDownloadAndOpen: Boolean): Boolean {
        if (linkUrl == null) return false
        // Links supporting download-and-open are refused before the config is read.
        if (supportDownloadAndOpen) return false
        return isLockStartLink(linkUrl)
    }
}
