/*
 * One instance is created with the class and returned by every getInstance call. Each check asks
 * the application context afresh and keeps no result.
 */
package com.heytap.pictorial.utils

import com.nearme.common.util.AppUtil

/** Whether the device is online now. */
class NetworkStateUtil private constructor() {

    fun isNetworkConnected(): Boolean =
        com.nearme.common.util.NetworkUtil.isNetworkAvailable(AppUtil.getAppContext())

    companion object {
        private val instance = NetworkStateUtil()

        @JvmStatic
        fun getInstance(): NetworkStateUtil = instance
    }
}
