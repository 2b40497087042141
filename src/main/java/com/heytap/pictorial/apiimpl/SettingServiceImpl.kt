/*
 * Routed settings service that forwards the festival wallpaper switch to SettingFragment.
 * onMainSwitchChange turns the main switch on, records the open type, updates the auto-play guide,
 * notifies the keyguard and clears the cache, in that order.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.mainapp._api.ISettingService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.CommonImpl
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.ui.SettingFragment
import com.heytap.pictorial.ui.ToggleUsePictorialUtils

@Route(path = "/service/festivalWallpaper")
class SettingServiceImpl : ISettingService {
    override fun init(context: Context?) {
    }

    override fun onFestivalWallpaperSwitchChange(newValue: Boolean) {
        SettingFragment.onFestivalWallpaperSwitchChange(newValue)
    }

    override fun onMainSwitchChange(context: Context) {
        ToggleUsePictorialUtils.applySwitch(context, true)
        CommonMMKV.setOpenMainSwitchType(3)
        ToggleUsePictorialUtils.updateAutoPlayGuide(true)
        // The keyguard is notified only if an IPictorialDataInterface is found; otherwise this
        // step is skipped and the cache is still cleared.
        ServiceLocator.findService(IPictorialDataInterface::class.java)?.apply {
            notifyKeyguardByOpenSwitch()
        }
        CommonImpl().clearCache()
    }
}
