/*
 * Reports a lock-switch statistic whenever a system setting changes. The setting is named by a key
 * from UserManager2. Registration happens once per process through a flag. The observer fires the
 * event only when the device is not using the default keyguard.
 */
package com.heytap.pictorial.stat

import android.database.ContentObserver
import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.wallpaper.WallpaperEventStat

/**
 * @description 根据锁屏开关的变化来进行统计
 */
object WallerPaperLockSwitch {
    private const val TAG = "WallerPaperLockSwitch"

    /**
     * 是否已注册锁屏开关改变监听
     */
    private var registered = false
    /**
     * DeviceUtils is queried on first access only, and the result is cached from then on.
     */
    val isAutoplaySwitchOn by lazy { DeviceUtils.isAutoplaySwitchOn() };

    /**
     * 注册锁屏开关改变监听
     */
    fun registerStatSettingObserver() {
        // The flag stops the same observer from being registered twice. There is no matching
        // unregister.
        if (!registered) {
            Logger2.logDebug(TAG, "registerStatSettingObserver ==")
            registered = true
            BaseApplication.getInstance().contentResolver.registerContentObserver(
                    Settings.System.getUriFor(UserManager2.unlockChangePkgKeyActive), false, statObserver)
        }
    }

    /**
     * @description 统计锁屏开关变化的监听器
     */
    private val statObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            // Changes are ignored while the default keyguard is in use.
            if (!UserManager2.getInstance().isDefaultKeyguard) {
                WallpaperEventStat.fireLockSwitch(0, 2)
                Logger2.logDebug(TAG, "LockSwitchUnit stat event")
            }
        }
    }
}
