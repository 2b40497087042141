/*
 * Registers two binder stubs with the IBroadcastDispatcher service and turns their incoming calls
 * into in-process LiveEventBus posts. The broadcast callback is registered only on Android 13 or
 * later, while the across-broadcast stub is registered on any version. Both are skipped when the
 * locator returns no service. Each stub is created once with the object, so registering again
 * passes the same binder.
 */
package app.broadcast

import android.os.RemoteException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.service.IAcrossBroadcast
import com.heytap.pictorial.service.IBroadcastCallback
import com.heytap.pictorial.service.IBroadcastDispatcher
import com.heytap.pictorial.service.ui.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus

object BroadcastObserver {

    private val TAG = "BroadcastObserver"
    /**
     * One shared instance serves every register and unregister call.
     */
    private val broadcastCallback = BroadcastCallbackStub()
    private val acrossCallback = AcrossBroadcastStub()

    fun registerCallbacks() {
        val broadcastDispatcher = ServiceLocator.getService(IBroadcastDispatcher::class.java)
        if (VersionUtil.isAndroid13OrLater() && broadcastDispatcher != null) {
            broadcastDispatcher.registerBroadcastCallback(broadcastCallback)
        }
        broadcastDispatcher?.registerAcrossBroadcast(acrossCallback)
    }

    /**
     * Unregisters both callbacks with no version check, even if only one was registered.
     */
    @Throws(RemoteException::class)
    fun unregisterCallbacks() {
        val broadcastDispatcher = ServiceLocator.getService(IBroadcastDispatcher::class.java)
        broadcastDispatcher?.unRegisterBroadcastCallback()
        broadcastDispatcher?.unRegisterAcrossBroadcast()
    }

    class BroadcastCallbackStub : IBroadcastCallback.Stub() {
        override fun onBroadcastReceived(action: String?) {
            PictorialLog.logInfo(TAG, "BroadcastObserver [onBroadcastReceived] action:$action")
            // A null action is posted as is, and only to observers in this process.
            LiveEventBus.get<Any>("event_broadcast_dispatcher_impl").post(action)
        }
    }

    class AcrossBroadcastStub : IAcrossBroadcast.Stub() {
        override fun onOfflineGroupIds(groupIds: List<String>) {
            // Uses the same key that AcrossBroadcastManager posts to when its callback fails, so
            // listeners see the event either way.
            LiveEventBus.get<Any>("bus_event.EVENT_IMAGES_OFFLINE")
                .post(groupIds)
        }

        override fun onOpStubAcrossProcess(opStubInfo: OpStubInfo?) {
            // Shares its key with AcrossBroadcastManager's fallback post.
            LiveEventBus.get("EVENT_OP_GROUP_FINISHED", OpStubInfo::class.java)
                .post(opStubInfo)
        }

        override fun onSwitchPublishMode(switch: Boolean) {
            // Posts the value of switch as it arrived.
            LiveEventBus.get("EVENT_SWITCH_PUBLISH_MODE", Boolean::class.java).post(switch)
        }
    }
}
