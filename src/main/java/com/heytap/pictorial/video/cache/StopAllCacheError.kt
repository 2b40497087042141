/*
 * Error callback that logs a failed stop-cache call's message under the cache tag.
 */
package com.heytap.pictorial.video.cache

import com.heytap.pictorial.common.Logger2

internal object StopAllCacheError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger2.error(
            HeyPlayerCache.TAG, "[stopCache] error = ${e.message}"
        )
    }

}
