/*
 * Logs a failed like-state sync under the view model's log tag.
 */
package com.heytap.pictorial.status

import com.heytap.pictorial.utils.CommonUtils

private object SyncLikeStateError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        CommonUtils.logError("DPViewModel", "syncLikeState failed", it, false)
    }
}
