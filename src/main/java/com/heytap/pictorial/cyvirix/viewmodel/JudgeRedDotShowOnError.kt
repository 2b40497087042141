/*
 * When the status request fails, the last saved status stands in as the result: the view model's
 * hasStatusConsumed value is posted to the red-dot LiveData, then the error is logged.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import com.heytap.pictorial.common.PictorialLog

/**
 * Description: 请求状态回调，如果有异常，判断上次请求结果作为当次真实结果.
 */
class JudgeRedDotShowOnError(private val viewModel: CyviRixInfoViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.redDotLiveData.postValue(viewModel.hasStatusConsumed())
        PictorialLog.logError(viewModel.logTag, "[judgeRedDotShow] error: $throwable")
    }
}
