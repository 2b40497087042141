/*
 * Turns one RealtimePullTask's download and apply LiveData into integer states and hands them to
 * the task's PullCallbackWrapper. Progress emissions are always forwarded. Any other state is
 * forwarded only when it differs from the last one seen. Each result observer removes itself after
 * its first emission, and the download result also removes the progress observer.
 */
package com.heytap.pictorial.core.utils

import androidx.lifecycle.Observer
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.RealtimePullTask
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.queue.EditResult

/**
 * 下载状态帮助类
 */
class PullStateHelper {
    // 状态值：2 下载中，3 下载完成，4 失败，6 应用成功，8 下载失败（错误码 8），-1 无结果不回调
    private var state: Int = 1
    /**
     * Starts at -1, so the first real state always differs; a -1 result matches it and is skipped.
     */
    private var lastState: Int = -1
    private var progress: Float = 0f
    fun observeTask(task: RealtimePullTask) {
        // task.state is the callback wrapper; without one no observers are attached at all.
        if (task.state == null) return
        val progressObserver = Observer { p: Float ->
            state = 2
            progress = p
            onStateChange(task)
        }
        // observeForever must be called on the main thread, so observeTask has the same
        // requirement.
        task.viewModel.progressLiveData.observeForever(progressObserver)
        task.viewModel.resultLiveData.observeForever(object : Observer<Pair<List<BasePictorialData>?, LogicException?>> {
            override fun onChanged(pair: Pair<List<BasePictorialData>?, LogicException?>) {
                // 清理observer防止泄露
                state = if (pair.second != null) {
                    val exception = pair.second
                    PictorialLog.logInfo(TAG, "download id: ${task.triggerData?.id} failed: ${exception?.message}")
                    // Error code 8 keeps its own state; every other download error maps to 4.
                    if (exception?.code == 8){
                        8
                    }else{
                        4
                    }
                } else if (pair.first != null) {
                    3
                } else {
                    -1
                }
                onStateChange(task)
                // The first download result ends tracking, so later progress emissions are no
                // longer seen.
                task.viewModel.resultLiveData.removeObserver(this)
                task.viewModel.progressLiveData.removeObserver(progressObserver)
            }
        })
        // Apply result: an error gives 4, a result gives 6, and neither gives -1.
        task.resultLiveData.observeForever(object : Observer<Pair<EditResult?, LogicException?>> {
            override fun onChanged(pair: Pair<EditResult?, LogicException?>) {
                // 清理observer防止泄露
                state = if (pair.second != null) {
                    val exception = pair.second
                    PictorialLog.logInfo(TAG, "apply id: ${task.triggerData?.id} failed: ${exception?.message}")
                    4
                } else if (pair.first != null) {
                    6
                } else {
                    -1
                }
                onStateChange(task)
                task.resultLiveData.removeObserver(this)
            }
        })
    }

    private fun onStateChange(task: RealtimePullTask) {
        // Progress bypasses the duplicate check, so the sequence 2,2,3,3 forwards both progress
        // values but only one 3.
        if (state == 2 || state != lastState) {
            fireStateChange(task, state, progress, task.state)
        } else {
            PictorialLog.logInfo(
                TAG, "[onStateChange] state not changed id: ${task.triggerData?.id}, state: $state, lastState: $lastState"
            )
        }
        // Updated even when the state was skipped.
        lastState = state
    }

    companion object {
        private const val TAG = "PullStateHelper"

        fun fireStateChange(task: RealtimePullTask, state: Int, progress: Float, callback: PullCallbackWrapper?) {
            PictorialLog.logInfo(TAG, "[fireStateChange] id: ${task.triggerData?.id}, state: $state, progress: $progress")
            try {
                // -1 means no result and never reaches the callback; any exception from
                // dispatching is swallowed.
                if (state != -1) {
                    callback?.dispatchStateChange(task, state, progress)
                }
            } catch (e: Throwable) {
                // 忽略回调异常
            }
        }

        /** Same as fireStateChange, under the name PullImageDispatcher calls. */
        fun dispatchErrorCode(task: RealtimePullTask, state: Int, progress: Float, callback: PullCallbackWrapper?) =
            fireStateChange(task, state, progress, callback)
    }
}
