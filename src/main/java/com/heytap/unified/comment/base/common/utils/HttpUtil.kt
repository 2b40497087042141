/*
 * Reports whether the device currently has a connected active network.
 */
package com.heytap.unified.comment.base.common.utils

import android.content.Context
import android.net.ConnectivityManager

object HttpUtil {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service, or one that is not a ConnectivityManager, reads as no network.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network (null) also gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
