/*
 * Holds two stateless checks used around ads. One maps a request outcome to a report error code;
 * the other decides from a desktop config whether a desktop ad can be shown.
 */
package com.heytap.pictorial.utils

import android.os.Build
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.DesktopConfigBean
import java.util.concurrent.TimeoutException

object AdUtils {

    /**
     * 将请求结果映射为上报错误码
     */
    fun mapErrorCode(
        retCode: Int = 1,
        error: Throwable? = null
    ): Int {
        // 优先判断断网
        if (!NetWorkController.getInstance().isNetworkConnected) {
            // The network check runs first, so a timeout while offline still reports 10.
            return 10
        }
        // 超时错误
        if (error is TimeoutException) {
            return 13
        }
        // Example: retCode 1503 online with no timeout gives 14, while the default retCode 1 falls
        // through to 5.
        if (retCode in (1501..1505)) {
            return 14
        }
        // 部分错误码原样返回
        return when (retCode) {
            1506 -> 1506

            1507 -> 1507

            2010 -> 2010

            2016 -> 2016

            2020 -> 2020

            2021 -> 2021

            else -> 5
        }
    }
    /**
     * 根据桌面配置判断是否支持桌面广告展示
     */
    fun isDesktopAdSupported(bean: DesktopConfigBean?): Boolean {
        if (bean == null) {
            return false
        }
        // VERSION_CODES.R is API 30, so older devices always get false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false
        }
        if (!bean.isValid()) {
            return false
        }
        // The final answer is whether the package named in the config is installed.
        val appIsInstalled: Boolean = PackageUtils.appIsInstalled(BaseApplication.getInstance(), bean.pkgName)
        PictorialLog.i(
            "AdUtils",
            "[isSupportAddDesktopAd] bean: $bean" + " is installed=" + appIsInstalled
        )
        return appIsInstalled
    }
}
