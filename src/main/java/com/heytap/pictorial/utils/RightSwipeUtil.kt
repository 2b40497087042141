/*
 * Keeps the system setting "swipe_right_display_content" in line with the left-swipe switch,
 * system UI support and server config, writing 0 to close it and 1 to open it.
 * isConfigSupportRightSwipe reads the config in this order: a model blacklist, a global open flag,
 * then a model allow list. isSupportRightSwipe adds the system UI check on top of the config
 * check.
 */
package com.heytap.pictorial.utils

import android.os.Build
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog

/**
 * Description : 右滑总开关
 */
object RightSwipeUtil {
    /**
     * 切换右滑开关值
     * @param isNeedChangeOpenValue 是否需要修改_open的值
     */
    fun syncRightSwipeSwitch(isNeedChangeOpenValue: Boolean = false) {
        // With left swipe off, right swipe is forced closed if it is on and supported, and the
        // method then stops either way.
        if (!DynamicWallpaperChecker.isLeftSwipeOpen()) {
            if (DynamicWallpaperChecker.isRightSwipeOpen() && UserManager2.getInstance().isSwipeRightSupported()) {
                PictorialLog.logInfo("RightSwipeUtil", "[changeSwitchValue] set right swipe close by left")
                DynamicWallpaperChecker.LocationAuthCheck.putSystemInt("swipe_right_display_content", 0)
            }
            PictorialLog.logError("RightSwipeUtil", "[changeSwitchValue] left swipe key is closed.")
            return
        }
        if (!UserManager2.getInstance().isSwipeRightSupported()) {
            PictorialLog.logError("RightSwipeUtil", "[changeSwitchValue] system ui version is not support.")
            return
        }

        val swipeSwitchIsOpen = DynamicWallpaperChecker.isRightSwipeOpen()
        val configIsOpen = isConfigSupportRightSwipe()

        // Config off always closes an open switch, even when isNeedChangeOpenValue is false.
        if (!configIsOpen && swipeSwitchIsOpen) {
            // 后台配置为关，系统设置开关为开，直接关闭开关
            PictorialLog.logInfo("RightSwipeUtil", "[changeSwitchValue] set right swipe close by config")
            DynamicWallpaperChecker.LocationAuthCheck.putSystemInt("swipe_right_display_content", 0)
            return
        }

        // The switch is only turned on when the caller asks for it. For example, with config open,
        // the switch off and the flag false, the switch stays off.
        if (isNeedChangeOpenValue && configIsOpen && !swipeSwitchIsOpen) {
            // 需要修改open的值，在配置中已打开，系统设置开关为关闭时，打开开关
            PictorialLog.logInfo("RightSwipeUtil", "[changeSwitchValue] set right swipe open")
            DynamicWallpaperChecker.LocationAuthCheck.putSystemInt("swipe_right_display_content", 1)
        }
    }

    /**
     * 后台配置是否是可以命中右滑机制
     */
    fun isConfigSupportRightSwipe(): Boolean {
        // Model matching is a substring test on the configured string. Because it runs first, the
        // blacklist beats both open checks below.
        Common.getInstance().configManager().config()?.getConfigValue("right_swipe_black_list", "")?.let {
            if (it.contains(Build.MODEL)) {
                PictorialLog.logDebug(
                    "RightSwipeUtil",
                    "[isConfigSupportRightSwipe]," + Build.MODEL + " is in black list."
                )
                return false
            }
        }
        // A missing config, or any value other than "1", falls through to the allow list.
        if (Common.getInstance().configManager().config()?.getConfigValue("right_swipe_open", "0") == "1") {
            return true
        }
        Common.getInstance().configManager().config()?.getConfigValue("right_swipe_open_phone_list", "")?.let {
            if (it.contains(Build.MODEL)) {
                return true
            }
        }
        return false
    }

    /**
     * 此机型是否能打开右滑机制
     */
    fun isSupportRightSwipe(): Boolean {
        if (!UserManager2.getInstance().isSwipeRightSupported()) {
            PictorialLog.logError("RightSwipeUtil", "[isSupportRightSwipe],system ui version is not support.")
            return false
        }
        return isConfigSupportRightSwipe()
    }
}
