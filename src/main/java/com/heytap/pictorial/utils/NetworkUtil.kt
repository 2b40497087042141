package com.heytap.pictorial.utils

import com.nearme.common.util.AppUtil

object NetworkUtil {

    /** Whether the device is online now, for the app's context. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean =
        com.nearme.common.util.NetworkUtil.isNetworkAvailable(AppUtil.getAppContext())
}
