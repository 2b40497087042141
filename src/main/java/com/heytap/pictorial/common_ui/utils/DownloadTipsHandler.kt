/*
 * Shows a snackbar pointing the user to the app store only when the lock-start config switches
 * tips on and lists the tapped link. showDownloadTips reads the current config from
 * LockStartConfigUtil and passes it to showDownloadTipsWithConfig. That method picks the
 * package-name or deeplink list by link type and looks for a matching entry.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.LockStartAppConfig
import com.heytap.pictorial.core.bean.LockStartAppConfigData

@StabilityInferred(parameters = 0)
object DownloadTipsHandler {
    /** 点击后弹出跳应用商店/home_size_start页面tips处理  */
    fun showDownloadTips(activity: Context, linkUrl: String?, linkType: LinkType) {
        showDownloadTipsWithConfig(
            activity,
            linkUrl,
            linkType,
            LockStartConfigUtil.getLockStartConfig()
        )
    }

    /** 品牌线上定制化配置逻辑  */
    fun showDownloadTipsWithConfig(
        activity: Context,
        linkUrl: String?,
        linkType: LinkType,
        configData: LockStartAppConfigData?
    ) {
        // A null or empty link ends here without any logging.
        if (TextUtils.isEmpty(linkUrl)) {
            return
        }
        var lockStartAppConfig: LockStartAppConfig? = null
        if (linkType == LinkType.PACKAGE_NAME) {
            // Only the first entry whose link is exactly equal is used. A null config or list
            // leaves the entry null.
            lockStartAppConfig = configData?.packageData?.firstOrNull { it.link == linkUrl }
        } else if (linkType == LinkType.DEEPLINK) {
            lockStartAppConfig = configData?.deeplinkData?.firstOrNull { it.link == linkUrl }
        } else {
            // Any other link type never matches, so no tip is shown for it.
            lockStartAppConfig = null
        }
        PictorialLog.logInfo(TAG, "showDownloadApkTips config: $lockStartAppConfig")
        // Both conditions are needed. The flag must be the string "1", and any other value or a
        // null config disables tips; the link must also have a matching entry.
        if (configData?.enableLockTips == "1" && lockStartAppConfig != null) {
            SystemToast.showSnackBarRes(activity, R.string.goto_app_store_to_download_game_tips)
        } else {
            PictorialLog.logInfo(TAG, "showDownloadApkTips do nothing,return")
        }
    }

    private const val TAG = "DownloadTipsConfigHandler"
}
