/*
 * Answers navigation bar questions from two sources: a secure system setting that marks the bar
 * hidden, and a layout config service resolved once when the object loads. The remaining methods
 * are aliases or negations of these two.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.provider.Settings

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ILayoutConfig

object NavigationBarHelper {
    /**
     * Resolved through the router when the object is first used and cast to ILayoutConfig.
     */
    private var layoutConfig: ILayoutConfig = ReadyGate.awaitInstance().route("/pictorialCoreService/layoutConfig").navigation() as ILayoutConfig

    /**
     * Hidden when the secure setting reads 2 or 3; an absent setting reads 0, which gives false.
     */
    @JvmStatic
    fun isNavigationBarHidden(content: Context): Boolean {
        //当前导航栏是隐藏状态
        if (Settings.Secure.getInt(content.contentResolver, "hide_navigationbar_enable", 0) == 2 ||
            Settings.Secure.getInt(content.contentResolver, "hide_navigationbar_enable", 0) == 3
        ) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isNavigationConfigEnabled(): Boolean {
        return layoutConfig.navigationConfig
    }

    @JvmStatic
    fun isNavigationConfigOn(): Boolean {
        return isNavigationConfigEnabled()
    }

    @JvmStatic
    fun isNavigationConfigOff() = !isNavigationConfigEnabled()

    @JvmStatic
    fun isNavigationBarHiddenFor(content: Context): Boolean {
        return isNavigationBarHidden(content)
    }
}
