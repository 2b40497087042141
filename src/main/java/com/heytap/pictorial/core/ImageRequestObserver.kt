/*
 * Observes the view model's result LiveData for one realtime pull and reacts to a single emission
 * before detaching itself. It first checks that the task it was built for is still the
 * dispatcher's current task. If there is no current task it just unsubscribes; if another task has
 * replaced it, it also posts an empty result to its own task. A successful list goes to the
 * dispatcher unless the trigger source is disabled, while an error is forwarded to the task and
 * clears the current task.
 */
package com.heytap.pictorial.core

import androidx.lifecycle.Observer

import com.heytap.pictorial.LogicException
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.isDisabled
import com.heytap.pictorial.core.vm.PendingTaskHelper
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.queue.EditResult

import app.config3.OptionConfig

class ImageRequestObserver(val task: RealtimePullTask, val model: RealtimeUpdateViewModel, val isFirstInstall: Boolean, val triggerSource: TriggerSource) :
        Observer<Pair<List<BasePictorialData>?, LogicException?>> {
    override fun onChanged(response: Pair<List<BasePictorialData>?, LogicException?>) {
        val dispatcher = PullImageDispatcher.instance
        // With no current task the pull was already cleared, so nothing is posted to the task
        // here.
        if (dispatcher.currentTask == null) {
            PictorialLog.logInfo(model.TAG, "[realtimePull] curRealtimeUpdateTask is null")
            model.resultLiveData.removeObserver(this)
            return
        }

        if (dispatcher.currentTask != task ) {
            PictorialLog.logInfo(model.TAG, "[realtimePull] curRealtimeUpdateTask" + dispatcher.currentTask + " is changed, task: " + task +"!")
            model.resultLiveData.removeObserver(this)
            // Posting (null, null) gives observers of the stale task a result that has neither
            // data nor an error.
            task.resultLiveData.postValue(Pair<EditResult?, LogicException?>(null, null))
            return
        }

        if (response.first != null) {
            if (isFirstInstall.not()) {
                // The flag is written only when it was still false at task start, and it is set
                // after any non-null list, even an empty one.
                PullImageDispatcher.getPreferencesStatic(dispatcher).edit().putBoolean("is_first_install", true).apply()
            }
            if (triggerSource.isDisabled().not()) {
                PullImageDispatcher.dispatchRealtimeData(dispatcher, triggerSource, response.first!!)
            }

        } else { // error
            PictorialLog.logError(model.TAG, "realtimePull error: " + response.second?.message)
            task.resultLiveData.postValue(Pair<EditResult?, LogicException?>(null, response.second))
            PullImageDispatcher.setCurrentTaskStatic(dispatcher, null)
        }

        // After a night pull on a non-adaptive screen, a charging device also tries a
        // first-light-screen pull; its callback only shows debug toasts.
        if (!OptionConfig.isScreenAdaptive() && triggerSource == TriggerSource.NIGHT_PULL) {
            if (DownloadPreDetect.instance.isCharging()) {
                PendingTaskHelper.tryFirstLightScreenPull(true) { result ->
                    if (PictorialLog.isDebug) {
                        val msg = if (result) "夜间拉图后充电时触发首次亮屏拉图" else "夜间拉图已结束"
                        ToastUtil.showDebugToast(BaseApplication.getInstance(), msg)
                    }
                }
            }
        }

        // Every path removes the observer, so it reacts to at most one emission.
        model.resultLiveData.removeObserver(this)
    }
}
