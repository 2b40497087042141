/*
 * Returns null when the current network is Wi-Fi and a short reason string otherwise, so any
 * non-null result means Wi-Fi is absent.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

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
