/*
 * Java-callable static facade that forwards network type and availability queries to
 * NetworkStateManager without adding logic.
 */
package com.ixtavio.overseas.ad.api.manager.netstate

import android.content.Context

object NetStateHelper {
    @JvmStatic
    fun getNetTypeDetail(): String {
        return NetworkStateManager.currentNetTypeDetail
    }

    @JvmStatic
    fun getNetTypeSimple(): String {
        return NetworkStateManager.currentNetTypeSimple
    }
    @JvmStatic
    fun isNetAvailable(context: Context?): Boolean {
        return NetworkStateManager.isNetAvailable(context)
    }
}
