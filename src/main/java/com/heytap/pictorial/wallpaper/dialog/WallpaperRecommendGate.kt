package com.heytap.pictorial.wallpaper.dialog

import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.UserManager2

/**
 * 检查 好看动态壁纸 此时是否推荐
 */
object WallpaperRecommendGate {

    /**
     * 设备支持动态壁纸，且为默认锁屏
     */
    fun isWallpaperRecommendOn() : Boolean {
        // Both conditions must hold; a non-default lock screen turns recommendation off even on
        // supporting devices.
        return DeviceUtils.isDynamicWallpaperSupported() && UserManager2.getInstance().isDefaultKeyguard
    }
    fun isChoiceDialogEnabled() : Boolean {
        // Values 0, 1 and -1 all count as enabled; only 2 disables.
        return SingleChoiceDialogUtils.getChoiceDialogValue() != 2
    }

    /**
     * Whether the interest list leads with the "manage" entry (id 2023417): only while the
     * wallpaper recommendation is on, since the entry manages its sources.
     */
    fun removeAllInterestLastPosition(): Boolean = isWallpaperRecommendOn()
}
