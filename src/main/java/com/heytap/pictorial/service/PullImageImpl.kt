/*
 * Implements the Binder side of IPullImageService so other processes can start, cancel and watch
 * image pulls. String trigger sources are parsed into TriggerSource first, and unparseable ones
 * are rejected. Realtime pulls and cancels are posted to the main looper before reaching
 * PullImageDispatcher, so their boolean result means only that the request was accepted. The first
 * addStatusCallback starts permanent observers on the dispatcher's running state and
 * DownloadCenter's active state. Each change is then broadcast to every registered remote
 * callback.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.Looper
import android.os.RemoteCallbackList
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.PullStatus
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.LightPullImageTrigger
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialCoreUtils
import app.slide.resource.ResourceTypeUtils
import java.util.concurrent.atomic.AtomicBoolean

class PullImageImpl : IPullImageService.Stub() {
    /**
     * RemoteCallbackList drops callbacks whose client process dies and lets dispatchStatus iterate
     * a stable snapshot.
     */
    private val statusCallbacks = RemoteCallbackList<IPullStatusCallback>()
    /**
     * Ensures the LiveData observers are attached once, however many clients register and from
     * whichever binder threads.
     */
    private val statusObserversStarted = AtomicBoolean(false)
    private val logTag = "PullImageImpl"

    /**
     * Returns false only when the trigger source cannot be parsed; otherwise it returns true at
     * once and the pull starts later on the main thread.
     */
    override fun realtimePullWithCallback(triggerSource: String?, triggerData: TriggerData, callback: IPullCallback): Boolean {
        val realTriggerSource = ResourceTypeUtils.parseTriggerSource(triggerSource) ?: return false
        // The trigger data travels on the parsed source as well as being passed to the dispatcher
        // directly.
        realTriggerSource.triggerData = triggerData
        Handler(Looper.getMainLooper()).post {
            if (triggerData.cancelCurTask) {
                // 取消当前任务，立即执行此任务
                PullImageDispatcher.instance.realtimePullWithCancel(realTriggerSource, triggerData, callback) { pullTask ->
                    if (pullTask != null) {
                        // A non-null task makes the caller receive state code 4 with progress 0f
                        // for this trigger id.
                        callback.onStateChange(triggerData.id, 4, 0f)
                    }
                }
            } else {
                // 不取消当前任务
                PullImageDispatcher.instance.realtimePull(realTriggerSource, triggerData, callback) { pullTask ->
                    if (pullTask != null) {
                        callback.onStateChange(triggerData.id, 4, 0f)
                    }
                }
            }
        }
        return true
    }

    override fun realtimePull(triggerSource: String?, cancelCurTask: Boolean): Boolean {
        val realTriggerSource = ResourceTypeUtils.parseTriggerSource(triggerSource) ?: return false
        // Only the slide-operation trigger is gated; every other source goes straight to posting.
        if (realTriggerSource == TriggerSource.ENTER_SLIDE_OPERATION) {
            val netWorkController: NetWorkController = NetWorkController.getInstanceUsing()
            // 不是wifi 而且 不是总是网络下同步
            val isOnlyWifi = !netWorkController.isWifiNetwork && (LocalRecordManager.getInstance().readSyncSetting() != "all_network")
            if (isOnlyWifi) {
                //  总运营数 大于5 跳过
                val totalOperationGroupSize =
                    (SortListManager.instance.getSubscribeGroups() + GroupList.convert2GroupList(CarouselViewModel.instance.copyDataList())).filter {
                        it.group?.isOperationPullScene == true && GroupVisibilityChecker.instance.shouldHide(it)
                    }.size
                PictorialLog.logInfo(logTag, "realtimePull ENTER_SLIDE_OPERATION totalOperationGroupSize: $totalOperationGroupSize")
                // For example, six such groups off Wi-Fi return false and nothing is posted, while
                // five still proceed.
                if (totalOperationGroupSize > 5) {
                    return false
                }
            }
        }
        Handler(Looper.getMainLooper()).post { startRealtimePull(cancelCurTask, realTriggerSource) }
        return true
    }

    /**
     * Unlike realtime pulls, this runs on the calling binder thread, and an unknown scene is
     * ignored silently.
     */
    override fun fullPull(scene: String?) {
        val realTriggerSource = ResourceTypeUtils.parseTriggerSource(scene) ?: return
        PullImageDispatcher.instance.runPullTask(ImageSourceType.FULL, realTriggerSource)
    }

    override fun subPull(scene: String?) {
        val realTriggerSource = ResourceTypeUtils.parseTriggerSource(scene) ?: return
        PullImageDispatcher.instance.runPullTask(ImageSourceType.SUB, realTriggerSource)
    }

    override fun triggerLightAutoPullImage(curImageId: String) {
        PictorialLog.logInfo(logTag, "triggerLightAutoPullImage = $curImageId")
        LightPullImageTrigger.checkTriggerCondition(curImageId)
    }

    override fun applyOnScreen(id: String?, callback: IPullCallback?) {
        PullImageDispatcher.instance.applyOnScreen(id, callback)
    }

    override fun cancelSubscription(id: Long): Int {
        return SortListManager.instance.cancelSubscription(id)
    }

    override fun setCheckStatusCallBack(callback: ICheckStatusCallback?) {
        PullImageDispatcher.instance.setCheckStatusCallback(callback)
    }

    override fun switchPullMode(mode: Int) {
        // Only mode 1 maps to true; any other value, including 0 or negatives, maps to false.
        PictorialCoreUtils.switchPullMode(mode == 1)
    }

    /**
     * Returns a one-off snapshot; a LiveData that has never been set reads as false.
     */
    override fun getStatus(): PullStatus {
        return PullStatus().apply {
            isPulling = PullImageDispatcher.instance.runningLiveData.value == true
            isDowning = DownloadCenter.instance.activeStateLiveData.value == true
        }
    }

    override fun addStatusCallback(callback: IPullStatusCallback?) {
        // Observers start even when the passed callback is null.
        ensureStatusObserversStarted()
        callback?.let { statusCallbacks.register(it) }
    }

    override fun removeStatusCallback(callback: IPullStatusCallback?) {
        callback?.let { statusCallbacks.unregister(it) }
    }

    override fun cancelRealtimePull(id: String?) {
        // Posting keeps the cancel in order behind any realtime pull posted earlier on the same
        // looper.
        Handler(Looper.getMainLooper()).post { cancelRealtimeTask(id) }
    }

    private fun cancelRealtimeTask(id: String?) {
        PullImageDispatcher.instance.cancelCurTask(id, true)
    }

    private fun ensureStatusObserversStarted() {
        if (statusObserversStarted.compareAndSet(false, true)) {
            // Runs on the main thread because observeForever must be called there.
            Handler(Looper.getMainLooper()).post { observeStatusSources() }
        }
    }

    /**
     * These observers are never removed, so they last for the life of this service object.
     */
    private fun observeStatusSources() {
        PullImageDispatcher.instance.runningLiveData.observeForever {
            PictorialLog.logInfo(logTag, "isPulling = $it")
            // Each event sets only the field that changed, leaving the other at PullStatus's
            // default.
            dispatchStatus(PullStatus().apply { isPulling = it })
        }
        DownloadCenter.instance.activeStateLiveData.observeForever {
            PictorialLog.logInfo(logTag, "isDowning = $it")
            dispatchStatus(PullStatus().apply { isDowning = it })
        }
    }

    private fun dispatchStatus(status: PullStatus) {
        // beginBroadcast must be paired with finishBroadcast.
        val count = statusCallbacks.beginBroadcast()
        for (i in 0 until count) {
            try {
                statusCallbacks.getBroadcastItem(i).onStatusChanged(status)
            } catch (e: Throwable) {
                PictorialLog.logInfo(logTag, "callback failed! msg = ${e.message}")
            }
        }
        statusCallbacks.finishBroadcast()
    }

    /**
     * Uses the dispatcher overloads without a client callback, so no state is reported back.
     */
    private fun startRealtimePull(cancelCurTask: Boolean, triggerSource: TriggerSource) {
        if (cancelCurTask) {
            // 取消当前任务
            PullImageDispatcher.instance.realtimePullWithCancel(triggerSource)
        } else {
            // 不取消当前任务
            PullImageDispatcher.instance.realtimePull(triggerSource)
        }
    }
}
