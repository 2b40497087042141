/*
 * Holds a base URL built once from the HostProvider domain, and picks a host by checking whether
 * the game SDK config's HTTP environment is RELEASE_INNER.
 */
package com.heytap.distribution_game.net

import com.heytap.unified_distribution.core.DistributionManager
import gamezone.GameZoneManager
import host.HostProvider

object ApiHost  {
    /**
     * Computed once when the object initializes, so later domain changes are not seen.
     */
    private val BASE_URL = "https://cpc-gamecenter-cn.${HostProvider.getDomain()}.local"

    fun getBaseUrl(): String {
        return BASE_URL
    }

    fun getHost(): String {
        requireNotNull(DistributionManager.currentConfig())
        // Only RELEASE_INNER selects the first host; every other environment gets the second.
        return if ((DistributionManager.instance.createGameSdk(DistributionManager.currentConfig()!!.appContext) as GameZoneManager).getConfig().httpEnv == HttpEnv.RELEASE_INNER) {
            "https://actcpc.image.example"
        } else {
            "https://dhfs-test-cpc.test.example"
        }
    }
}
