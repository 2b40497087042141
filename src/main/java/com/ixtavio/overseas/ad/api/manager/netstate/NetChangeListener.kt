package com.ixtavio.overseas.ad.api.manager.netstate

/**
 * Told by NetworkStateManager, shortly after the network changes, whether it is connected and its
 * simple type name.
 */
interface NetChangeListener {
    fun onNetChange(isConnected: Boolean, netType: String)
}
