package com.heytap.pictorial.common_ui.utils

import android.content.Intent

/**
 * Intent 路由检查工具
 *
 * 按 Intent 的打开来源判断各类跳转场景下是否放行。
 */
object IntentRouteChecker {

    /**
     * 判断 Intent 是否来自应用内部可信来源
     *
     * @param intent 待检查的 Intent
     * @return true 表示可信；intent 为 null 时返回 false
     */
    @JvmStatic
    fun isInternalIntent(intent: Intent?): Boolean {
        // A null intent counts as not internal here, while every isAllowedFor* check below lets a
        // null intent through.
        if (intent == null) return false
        // Any one matching source is enough. isAgreedToPrivacy() does not look at the intent, so
        // once it returns true, every non-null intent is treated as internal.
        return OpenFromUtil.isFromPush(intent)
                || OpenFromUtil.isFromMessage(intent)
                || OpenFromUtil.isScreenWebUrl(intent)
                || OpenFromUtil.isAgreedToPrivacy()
                || OpenFromUtil.isWallpaperOpenFrom7(intent)
                || OpenFromUtil.isWallpaperOpenFrom5(intent)
    }

    /**
     * 判断 Intent 是否允许放行，从系统设置打开时一律拦截
     *
     * @param intent 待检查的 Intent
     * @param isFromSystemSetting 是否从系统设置打开
     * @return true 表示允许，false 表示拦截
     */
    @JvmStatic
    fun isAllowedForSystemSetting(intent: Intent?, isFromSystemSetting: Boolean): Boolean {
        // The null check runs before the system-setting check, so a null intent is allowed even
        // when isFromSystemSetting is true.
        if (intent == null) return true
        if (isFromSystemSetting) return false
        // Blocks push, message, browser, WebView and wallpaper-5 sources; any other non-null
        // intent is allowed.
        return !OpenFromUtil.isFromPush(intent)
                && !OpenFromUtil.isFromMessage(intent)
                && !OpenFromUtil.isFromBrowser(intent)
                && !OpenFromUtil.isFromWebView(intent)
                && !OpenFromUtil.isFromWallpaper5(intent)
    }

    /**
     * DeepLink 跳转是否允许放行
     *
     * @param intent 待检查的 Intent
     * @return true 表示允许放行，false 表示拦截
     */
    @JvmStatic
    fun isAllowedForDeepLink(intent: Intent?): Boolean {
        if (intent == null) return true

        // Blocks deep links from all three push flavours and from web sources (screen web URL,
        // WebView). Message-sourced intents are not checked here and pass.
        return !OpenFromUtil.isFromPush(intent)
                && !OpenFromUtil.isFromScreenPush(intent)
                && !OpenFromUtil.isFromSeparatePush(intent)
                && !OpenFromUtil.isScreenWebUrl(intent)
                && !OpenFromUtil.isFromWebView(intent)
    }

    /**
     * WebLink 跳转是否允许放行
     *
     * @param intent 待检查的 Intent
     * @return true 表示允许放行，false 表示拦截
     */
    @JvmStatic
    fun isAllowedForWebLink(intent: Intent?): Boolean {
        if (intent == null) return true
        // Unlike the deep-link check, only the plain push source is blocked; screen and separate
        // push are not checked.
        return !OpenFromUtil.isFromPush(intent)
                && !OpenFromUtil.isFromMessage(intent)
                && !OpenFromUtil.isScreenWebUrl(intent)
                && !OpenFromUtil.isFromWallpaper5(intent)
    }

    /**
     * 浏览器跳转是否允许放行
     *
     * @param intent 待检查的 Intent
     * @return true 表示允许，false 表示拦截
     */
    @JvmStatic
    fun isAllowedForBrowser(intent: Intent?): Boolean {
        if (intent == null) return true
        // Only push flavours and messages are blocked here; web and wallpaper sources pass.
        return !OpenFromUtil.isFromPush(intent)
                && !OpenFromUtil.isFromScreenPush(intent)
                && !OpenFromUtil.isFromSeparatePush(intent)
                && !OpenFromUtil.isFromMessage(intent)
    }

    /**
     * 外部 Intent 打开时是否允许放行，从系统设置打开时一律拦截
     *
     * @param intent 待检查的 Intent
     * @param isFromSystemSetting 是否从系统设置打开
     * @return true 表示允许，false 表示拦截
     */
    @JvmStatic
    fun isAllowedForExternalSetting(intent: Intent?, isFromSystemSetting: Boolean): Boolean {
        if (intent == null) return true
        if (isFromSystemSetting) return false
        // A narrower set than isAllowedForSystemSetting: browser, WebView and wallpaper sources
        // pass.
        return !OpenFromUtil.isFromPush(intent)
                && !OpenFromUtil.isScreenWebUrl(intent)
                && !OpenFromUtil.isFromMessage(intent)
    }

}
