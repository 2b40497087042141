package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

class ScreenStateFlags(
    val isLight: Boolean,
    val isWallpaperFrequency: Boolean,
    val isWallpaperUnlock: Boolean,
    val isWallpaperDeleted: Boolean,
    val isWallpaperRalraRen: Boolean,
    val isKeyguardByUnlockToScreenOn: Boolean,
    val isWallpaperLockTime: Boolean,
    val isWallpaperSwitchChanged: Boolean,
    val isDoubleStreamChanged: Boolean
) {

    var isPendingUpdate = false

    var keyguardParams: KeyguardParams? = null

    /**
     * Whether the wallpaper-frequency controller records the first picture of the new list as its
     * current one: only when the list was rebuilt for a frequency, unlock, delete or lock-time change.
     */
    fun needUpdateCurrentData(): Boolean =
        isWallpaperFrequency || isWallpaperUnlock || isWallpaperDeleted || isWallpaperLockTime

    companion object {
        /**
         * The flags come from KeyguardNotifier; the second argument tells it whether there is no
         * current slide.
         */
        fun create(isLight: Boolean, curSlideData: BasePictorialData?): ScreenStateFlags {
            return KeyguardNotifier.instance.makeOptions(isLight, curSlideData == null)
        }
    }

}
