/*
 * Exposes the drink-water service at /mainapp/drink_water by delegating to AlarmPermission,
 * SlideNotifyUtil, WeatherHelper and UIDrinkWater. isShowWaterTip and setIsShowTips read and write
 * the same UIDrinkWater.tipShowing flag. setTopTipShowing instead goes through setPopupShowing, a
 * separate setter.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.WeatherHelper
import com.heytap.pictorial.mainapp._api.IDrinkWaterService
import com.heytap.pictorial.notification.water.SlideNotifyUtil
import com.heytap.pictorial.notification.water.UIDrinkWater
import com.heytap.pictorial.notify.AlarmPermission

@Route(name = "DrinkWaterServiceImpl", path = "/mainapp/drink_water")
class DrinkWaterServiceImpl : IDrinkWaterService {
    override fun checkRun(context: Context) {
        AlarmPermission.checkRun(context)
    }

    override fun checkShowNotify(context: ComponentActivity) {
        SlideNotifyUtil.checkShowNotify(context)
    }

    override fun init(context: Context?) {
        // The tag is a fixed string, while the message uses the fully qualified class name.
        PictorialLog.logInfo(
            "DrinkWaterServiceImpl",
            DrinkWaterServiceImpl::class.java.name + " start init."
        )
    }

    override fun isShowWaterTip(): Boolean {
        return UIDrinkWater.tipShowing
    }

    override fun isWeatherCanShowTip(): Boolean {
        // Both conditions must hold. If isTodayRecorded is false, shouldShowNotify is not called.
        return WeatherHelper.isTodayRecorded() && WeatherHelper.shouldShowNotify()
    }

    override fun setIsShowTips(value: Boolean) {
        UIDrinkWater.tipShowing = value
    }

    override fun setTopTipShowing(value: Boolean) {
        UIDrinkWater.setPopupShowing(value)
    }
}
