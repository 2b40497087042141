/*
 * Returns a message when the current network is not Wi-Fi, otherwise null.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.utils.NetWorkController

object WifiCheck : () -> String? {

    override fun invoke(): String? {
        val connection = NetWorkController.getInstance()
        return if (!connection.isWifiNetwork) "wifi not connected!" else null
    }
}
