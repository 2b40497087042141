/*
 * Reads navigation-bar state from two sources: the secure setting hide_navigationbar_enable and a
 * host string config. isNavigationBarHidden checks the setting only when isSupported returns true,
 * which it always does.
 */
package com.heytap.pictorial.app.comment.util

import android.content.Context
import android.provider.Settings
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator

/**
 * 导航栏工具类
 */
object NavigationBarUtil {

    /**
     * The !! throws when the object is first accessed if the service lookup returns null.
     */
    private val configService: ImageCommentHost = ServiceLocator.getInstance().getService(ImageCommentHost::class.java)!!

    /**
     * 判断手机是否全面屏隐藏底部虚拟按键
     */
    fun isHideNavigationBarEnabled(content: Context): Boolean {
        // Only the values 2 and 3 count as hidden. A missing setting defaults to 0 and gives
        // false.
        if (Settings.Secure.getInt(content.contentResolver, "hide_navigationbar_enable", 0) == 2
            || Settings.Secure.getInt(content.contentResolver, "hide_navigationbar_enable", 0) == 3
        ) {
            return true
        }
        return false
    }

    /**
     * 导航栏手势隐藏功能引导页开配置开关
     */
    fun isNavigationConfigEnabled() : Boolean {
        // The default "1" means a missing key counts as enabled.
        return configService.getStringConfig("key_navigation_config", "1") == "1"
    }

    fun isNavigationBarHidden(content: Context): Boolean {
        if (isSupported()) {
            return isHideNavigationBarEnabled(content)
        }
        return false
    }

    fun initialize(content: Context) {
        configService.initView(content)
    }

    fun isSupported() : Boolean {
        return true
    }
}
