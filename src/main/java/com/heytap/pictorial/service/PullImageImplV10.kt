/*
 * Exposes image pulling to other processes through the IPullImageServiceV10 binder interface,
 * mostly forwarding to PullImageDispatcherV10, SortListManager, LightPullImageTrigger and
 * PictorialCoreUtils. Status reaches clients two ways: getStatus reads the dispatcher's pulling
 * LiveData and DownloadCenter's active-state LiveData on demand, while registered
 * IPullStatusCallback listeners are pushed a PullStatus whenever either LiveData emits. Those
 * observers are attached lazily, once per instance, when the first status callback is added, and
 * on the main thread because LiveData.observeForever requires it. Preload and cancel requests are
 * also posted to the main looper, so the binder call returns before the dispatcher acts.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.Looper
import android.os.RemoteCallbackList
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.PullStatus
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.LightPullImageTrigger
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialCoreUtils
import java.util.concurrent.atomic.AtomicBoolean
import app.slide.resource.ResourceTypeUtils

class PullImageImplV10 : IPullImageServiceV10.Stub() {
    /**
     * Remote listeners; RemoteCallbackList drops a listener whose process dies and may be iterated
     * only between beginBroadcast and finishBroadcast.
     */
    private val callbacks = RemoteCallbackList<IPullStatusCallback>()
    /**
     * Guards initPullStatus so the LiveData observers are attached at most once, even when
     * addStatusCallback runs concurrently on several binder threads.
     */
    private val initialized = AtomicBoolean(false)

    override fun addStatusCallback(callback: IPullStatusCallback?) {
        // Runs before registering so the callback gets later status changes; the current status is
        // not sent to it here.
        initPullStatus()
        if (null != callback) {
            callbacks.register(callback)
        }
    }

    override fun applyOnScreen(imageId: String?, callback: IPullCallback?) {
        PullImageDispatcherV10.applyOnScreen(imageId, callback)
    }

    override fun cancelPreloadPull(triggerSource: String?) {
        // Posted to the main looper, so the cancel runs after any preload requests this service
        // posted earlier.
        postToMainThread(Runnable {
            PullImageDispatcherV10.cancelCurTask(triggerSource, true)
        })
    }

    override fun cancelSubscription(groupId: Long): Int {
        // Returns the Int result of SortListManager.unSubIds unchanged.
        return SortListManager.instance.unSubIds(groupId)
    }

    override fun fullPull(scene: String?) {
        // An unparseable scene makes the call a silent no-op.
        val trigger =
            ResourceTypeUtils.parseTriggerSource(scene) ?: return
        PullImageDispatcherV10.runPullTask(ImageSourceType.FULL, trigger)
    }

    private fun broadcastStatus(status: PullStatus) {
        // n is the number of live callbacks captured for this broadcast.
        val n = callbacks.beginBroadcast()
        for (i in 0..<n) {
            // Each callback is isolated so one failing or dead client does not stop delivery to
            // the rest.
            try {
                callbacks.getBroadcastItem(i).onStatusChanged(status)
            } catch (e: Throwable) {
                PictorialLog.logInfo(TAG, "callback failed! msg = ${e.message}")
            }
        }
        // Must pair with beginBroadcast, otherwise the next beginBroadcast throws.
        callbacks.finishBroadcast()
    }

    override fun getStatus(): PullStatus {
        val status = PullStatus()
        // A null LiveData value, before anything is emitted, reads as false.
        status.isPulling = PullImageDispatcherV10.pullingLiveData.value == true
        status.isDowning = DownloadCenter.activeStateLiveData.value == true
        return status
    }

    private fun initPullStatus() {
        if (initialized.compareAndSet(false, true)) {
            postToMainThread(Runnable { observePullStatus(this) })
        }
    }

    private fun postToMainThread(action: Runnable) {
        Handler(Looper.getMainLooper()).post(action)
    }

    override fun preloadPull(triggerSource: String?, cancelCurTask: Boolean): Boolean {

        val trigger = ResourceTypeUtils.parseTriggerSource(triggerSource) ?: return false
        // Only the ENTER_SLIDE_OPERATION trigger is subject to the group-count limit; every other
        // trigger goes straight to posting.
        if (trigger == TriggerSource.ENTER_SLIDE_OPERATION) {
            // Off Wi-Fi without the "all_network" setting, skip the preload when too many operation groups qualify
            if (!NetWorkController.instanceUsing().isWifiNetwork &&
                LocalRecordManager.getInstance().readSyncSetting() != "all_network"
            ) {
                // Candidates are the sort list plus the carousel's available items converted to
                // GroupList entries.
                val allList =
                    SortListManager.instance.getSortList() + GroupList.convert2GroupList(
                        CarouselViewModelV10.copyAvailable()
                    )
                // Keeps entries whose group has isOperationPullScene true and for which
                // GroupVisibilityChecker.shouldHide returns true; entries with a null group are
                // dropped.
                val filterList =
                    allList.filter { it.group?.isOperationPullScene == true }
                        .filter { GroupVisibilityChecker.shouldHide(it) }
                val totalOperationGroupSize = filterList.size

                PictorialLog.logInfo(
                    TAG,
                    "preloadPull ENTER_SLIDE_OPERATION totalOperationGroupSize: $totalOperationGroupSize"
                )
                // Example: 6 matching groups returns false and nothing is posted; 5 still goes on
                // to the preload.
                if (totalOperationGroupSize > 5) {
                    return false
                }
            }
        }
        postToMainThread(Runnable {
            if (cancelCurTask) {
                PullImageDispatcherV10.cancelAndPreloadPull(trigger)
            } else {
                PullImageDispatcherV10.preloadPull(trigger)
            }
        })
        // true only means the request was queued, not that a pull ran or succeeded.
        return true
    }

    override fun preloadPullWithCallback(
        triggerSource: String?, triggerData: TriggerData, callback: IPullCallback
    ): Boolean {
        val trigger =
            ResourceTypeUtils.parseTriggerSource(triggerSource) ?: return false
        // The caller's data is attached to the parsed trigger before posting, so the dispatcher
        // receives both together.
        trigger.triggerData = triggerData
        postToMainThread(Runnable {
            // Unlike preloadPull, the cancel choice comes from triggerData rather than a separate
            // argument.
            if (triggerData.cancelCurTask) {
                PullImageDispatcherV10.cancelAndPreloadPull(
                    trigger,
                    triggerData,
                    callback,
                ) {
                    // A non-null value passed to the completion lambda is reported to the client
                    // as state 4 with progress 0f for this trigger's id.
                    if (it != null) {
                        callback.onStateChange(triggerData.id, 4, 0f)
                    }
                }
            } else {
                PullImageDispatcherV10.preloadPull(
                    trigger,
                    triggerData,
                    callback,
                ) {
                    if (it != null) {
                        callback.onStateChange(triggerData.id, 4, 0f)
                    }
                }
            }
        })
        return true
    }

    override fun removeStatusCallback(callback: IPullStatusCallback?) {
        if (null != callback) {
            callbacks.unregister(callback)
        }
    }

    override fun setCheckStatusCallBack(callBack: ICheckStatusCallback?) {
        PullImageDispatcherV10.setCheckStatusCallback(callBack)
    }

    override fun subPull(scene: String?) {
        val trigger = ResourceTypeUtils.parseTriggerSource(scene) ?: return
        PullImageDispatcherV10.runPullTask(ImageSourceType.SUB, trigger)
    }

    override fun switchPullMode(mode: Int) {
        // Mode 1 turns the flag on; any other value turns it off.
        PictorialCoreUtils.switchPullMode(mode == 1)
    }

    override fun triggerLightAutoPullImage(curImageId: String) {
        PictorialLog.logInfo(TAG, "triggerLightAutoPullImage = $curImageId")
        LightPullImageTrigger.checkTriggerCondition(curImageId)
    }

    companion object {
        private const val TAG = "PullImageImplV10"

        /**
         * Takes the instance explicitly; the observeForever observers are not removed here, so
         * they keep v referenced while the LiveData lives.
         */
        private fun observePullStatus(v: PullImageImplV10) {
            PullImageDispatcherV10.pullingLiveData.observeForever { isLoading ->
                PictorialLog.logInfo(TAG, "isPulling = $isLoading")

                // Each emission sends a PullStatus with only this one field set, so listeners
                // receive separate pulling and downloading updates.
                val status = PullStatus()
                status.isPulling = isLoading
                v.broadcastStatus(status)
            }
            DownloadCenter.activeStateLiveData.observeForever { isLoading ->
                PictorialLog.logInfo(TAG, "isDowning = $isLoading")

                val status = PullStatus()
                status.isDowning = isLoading
                v.broadcastStatus(status)
            }
        }
    }
}
