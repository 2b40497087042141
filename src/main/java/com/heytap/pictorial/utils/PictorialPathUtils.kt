package com.heytap.pictorial.utils

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import java.io.File
import kotlin.jvm.JvmField
import org.json.JSONArray

/**
 * 功能：数据存放路径;
 */
object PictorialPathUtils {
    val instance: PictorialPathUtils get() = this

    val lightAppAssetsDir = FileUtils2.getCacheRoot() + File.separator + "lightAppAssets"

    val appCardDir = FileUtils2.getAppFolder() + File.separator + "app_card"

    val redBookTemplateDir = FileUtils2.getCacheRoot() + File.separator + "redBookTemplate"

    val searchRankAssetsDir = FileUtils2.getCacheRoot() + File.separator + "searchRankAssets"

    val wallpaperAssetDir = FileUtils2.getCacheRoot() + File.separator + "wallpaper"

    val picDir: String
        get() = FileUtils2.getFilesRoot() + File.separator + "pic"

    val wallpaperCacheDir = FileUtils2.getFilesRoot() + File.separator + "wallpaper"

    val feedbackDir = FileUtils2.getFilesRoot() + File.separator + "feedback"

    @JvmField
    val componentSafePermission = BrandUtils.packageName + ".permission." + BrandUtils.brandPrefix + "_COMPONENT_SAFE"

    /**
     * The list is empty when there is no host callback or when the config value is blank or
     * malformed.
     */
    val internalWhitelist: List<String>
        get() = Common.instance.config.hostCallback?.getConfigValue("internal_dp_whitelist", "")?.let { parseWhitelist(it) }.orEmpty()

    fun parseWhitelist(configValue: String): List<String> {
        if (configValue.isBlank()) return emptyList()

        return runCatching {
            return JSONArray(configValue).let { array ->
                (0 until array.length())
                    .mapNotNull { i -> array.optJSONObject(i) }
                    .mapNotNull { item -> item.optString("deeplinkstart", "").trim().takeIf { it.isNotEmpty() } }
                    .filter { it.isNotEmpty() }
            }
        }.getOrElse { emptyList() }
    }

    fun isInternalPictorialDeepLink(deepLink: String?): Boolean {
        if (deepLink.isNullOrEmpty()) return false
        if (!deepLink.startsWith("pictorial://")) return false

        PictorialLog.logInfo("Constant", "[isInternalPictorialDeepLink] =$internalWhitelist")

        return internalWhitelist.any { deepLink.startsWith(it) }
    }
}
