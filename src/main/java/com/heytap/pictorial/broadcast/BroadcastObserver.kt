/*
 * Relays broadcast actions from the IBroadcastDispatcher service into the in-process LiveEventBus
 * channel event_broadcast_dispatcher_impl, through one shared callback stub.
 */
package com.heytap.pictorial.broadcast

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.service.IBroadcastCallback
import com.heytap.pictorial.service.IBroadcastDispatcher
import com.heytap.pictorial.service.ui.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus

object BroadcastObserver {

    private val TAG = "BroadcastObserver"

    /**
     * Created once for the object's lifetime, so repeated registerCallback calls hand the
     * dispatcher the same stub.
     */
    private val callback = object : IBroadcastCallback.Stub() {
        override fun onBroadcastReceived(action: String?) {
            Logger2.i(TAG,"BroadcastObserver [onBroadcastReceived] action:$action")
            LiveEventBus.get<String?>("event_broadcast_dispatcher_impl") // The event type was left out
                .post(action)
        }
    }

    fun registerCallback(){
        ServiceLocator.getService(IBroadcastDispatcher::class.java)?.apply {
            this.registerBroadcastCallback(callback)
        }
    }

    /**
     * No callback is passed here, and when the service lookup returns null, both register and
     * unregister do nothing.
     */
    fun unregisterCallback(){
        ServiceLocator.getService(IBroadcastDispatcher::class.java)?.apply {
            this.unRegisterBroadcastCallback()
        }
    }


}
