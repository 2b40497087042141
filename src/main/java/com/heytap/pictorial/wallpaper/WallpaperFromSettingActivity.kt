/*
 * Runs the wallpaper screen for the settings route with the status bar hidden, and leaves
 * close-system-dialogs unhandled. It handles home and menu key state only while KeyguardUtil
 * reports the keyguard locked, deferring to WallPaperActivity in that case.
 */
package com.heytap.pictorial.wallpaper

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.utils.KeyguardUtil

@Route(path = "/pictorial/wallpaper_from_setting")
class WallpaperFromSettingActivity : WallPaperActivity() {

    override fun isNeedHideStatusBar(): Boolean {
        return true
    }

    override fun handleCloseSystemDialogs(): Boolean {
        return false
    }

    override fun isHandleHomeAndMenuKeyState(): Boolean {
        return if (KeyguardUtil.isKeyguardLocked3()) {
            super.isHandleHomeAndMenuKeyState()
        } else {
            false
        }
    }
}
