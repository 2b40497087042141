/*
 * Resolves the name and icon shown for a link's source app. A missing item gets the localized
 * default name, instant-app scheme links may get a fixed name and icon, and other links get an
 * icon by link type and a name from LinkUrlTypeUtil.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.PackageUtils

/**
 * 依据链接信息，获取应用名和应用图标
 */
object AppInfoHelper {
    /**
     * @param context 上下文
     * @param linkItem 链接信息
     * @return 应用名和应用图标，appName永远非空
     */
    fun getAppInfo(context: Context, linkItem: LinkItem?): AppInfo {
        val defaultAppName = context.getString(R.string.content_from_other)
        linkItem ?: return AppInfo(defaultAppName, null)

        val url = linkItem.url

        // 特殊处理：快应用
        if (url?.startsWith("heytapswan://swan") == true) {
            // Only a version code of at least 50600 takes the fixed result; lower versions fall
            // through to the type-based lookup below.
            val appVersionCode = PackageUtils.getAppVersionCode(INSTANT_APP_PACKAGE)
            if (appVersionCode >= 50600L) {
                val appIcon = AppCompatResources.getDrawable(context, R.drawable.smart_app_icon)
                return AppInfo(context.getString(R.string.content_from_smart_app), appIcon)
            }
        }

        // DEEPLINK maps the url to a package first, PACKAGE_NAME uses the url itself as the
        // package name, and any other type gets no icon.
        var appIcon: Drawable? = when (linkItem.type) {
            LinkType.DEEPLINK -> {
                val pkgName = PackageUtils.getPkgNameByDeepLink(url)
                val pair = if (pkgName != null) PackageUtils.getAppIconAndLabel(pkgName) else null
                pair?.first
            }
            LinkType.PACKAGE_NAME -> {
                try {
                    url?.let { context.packageManager.getApplicationIcon(it) }
                } catch (e: Exception) {
                    PictorialLog.logInfo(TAG, "[getAppInfo] get icon error: ${e.message}")
                    null
                }
            }

            else -> null
        }
        // A null url or a null lookup result falls back to the default name, so appName is never
        // null even though its type allows it.
        val appName = url?.let {
            LinkUrlTypeUtil.getAppName(context, linkItem.type, it)
        } ?: defaultAppName
        return AppInfo(appName, appIcon)
    }

    private const val TAG = "AppInfoUtils"
    private const val INSTANT_APP_PACKAGE = "com.nearme.instant.platform"

    data class AppInfo(val appName: String?, val appIcon: Drawable?)
}
