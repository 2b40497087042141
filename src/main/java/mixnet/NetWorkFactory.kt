package mixnet

import com.ixtavio.overseas.ad.api.manager.netstate.NetworkStateManager

/** Hands AppManager the SDK's network-state manager, whose init registers the network callback. */
object NetWorkFactory {
    @JvmStatic
    fun getNetWorkManager(): NetworkStateManager = NetworkStateManager
}
