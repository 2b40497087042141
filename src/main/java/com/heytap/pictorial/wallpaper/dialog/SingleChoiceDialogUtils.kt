/*
 * Reads and writes a stored dialog choice in a multi-process MMKV store, and keeps the wallpaper
 * service's recommend flag and the auto-play switch in step with it. getChoiceDialogValue returns
 * the stored value; when nothing is saved (-1), it derives 1 or 2 from the service's recommend
 * flag. saveChoiceDialogValue writes the value, sets the recommend flag to value != 2 and may turn
 * on the auto-play switch. updateSwitchChoice maps a switch state to 2, 1 or 0 before saving, and
 * tells the data service on the IO dispatcher when the switch is off.
 */
package com.heytap.pictorial.wallpaper.dialog

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.WallpaperManagerNew
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SingleChoiceDialogUtils {
    /**
     * Opened in multi-process mode so other processes see the same choice. If it is null, reads
     * return null and writes are skipped.
     */
    val mmkv: MMKV? = MMKVHelper.mmkvWithIdAndMode("mmkv_choice_dialog", MMKV.MULTI_PROCESS_MODE)

    fun getChoiceDialogValue(): Int {
        val pureChoiceDialogValue = getPureChoiceDialogValue()
        // -1 means no choice has been saved. The value is then taken from the service: recommend
        // on gives 1, off gives 2.
        if (pureChoiceDialogValue != null && pureChoiceDialogValue == -1) {
            val navigation = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
            val enableRecommend = navigation.getEnableRecommend()
            PictorialLog.logInfo(
                "SingleChoiceDialogUtils",
                "[getChoiceDialogValue] enableRecommend:" + enableRecommend
            )
            if (enableRecommend) {
                return 1
            } else {
                return 2
            }
        } else {
            // A null store gives 1; any other saved value, such as 0, is returned unchanged.
            return pureChoiceDialogValue ?: 1
        }
    }

    /**
     * 读取已保存的弹窗选项，未保存时为 -1
     */
    fun getPureChoiceDialogValue(): Int? {
        val value = mmkv?.getInt("key_choice_dialog", -1)
        PictorialLog.logInfo("SingleChoiceDialogUtils", "[getPureChoiceDialogValue] value:" + value)
        return value
    }

    fun getChoiceForm(): String {
        return if (LocalDataStore.isHotRecommendSelected()) "2" else "1"
    }
    /**
     * 通知服务壁纸开关状态已变更
     */
    fun notifyWallpaperSwitchChanged(isChecked: Boolean) {
        // Fire-and-forget on an unscoped IO coroutine. Nothing is sent if no
        // IPictorialDataInterface is registered.
        CoroutineScope(Dispatchers.IO).launch {
            val ipdi = ServiceLocator.getService(IPictorialDataInterface::class.java)
            ipdi?.notifyWallpaperSwitchChanged(isChecked)
        }
    }

    fun saveChoiceDialogValue(value: Int, isNeedOpenSwitch: Boolean = true, form : String = "SWITCH_FROM_CLICK_RECOMAND") {
        PictorialLog.logInfo("SingleChoiceDialogUtils", "putChoiceDialogValue $value")
        mmkv?.putInt("key_choice_dialog", value)
        val navigation = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
        // Only 2 turns recommendation off; both 0 and 1 turn it on.
        navigation.setEnableRecomend(value != 2)

        // Example: on a device without dynamic wallpaper support, saving 1 with the defaults turns
        // on auto-play and records a lock-switch event; saving 2 never does.
        if (value != 2 && !DeviceUtils.isDynamicWallpaperSupported() && isNeedOpenSwitch) {
            //开启开关
            WallpaperManagerNew.applyAutoPlaySwitch(true, form)
            //开启
            WallpaperEventStat.fireLockSwitch(case = 1, refer = 3)
        }
    }

    /**
     * 根据开关状态更新弹窗选项
     */
    fun updateSwitchChoice(isChecked: Boolean) {
        val dialogValue : Int
        // Switch off gives 2 and notifies the data service. Switch on gives 1 if hot recommend is
        // selected, otherwise 0.
        if (!isChecked) {
            dialogValue = 2
            notifyWallpaperSwitchChanged(isChecked)
        } else if (LocalDataStore.isHotRecommendSelected()) {
            dialogValue = 1
        } else {
            dialogValue = 0
        }
        PictorialLog.logInfo("SingleChoiceDialogUtils", "updateSwitchChoice dialogValue=$dialogValue")
        // Uses the default isNeedOpenSwitch=true and form, so any value other than 2 can turn the
        // auto-play switch on.
        saveChoiceDialogValue(dialogValue)
    }

    /** Tells the wallpaper switch changed, under the name the wallpaper service calls. */
    fun notifySwitchChanged(isChecked: Boolean) = notifyWallpaperSwitchChanged(isChecked)
}
