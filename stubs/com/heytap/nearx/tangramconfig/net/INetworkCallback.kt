// Stand-in for com.heytap.nearx.tangramconfig.net.INetworkCallback (cloud-config SDK, not served): whether config requests may use the network.
package com.heytap.nearx.tangramconfig.net

interface INetworkCallback {
    fun isNetworkAvailable(): Boolean
}
