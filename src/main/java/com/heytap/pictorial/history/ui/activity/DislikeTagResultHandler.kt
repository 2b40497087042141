/*
 * Bridges a callback that receives a list of dislike info into a suspended coroutine by resuming
 * it with that list.
 */
package com.heytap.pictorial.history.ui.activity

import com.heytap.pictorial.core.data.DisLikeInfo
import kotlinx.coroutines.CancellableContinuation

/**
 * 处理不喜欢标签结果并恢复协程
 * @param continuation 协程续体
 */
private class DislikeTagResultHandler(
        private val continuation: CancellableContinuation<List<DisLikeInfo>>
) : (List<DisLikeInfo>) -> Unit {
    override fun invoke(result: List<DisLikeInfo>) {
        // Resuming twice throws, so the handler must run at most once; a result arriving after
        // cancellation is dropped silently.
        continuation.resume(result, IgnoreErrorAction)
    }
}
