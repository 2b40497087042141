/*
 * Turns a list callback into a coroutine result by resuming the waiting continuation with the
 * dislike entries.
 */
package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.core.data.DisLikeInfo
import kotlinx.coroutines.CancellableContinuation

class DislikeTagResumer(
    private val continuation: CancellableContinuation<List<DisLikeInfo>>
) : (List<DisLikeInfo>) -> Unit {

    override fun invoke(list: List<DisLikeInfo>) {
        // If the coroutine was cancelled, the list is quietly dropped.
        continuation.resume(list, onCancellation = DislikeTagErrorIgnorer)
    }
}
