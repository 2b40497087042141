/*
 * On success, saves the client's real IP from the server with the time it was saved, then runs the
 * callback. On failure only the callback runs, so the caller continues in both cases.
 */
package com.nearme.pictorialview.fragments

import com.heytap.cdo.theme.domain.dto.response.RealIpResponseDto
import com.nearme.utils.SettingsManager

import net.NetCallback

class RealIpCallback(private val callback: () -> Unit) : NetCallback<RealIpResponseDto> {
    override fun onFailed(netState: Int) {
        callback()
    }

    override fun onSuccess(data: RealIpResponseDto?) {
        if (data != null) {
            val clientRealIp = data.data?.clientRealIp
            // A null or empty IP leaves the stored value unchanged.
            if (clientRealIp != null && clientRealIp.isNotEmpty()) {
                val settingsManager = SettingsManager.getInstance()
                if (settingsManager != null) {
                    settingsManager.setClientRealIp(clientRealIp)
                    settingsManager.setClientRealIpTime(System.currentTimeMillis())
                }
            }
        }
        callback()
    }
}
