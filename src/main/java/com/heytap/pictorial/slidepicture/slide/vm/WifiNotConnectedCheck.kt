/*
 * Returns null when the current network is Wi-Fi, otherwise a short message saying Wi-Fi is not
 * connected.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.utils.NetWorkController

internal object WifiNotConnectedCheck : () -> String? {
    override fun invoke(): String? {
        return if (NetWorkController.getInstanceUsing().isWifiNetwork) {
            null
        } else {
            "wifi not connected!"
        }
    }
}
