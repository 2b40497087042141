/*
 * Forwards offline group ids, op stub info and publish-mode switches to one shared
 * IAcrossBroadcast callback. If the callback call throws, the same value is posted across
 * processes on LiveEventBus instead. setCallback and clearCallback set and clear that callback.
 * While it is null, the first two dispatches do nothing, but dispatchSwitchPublishMode still posts
 * to the bus.
 */
package app.broadcast

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.service.IAcrossBroadcast
import com.jeremyliao.liveeventbus.LiveEventBus

object AcrossBroadcastManager {
    private const val TAG = "AcrossBroadcastManager"
    private var callback: IAcrossBroadcast? = null
    fun setCallback(callback: IAcrossBroadcast?) {
        this.callback = callback
    }

    fun dispatchOfflineGroupIds(groupIds: List<String>) {
        // An empty list reaches neither the callback nor the bus.
        if (groupIds.isEmpty()) return
        runCatching { callback?.onOfflineGroupIds(groupIds) }
            .onFailure {
                LiveEventBus.get<Any>("bus_event.EVENT_IMAGES_OFFLINE").postAcrossProcess(groupIds)
                PictorialLog.logVerbose(TAG, "[offlineGroupIds] error: ${it.message}")
            }
    }

    fun dispatchOpStubInfo(opStubInfo: OpStubInfo?) {
        runCatching { callback?.onOpStubAcrossProcess(opStubInfo) }
            .onFailure {
                LiveEventBus.get("EVENT_OP_GROUP_FINISHED", OpStubInfo::class.java).postAcrossProcess(opStubInfo)
                PictorialLog.logVerbose(TAG, "[opStubAcrossProcess] error: ${it.message}")
            }
    }

    fun dispatchSwitchPublishMode(switch: Boolean) {
        // A non-null callback returns Unit, so the elvis branch runs only when no callback is set.
        // A throwing callback reaches onFailure, which posts the same bus event.
        runCatching { callback?.onSwitchPublishMode(switch) ?: LiveEventBus.get("EVENT_SWITCH_PUBLISH_MODE", Boolean::class.java).postAcrossProcess(switch) }
            .onFailure {
                LiveEventBus.get("EVENT_SWITCH_PUBLISH_MODE", Boolean::class.java).postAcrossProcess(switch)
                PictorialLog.logVerbose(TAG, "[switchPublishMode] error: ${it.message}")
            }
    }

    fun clearCallback() {
        PictorialLog.logInfo(TAG, "[unRegisterBroadcastCallback] remove callback")
        callback = null
    }
}
