/*
 * Decides whether a deep link may be sent straight to a target page, and rewrites the links it
 * accepts. A link passes when four things hold. The app metadata for "com.heytap.yoli" has the
 * supported-paths key, and the OS version is below the configured oplusVersion. The config switch
 * isSupport is "1". The link's path is in the metadata path set and not in the configured block
 * set. The config is read once from hostCallback, falling back to a built-in default. The version
 * and switch results are cached for the process, while the path sets are cached per instance.
 */
package com.heytap.pictorial.common_ui.utils

import android.net.Uri
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.OsVersionUtils

class WakeupYoli4NewVersion : WakeupYoliAbstract(
    "yoli://yoli.com",
    "WakeupYoli4NewVersion",
    "deepLink"
) {

    /**
     * Both sets are null until the first isSupportPath call fills them, and are then reused by
     * this instance.
     */
    private var supportPaths: Set<String>? = null
    private var blockPaths: Set<String>? = null

    private var isSupportWakeup: Boolean? = null

    data class WakeupYoliConfig(
        val oplusVersion: Int,
        val blockPaths: String?,
        val isSupport: String?
    )

    companion object {

        private const val TAG = "WakeupYoli4NewVersion"

        /**
         * These companion caches are shared by all instances and are computed on the first call to
         * their functions.
         */
        private var yoliAndOplusCache: Boolean? = null

        private var supportSwitchCache: Boolean? = null

        private val supportedPathsKey = "supportedDirectPagePaths"

        private val defaultWakeupConfig = """
            {
                "oplusVersion": "30",       
                "blockPaths": "",
                "isSupport": "1"
            }
        """.trimIndent()

        /**
         * Read on first access only. A null hostCallback leaves the value null, and that null is
         * passed on to parsing.
         */
        private val wakeupYoliConfig: WakeupYoliConfig by lazy {
            val value = Common.getInstance().config.hostCallback
                ?.getConfigValue("direct_yoli_config", defaultWakeupConfig)
            PictorialLog.logInfo(TAG, "[wakeupYoliConfig] value: $value")
            parseWakeupYoliConfig(value)
        }

        fun isSupportSwitch(): Boolean {
            if (supportSwitchCache == null) {
                // Only the exact string "1" turns the switch on; a missing or other value turns it
                // off.
                supportSwitchCache = wakeupYoliConfig.isSupport == "1"
            }
            PictorialLog.logInfo(TAG, "[isSupportSwitch] isSupportSwitch: $supportSwitchCache")
            return supportSwitchCache ?: false
        }

        fun isSupportYoliAndOplusVersion(): Boolean {
            if (yoliAndOplusCache == null) {
                val yoliVersionCondition = CommonUtils.hasMetaData(
                    BaseApplication.instance,
                    "com.heytap.yoli",
                    supportedPathsKey
                )
                PictorialLog.logInfo(
                    TAG,
                    "[isSupportYoliAndOplusVersion] yoliVersionCondition: $yoliVersionCondition "
                )
                // The comparison is strict: with a config oplusVersion of 30, OS version 29 passes
                // and 30 fails.
                val oplusVersionCondition = OsVersionUtils.getOsVersion() < wakeupYoliConfig.oplusVersion
                PictorialLog.logInfo(
                    TAG,
                    "[isSupportYoliAndOplusVersion] oplusVersionCondition: $oplusVersionCondition " +
                            "curOplusVersion: ${OsVersionUtils.getOsVersion()} " +
                            "configOplusVersion: ${wakeupYoliConfig.oplusVersion}"
                )
                // Both conditions are evaluated and logged before they are combined, so the
                // metadata lookup runs even when the version check fails.
                yoliAndOplusCache = yoliVersionCondition && oplusVersionCondition
            }
            PictorialLog.logInfo(
                TAG,
                "[isSupportYoliAndOplusVersion] isSupportYoliAndOplusVersion: $yoliAndOplusCache"
            )
            return yoliAndOplusCache ?: false
        }

        private fun parseWakeupYoliConfig(value: String?): WakeupYoliConfig {
            return try {
                JsonUtils.jsonToObject(value, WakeupYoliConfig::class.java) as WakeupYoliConfig
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "parseWakeupYoliConfig failde error: ${e.message}")
                // A parse failure is logged, and the built-in default JSON is parsed in its place.
                parseWakeupYoliConfig(defaultWakeupConfig)
            }
        }
    }

    private fun getBlockPathSet(): Set<String>? {
        if (blockPaths == null) {
            // The whole string is trimmed but the single items are not. For example, " a, b "
            // gives {"a", " b"}, and an empty string gives {""}. A null blockPaths leaves the
            // field null, so the config is read again on the next call.
            blockPaths = wakeupYoliConfig.blockPaths?.trim()?.split(",")?.toSet()
        }
        PictorialLog.logDebug(TAG, "[getBlockPaths] blockPaths: $blockPaths")
        return blockPaths
    }

    /**
     * paths 以逗号分隔
     */
    private fun getSupportPathSet(): Set<String>? {
        if (supportPaths == null) {
            // The metadata value is split the same way as the block list: trimmed as a whole, then
            // split on commas into a set.
            supportPaths = CommonUtils.getMetaData(
                BaseApplication.instance,
                "com.heytap.yoli",
                supportedPathsKey
            )
                .trim()
                .split(",")
                .toSet()
        }
        PictorialLog.logDebug(TAG, "[getSupportPaths] supportPaths: $supportPaths")
        return supportPaths
    }


    private fun isSupportPath(linkUrl: String?): Boolean {
        // These calls are made only to fill the two fields that are read below.
        getSupportPathSet()
        getBlockPathSet()
        val path = toDeepLink(LinkItem(LinkType.DEEPLINK, linkUrl))?.let {
            Uri.parse(it).path
        }

        // A null support set or a null path counts as no match.
        val isHitWhiteList = supportPaths?.contains(path) == true
        // A null block set makes this false, because null == false is false. The path is then
        // rejected. For example, with support set {"/v"}, block set {""} and path "/v", the link
        // is accepted.
        val isNoHitBlockList = blockPaths?.contains(path) == false

        val isSupportPath = isHitWhiteList && isNoHitBlockList

        PictorialLog.logInfo(TAG, "[isSupportPath] isSupportPath: $isSupportPath")

        return isSupportPath
    }

    override fun isSupportDeepLink(linkUrl: String): Boolean {
        // Both the wakeup check and CommonUtils.isUnlockLink must pass.
        return isSupportWakeupYoli(linkUrl) && CommonUtils.isUnlockLink(linkUrl)
    }

    override fun isSupportWakeupYoli(linkUrl: String?): Boolean {
        // The checks short-circuit from left to right, so the path sets are not built unless the
        // version check passes. The field is overwritten on every call.
        isSupportWakeup = isSupportYoliAndOplusVersion() &&
                isSupportPath(linkUrl) && isSupportSwitch()

        PictorialLog.logInfo(TAG, "[isSupportWakeupYoli] isSupportWakeupYoli: $isSupportWakeup")

        return isSupportWakeup ?: false
    }

    override fun transformDeepLink(deepLink: String): String {
        val realDeepLink: String = decodeRealDeepLink(deepLink)
        var replaceDeepLink: String = deepLink
        // The check and the rewrite both use the decoded link. When the check fails, the caller's
        // original string is returned unchanged.
        if (isSupportWakeupYoli(realDeepLink)) {
            val uri: Uri = Uri.parse(realDeepLink)
            val builder: Uri.Builder = Uri.Builder()
            replaceDeepLink = builder.scheme(uri.scheme)
                .encodedAuthority("yoli.com.directpage")
                .encodedPath(uri.encodedPath).encodedQuery(uri.encodedQuery)
                .encodedFragment(uri.encodedFragment)
                .build().toString()
            PictorialLog.logDebug(
                TAG,
                "[replaceDeepLink] deepLink=$deepLink replaceDeepLink=$replaceDeepLink"
            )
        }
        return replaceDeepLink
    }

    override fun clearGroupId() {
        // Only delegates to the superclass; no state from this class is reset.
        super.clearGroupId()
    }
}
