/*
 * Maps a host to a retry count using config entries that arrive through a one-time subscription.
 * setCloudConfigCtrl subscribes once and replaces the list on each emission, and getRetryCount
 * reads whatever list is current, so before any emission every host gets 0.
 */
package com.heytap.okhttp.extension.retry

import com.heytap.nearx.tangramconfig.TangramConfigCtrl

class RetryLogic {

    private var retryEntities: List<RetryEntity>? = null

    @Volatile
    private var subscribed: Boolean = false

    companion object {
        private const val DEFAULT_COUNT = 1

        private const val RETRY_MAX_COUNT = 2

        private const val RETRY_MIN_COUNT = 0
    }

    fun getRetryCount(
        host: String
    ): Int {
        val currentRetryEntity = retryEntities?.find {
            it.retryUrl == host
        }

        // A matching entry whose count does not parse falls back to 1, and no match gives 0.
        // Example: "5" parses to 5 and is clamped to 2 below, while "-3" becomes 0.
        var retryCount = if (currentRetryEntity != null) {
            kotlin.runCatching {
                currentRetryEntity.retryCount.toInt()
            }.getOrDefault(DEFAULT_COUNT)
        } else {
            RETRY_MIN_COUNT
        }

        retryCount = when {
            retryCount < RETRY_MIN_COUNT -> RETRY_MIN_COUNT
            retryCount > RETRY_MAX_COUNT -> RETRY_MAX_COUNT
            else -> retryCount
        }

        return retryCount
    }

    fun setCloudConfigCtrl(cloudConfigCtrl: TangramConfigCtrl) {
        // Double-checked flag: only the first caller creates and subscribes, and later calls do
        // nothing, even with a different controller.
        if (!subscribed) {
            synchronized(this) {
                if (subscribed) {
                    return
                } else {
                    subscribed = true
                }
            }
            val service = cloudConfigCtrl.create(RetryConfigSource::class.java)
                    .observeRetryEntities()
            service.subscribe {
                retryEntities = it
            }
        }
    }
}
