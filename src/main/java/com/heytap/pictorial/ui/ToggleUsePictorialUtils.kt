/*
 * Helpers behind the main pictorial switch preference. refreshSwitch pushes the stored main switch
 * state and a visibility flag to the preference. onToggleUsePictorialSwitchChange applies a
 * switch-on at once but sends a switch-off through a close-reason dialog. applySwitch writes the
 * new state to the local switch store, and on newer OS versions to system settings, then reports
 * the change through statWallpaperSwitch. The from tag decides which side effects run.
 */
package com.heytap.pictorial.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garberex.appcompat.preference.COUISwitchPreference
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig
import com.heytap.pictorial.common_ui.utils.LockScreenQuickEntranceUtil
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.SystemUiFeatures
import com.heytap.pictorial.utils.UserManager2
import com.heytap.pictorial.view.dialog.CloseReasonController
import com.heytap.pictorial.wallpaper._api.WallpaperService
import settings.SystemSettings

object ToggleUsePictorialUtils {

    private const val TAG = "ToggleUsePictorialUtils"

    private val wallpaperService: Lazy<WallpaperService> = lazy {
        ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }

    @JvmStatic
    fun refreshSwitch(
        mContext: Context,
        toggleUsePictorialPreference: COUISwitchPreference?,
        isVisible: Boolean
    ) {
        PictorialLog.logDebug(TAG, "isVisible=$isVisible")
        // Does nothing when the preference is null; otherwise passes isMainSwitchOn() to N0 and
        // isVisible to F0.
        toggleUsePictorialPreference?.let {
            it.N0(DynamicWallpaperChecker.isMainSwitchOn())
            it.F0(isVisible)
        }
    }

    @JvmStatic
    fun onToggleUsePictorialSwitchChange(
        mContext: FragmentActivity,
        toggleUsePictorialPreference: COUISwitchPreference?,
        newValue: Boolean,
        handlePictorialSwitch: (Context, Boolean, String, (() -> Unit?)?) -> Unit,
        enablePictorialSetting: (() -> Unit?)?,
        from: String
    ): Boolean {
        PictorialLog.logDebug(TAG, "newValue=$newValue")
        // Ignores its which argument; it passes newValue to N0 and then runs the caller's
        // handlePictorialSwitch with the same value.
        val changeSettings: (which: Int) -> Unit = {
            toggleUsePictorialPreference?.N0(newValue)
            handlePictorialSwitch.invoke(
                mContext,
                newValue,
                from,
                enablePictorialSetting
            )
        }
        // Returns true only when switching on; switching off returns false and leaves the change
        // to changeSettings, which the dialog receives as its callback.
        return if (newValue) {
            changeSettings.invoke(0)
            true
        } else {
            val entranceCase = LockScreenQuickEntranceUtil.getEntranceCase(mContext)
            CloseReasonController.showDialog(mContext, "main", true, changeSettings, entranceCase)
            false
        }
    }

    private fun statWallpaperSwitch(switchState: Boolean, isWallpaperSwitch: Boolean, from: String) {
        PictorialLog.logDebug(
            TAG,
            "switchState = $switchState   isWallpaperSwitch = $isWallpaperSwitch" + ",from=$from"
        )
        // Reports only a change between the two states. Switching on while the wallpaper switch
        // was off gives statLockSwitch(1, 1) from the auto-play guide and (1, 4) otherwise;
        // switching off while it was on gives (0, 4); equal states report nothing.
        if (switchState && !isWallpaperSwitch) {
            (ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService).statLockSwitch(
                1,
                if (from == "TENABLE_KEY_FROM_AUTO_PLAY_GUIDE") {
                    1
                } else {
                    4
                }
            )
        } else if (!switchState && isWallpaperSwitch) {
            (ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService).statLockSwitch(
                0,
                4
            )
        }
    }

    /**
     *  增加自动轮播开关与本地开关的关系
     * */
    @JvmStatic
    fun applySwitch(
        context: Context,
        switchState: Boolean,
        from: String = "",
        isWallpaperSwitch: Boolean = false
    ) {
        PictorialLog.logDebug(TAG, "switchState=$switchState")
        // Enabling from any source except the external tag first resets the keyguard and asks the
        // wallpaper service to reopen lock-screen auto change.
        if (switchState && "ENABLE_KEY_FROM_EXTERNAL_DP_TAG" != from) {
            UserManager2.getInstance().setDefaultKeyguard()
            (ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService).autoChangeMode(
                WallpaperService.AutoModeType.REOPEN_LOCK_SCREEN)
            PictorialLog.logDebug(TAG, "REOPEN_LOCK_SCREEN")
        }
        if (!switchState) {
            ShortcutConfig.instance.clear()
        }
        // The main switch key is written on every call; the auto-play key below is skipped for the
        // external tag.
        val dynamicWallpaperSwitchKey = DynamicWallpaperChecker.MAIN_SWITCH_KEY
        DynamicWallpaperChecker.putSwitchState(
            dynamicWallpaperSwitchKey, if (switchState) 1 else 0
        )
        if ("ENABLE_KEY_FROM_EXTERNAL_DP_TAG" != from) {
            PictorialLog.logDebug(TAG, "OPEN AUTO_PLAY_SWITCH_KEY ")
            DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.AUTO_PLAY_SETTING_KEY, if (switchState) 1 else 0)
        }
        // On OS version 23 and above, the same key and value are also written to system settings.
        if (SystemUiFeatures.getOSVersion() >= 23){
            SystemSettings.SystemSettingsWriter.putInt(
                BaseApplication.getInstance().contentResolver, dynamicWallpaperSwitchKey, if (switchState) 1 else 0
            )
        }
        // Left-swipe content follows the switch only when left swipe is enabled and the call
        // doesn't come from the auto-play guide.
        if (UserManager2.getInstance().isLeftSwipeEnabled &&
                "TENABLE_KEY_FROM_AUTO_PLAY_GUIDE" != from) {
            DynamicWallpaperChecker.putSwitchState("swipe_left_display_content", if (switchState) 1 else 0)
        }
        statWallpaperSwitch(switchState, isWallpaperSwitch, from)
    }

    @JvmStatic
    fun updateAutoPlayGuide(isCheck: Boolean) {
        // Reports only when isCheck is true: an openMainSwitchType of 0 sends (0, 1), 1 sends (0,
        // 9), and any other value sends nothing.
        val openMainSwitchType = CommonMMKV.openMainSwitchType
        if (isCheck) {
            when (openMainSwitchType) {
                0 -> SwitchStatReporter.reportLockSwitch(0, 1)

                1 -> SwitchStatReporter.reportLockSwitch(0, 9)
            }
        }
    }
}
