/*
 * Represents one realtime pull started from a given trigger source. It pairs the
 * RealtimeUpdateViewModel that does the work with mutable trigger data, a callback-wrapper state
 * and a LiveData of result/exception pairs. The three control methods only delegate to the
 * ViewModel: resumeRealtimeUpdate calls cancel, pauseRealtimeUpdate calls cancelAndDeleteAll and
 * refreshRealtimeUpdate calls clearAllData. Equality rests on the ViewModel and the trigger source
 * alone.
 */
package com.heytap.pictorial.core

import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.core.bean.TriggerData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.PullCallbackWrapper
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.queue.EditResult

/**
 * 实时拉取任务，所有操作均由ViewModel提供，更新由外部触发。
 */
class RealtimePullTask(
    @JvmField val viewModel: RealtimeUpdateViewModel,
    // 触发类型
    @JvmField val triggerSource: TriggerSource
) {
    @JvmField var triggerData: TriggerData? = null
    @JvmField var state: PullCallbackWrapper? = null
    /**
     * Captured once at construction and never changed.
     */
    @JvmField val startTime: Long = System.currentTimeMillis()
    @JvmField val resultLiveData = MutableLiveData<Pair<EditResult?, LogicException?>>()
    fun getStartTime(): Long {
        return startTime
    }

    fun getState(): PullCallbackWrapper? {
        return state
    }

    fun setState(state: PullCallbackWrapper?) {
        this.state = state
    }

    fun getResultLiveData(): MutableLiveData<Pair<EditResult?, LogicException?>> {
        return resultLiveData
    }

    fun getTriggerData(): TriggerData? {
        return triggerData
    }

    fun setTriggerData(triggerData: TriggerData?) {
        this.triggerData = triggerData
    }

    fun getTriggerSource(): TriggerSource {
        return triggerSource
    }

    fun getViewModel(): RealtimeUpdateViewModel {
        return viewModel
    }

    /**
     * 阻断即将开始的实时更新
     */
    fun resumeRealtimeUpdate() {
        viewModel.cancel()
    }

    /**
     * 打断正在进行的实时更新
     */
    fun pauseRealtimeUpdate() {
        viewModel.cancelAndDeleteAll()
    }

    /**
     * 清除已更新好的实时数据
     */
    fun refreshRealtimeUpdate() {
        viewModel.clearAllData()
    }

    /**
     * Tasks with the same viewModel and triggerSource are equal even if their start time, trigger
     * data or state differ.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is RealtimePullTask) return false
        if (viewModel != o.viewModel) return false
        return triggerSource == o.triggerSource
    }

    /**
     * Hashes the same two fields, keeping hashCode consistent with equals in sets and maps.
     */
    override fun hashCode(): Int {
        var result = viewModel.hashCode()
        result = 31 * result + triggerSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealtimePullTask(viewModel=$viewModel, triggerSource=$triggerSource)"
    }

    /** The task's callback wrapper (state), under the name PullImageDispatcher reads. */
    val extraInfo: PullCallbackWrapper? get() = state
}
