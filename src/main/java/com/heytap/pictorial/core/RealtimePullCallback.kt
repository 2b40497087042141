/*
 * Receives the status code from the pre-download check and turns it into either a scheduled retry
 * or a new realtime pull task. Codes 3 and 7 can be lowered to 0 when mobile data is allowed, and
 * the final code is reported to the dispatcher's optional status callback. On a non-zero code it
 * schedules a retry and calls nextAction with null. On success it may queue a delayed
 * operation-stub pull, then builds a task, makes it the dispatcher's current task and starts the
 * image request.
 */
package com.heytap.pictorial.core

import android.os.Handler
import android.os.Looper

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.OperationStubUtil
import com.heytap.pictorial.core.utils.PullCallbackWrapper
import com.heytap.pictorial.core.utils.PullLogUtil
import com.heytap.pictorial.core.utils.PullStateHelper
import com.heytap.pictorial.core.vm.ExceptionTriggerSpHelper
import com.heytap.pictorial.core.vm.PendingTaskHelper
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.service.IPullCallback
import com.heytap.pictorial.utils.PullImageStore

import app.config3.OptionConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import scheduler.SchedulerProvider

/**
 * 实时拉取的回调监听
 */
internal class RealtimePullCallback(
        private val triggerSource: TriggerSource,
        private val imageSourceType: ImageSourceType,
        private val delay: Long,
        private val nextAction: ((task: RealtimePullTask?) -> Unit)?,
        private val triggerData: TriggerData?,
        private val downloadCallback: IPullCallback?
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        var finalCode = code

        // 允许使用移动数据时，忽略状态码 3 和 7
        if (code == 3 || code == 7) {
            if (AdControlOptions.data.allowMobileData) {
                // For a first-light pull the code is cleared only when the light_pull_only_ad
                // count is zero or less; with a count of 2, code 3 stays and the pull is treated
                // as failed.
                if (triggerSource != TriggerSource.FIRST_LIGHT_PULL || PullImageStore.instance.getPosCount("light_pull_only_ad") <= 0) {
                    finalCode = 0
                }
            }
        }

        // Any throwable from the status callback is swallowed, so reporting cannot stop the pull
        // flow.
        try {
            PullImageDispatcher.getCheckStatusCallbackStatic()?.onCheckedStatus(triggerSource.name, finalCode)
        } catch (ignored: Throwable) {
        }

        if (finalCode != 0) {
            // 前置判定条件
            val msg = DownloadPreDetect.instance.describeStatus(finalCode)
            PictorialLog.logInfo("PullImageDispatcher", "[realtimePull] condition error: $msg")
            DownloadPreDetect.instance.logDownloadNull(imageSourceType, finalCode)
            // The retry reuses the same trigger source and delay, and nextAction then receives a
            // null task.
            PullImageDispatcher.scheduleRealtimeRetryStatic(PullImageDispatcher.instance, triggerSource, delay)
            if (PictorialLog.isDebug) {
                ToastUtil.showDebugToast(BaseApplication.getInstance(), "拉图失败原因：$msg")
            }
            nextAction?.invoke(null)
            return
        }

        // 前置条件判定成功，进行拉图请求
        if (triggerSource == TriggerSource.NIGHT_PULL
                || (triggerSource == TriggerSource.FIRST_LIGHT_PULL && !PendingTaskHelper.isNightPullDone())) {
            if (!OptionConfig.videoPreview) {
                if (OperationStubUtil.instance.isWeeklySlideExposureRecordMatch()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        ResourceVersion.instance.checkUpdate(PullImageDispatcher.getContextStatic(PullImageDispatcher.instance), true)

                        // When this check returns true, the stub pull and night upload are
                        // skipped, but the resource version check above has already run.
                        if (TimeRangeUtils.instance.isOutsideBlackTimeRange()) {
                            PictorialLog.logInfo("PullImageDispatcher", "[realtimePull] pullOperationStub is in black time")
                            return@postDelayed
                        }

                        PullImageDispatcher.instance.pullOperationStub(2, true)

                        // Only night pulls upload the flow log and track the batch, on a coroutine
                        // backed by the single scheduler.
                        if (triggerSource == TriggerSource.NIGHT_PULL) {
                            val d = SchedulerProvider.single().asCoroutineDispatcher()
                            CoroutineScope(d).launch {
                                PullLogUtil.uploadFlowInLi()
                                NightToMiddayPullCore.trackBatch()
                            }
                        }
                    }, 5000L)
                    if (PictorialLog.isDebug) {
                        ToastUtil.showDebugToast(BaseApplication.getInstance(), "触发夜间拉图")
                    }
                }
            }
        }

        // 特殊处理
        val sp = PullImageDispatcher.getPreferencesStatic(PullImageDispatcher.instance)
        val isFirstInstall = sp.getBoolean("is_first_install", false)
        // ImageRequestObserver sets this flag after a successful pull, so a later FIRST_PULL ends
        // here with a null task.
        if (isFirstInstall && triggerSource == TriggerSource.FIRST_PULL) {
            PictorialLog.logInfo("PullImageDispatcher", "first pull has finished.")
            nextAction?.invoke(null)
            return
        }

        if (triggerSource == TriggerSource.FIRST_PULL) {
            // A first pull cancels every download in the download center before the new task
            // starts.
            DownloadCenter.instance.cancelAll()
        }

        val dispatcher = PullImageDispatcher.instance
        // 记录本次拉图时间到sp
        ExceptionTriggerSpHelper.getPreferences(PullImageDispatcher.getContextStatic(dispatcher)).edit()
                .putLong("last_pull_image_time", System.currentTimeMillis() / 1000)
                .apply()

        // Each pull gets a fresh view model, and the task becomes current before the request
        // starts, which ImageRequestObserver checks to drop stale results.
        val model = RealtimeUpdateViewModel()
        val task = RealtimePullTask(model, triggerSource)
        task.triggerData = triggerData
        // The download callback is wrapped and set as the task state before PullStateHelper starts
        // observing the task.
        val proxyListener = PullCallbackWrapper(downloadCallback)
        task.state = proxyListener
        PullImageDispatcher.setCurrentTaskStatic(dispatcher, task)
        val observer = PullStateHelper()
        observer.observeTask(task)

        // The pending retry and the delayed pull are both cancelled once this task is current.
        PullImageDispatcher.cancelRetryPendingStatic(dispatcher)
        // 取消延迟拉图
        PullImageDispatcher.getDelayedTaskDisposableStatic()?.dispose()


        // isFirstInstall is the flag read above and is passed on to the result observer.
        PullImageDispatcher.startImageRequestStatic(dispatcher, model, task, isFirstInstall, triggerSource, imageSourceType, delay)
    }
}
