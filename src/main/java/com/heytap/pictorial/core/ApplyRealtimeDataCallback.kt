/*
 * Runs when a realtime pull's edit result is ready. It publishes the result on the task, then,
 * depending on the trigger source and in a fixed order, sets pull mode, reports status and marks
 * the light-screen exposure index for recalculation.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.queue.EditResult
import com.heytap.pictorial.utils.PictorialCoreUtils

internal class ApplyRealtimeDataCallback(
    private val task: RealtimePullTask,
    private val triggerSource: TriggerSource
) : Function1<EditResult, Unit> {
    override fun invoke(res: EditResult) {
        // The second slot of the pair is null, meaning no error; postValue allows this to run off
        // the main thread.
        task.resultLiveData.postValue(res to null)

        // 切换子模式或切换订阅时，需要把tag置为true
        if (triggerSource == TriggerSource.SWITCH_SUB_MODE || triggerSource == TriggerSource.SWITCH_SUBSCRIPTION) {
            PictorialCoreUtils.switchPullMode(true)
        }

        try {
            // Status 0 is sent with the trigger name. Any exception from the callback is dropped,
            // so the exposure steps below still run.
            PullImageDispatcher.getCheckStatusCallbackStatic()?.onPullResult(triggerSource.name, 0)
        } catch (e: Exception) {
        }

        // 首次亮屏拉图或亮屏自动拉图时，需要让图片曝光重算标志为true
        if (triggerSource == TriggerSource.FIRST_LIGHT_PULL ||
            triggerSource == TriggerSource.FIRST_LIGHT_PULL_AFTER_NIGHT_PULL
        ) {
            // The flag is isRecalculateNextLightIndex (it was read as needRecalculate).
            LightExposeControllerV9.isRecalculateNextLightIndex.set(true)
            // The keyguard is told to refresh only when the result replaced data or a light
            // wallpaper is applied.
            if (res.isReplaceMode || LightWallpaperVM.isLightWallpaperApplied()) {
                PictorialLog.i("PullImageDispatcher", "[onNewDataFromRealtimePull] isReplaceMode: ${res.isReplaceMode}")
                KeyguardNotifier.instance.notifyDataChanged()
            }
        } else if (triggerSource == TriggerSource.REALTIME_LIGHT_AUTO) {
            LightExposeControllerV9.isRecalculateNextLightIndex.set(true)
        }
    }

}
