/*
 * Supports performance ads that open a WeChat mini program. isWeChatVersionSupported reads the
 * installed WeChat version code and compares it with a fixed minimum; isAppletSupported and
 * jumpToMiniApp both depend on it. jumpToMiniApp takes a JSON string, reads appId, path and
 * sceneId, and passes a WECHAT LinkItem with a JumpIntent to JumpLinkApiUtil.openLink.
 * getPromoteButtonText picks the ad button's string resource.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.AppInfoCache
import com.heytap.pictorial.utils.JsonUtil2.optStringOrNull
import org.json.JSONObject

object WeChatPerformanceAdUtil {
    private const val TAG = "WeChatPerformanceAdUtil"

    /**
     * 判断微信是否支持跳转小程序
     */
    @JvmStatic
    fun isWeChatVersionSupported(context: Context?): Boolean {
        if (context == null) return false
        val version: Long
        // Cached package info is tried first, then the package manager. A missing package throws
        // and, like any other exception, yields false.
        try {
            val packageInfo = AppInfoCache.getPackageInfo("com.tencent.mm")
            if (packageInfo != null) {
                version = PackageInfoCompat.getLongVersionCode(packageInfo)
                PictorialLog.logVerbose(TAG, "[checkIfWeChatVersionSupported] version = $version")
                return version >= 980
            }
            version = PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo("com.tencent.mm", 0)
            )
            PictorialLog.logVerbose(TAG, "[checkIfWeChatVersionSupported] version = $version")
            return version >= 980
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[checkIfWeChatVersionSupported] wechat not installed")
            return false
        }
    }

    @JvmStatic
    fun getPromoteButtonText(data: BasePictorialData, btnText: Int?): Int {
        // A performance ad with promoteType 7 always gets the quick-open text, ignoring btnText.
        // Otherwise btnText is used, or the detail string when it is null.
        if (data.isPerformanceAd() && data.jsonData?.imagePromoteInfo?.promoteType == 7) {
            return R.string.media_home_ad_quick_open
        }
        return btnText ?: R.string.promote_ad_url_detail
    }

    @JvmStatic
    fun jumpToMiniApp(context: Context, json: String?): Boolean {
        PictorialLog.logVerbose(TAG, "jump2MiniApp, json = $json")
        // A null or blank JSON returns false before any version check.
        if (json.isNullOrBlank()) return false
        if (!isWeChatVersionSupported(context)) return false
        // runCatching absorbs any exception from parsing or openLink, so the method then falls
        // through to false.
        runCatching {
            JSONObject(json).run {
                val miniProgramId = optStringOrNull(this, "appId")
                val path = optStringOrNull(this, "path")
                val sceneId = optStringOrNull(this, "sceneId")
                val jumpIntent = JumpIntent()
                val delayOpenData = DelayOpenData()
                // Each jump gets a new click sequence id.
                delayOpenData.clickTaskId = ClickSceneSeq.createSequenceId()
                // sceneId is copied into both objects only when present; a missing appId or path
                // is passed to LinkItem as null.
                if (!sceneId.isNullOrEmpty()) {
                    delayOpenData.sceneId = sceneId
                    jumpIntent.sceneid = sceneId
                }
                jumpIntent.delayOpenData = delayOpenData
                JumpLinkApiUtil.openLink(
                    context,
                    LinkItem(LinkType.WECHAT, path, miniProgramId),
                    jumpIntent
                )
                // This is a non-local return from jumpToMiniApp out of the inline lambdas, reached
                // only when openLink does not throw.
                return true
            }
        }
        return false
    }

    /** Whether WeChat can open applets, under the name the web page's js reads. */
    @JvmStatic
    fun isAppletSupported(context: Context?): Boolean = isWeChatVersionSupported(context)
}
