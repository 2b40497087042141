/*
 * Posts a successful status result, null included, straight to the red-dot LiveData; postValue
 * lets this run off the main thread.
 */
package com.heytap.pictorial.cyvirix.viewmodel

/**
 * Description: 状态请求结果回调，判断红点的显示
 */
class JudgeRedDotShowOnSuccess(private val viewModel: CyviRixInfoViewModel) :
    Function1<Boolean?, Unit> {
    override fun invoke(hasConsumed: Boolean?) {
        viewModel.redDotLiveData.postValue(hasConsumed)
    }
}
