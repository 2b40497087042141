package com.heytap.pictorial.operation.local.frequency

import app.pictorial.reserve.OperationConfig2
import com.heytap.pictorial.common.PictorialLog

/**
 * The frequency checks of one operation slot, kept in the stores of
 * [ImageGroupOperationFrequencyCacheController]: the per-id show limit and interest suppression,
 * and the per-style, per-type and total daily limits from the server config.
 */
class OperationFrequencyController {

    /** Whether the operation may still be shown today. */
    fun isValid(operation: OperationConfig2): Boolean {
        val cache = ImageGroupOperationFrequencyCacheController
        cache.checkUpdateTime()
        val bean = cache.getIdOperationBean(operation)
        if (bean != null) {
            if (operation.showLimit > 0 && bean.showedCount >= operation.showLimit) {
                PictorialLog.logDebug(TAG, "[isValid] id limit reached: ${operation.dataId}")
                return false
            }
            // A user who said "not interested" is left alone for suppressDay days after saying so.
            if (!bean.isInterested && operation.suppressDay > 0 &&
                System.currentTimeMillis() - bean.recordTime < operation.suppressDay * DAY_MILLIS
            ) {
                PictorialLog.logDebug(TAG, "[isValid] suppressed: ${operation.dataId}")
                return false
            }
        }
        return cache.getSpecificStyleFrequency(operation) > 0 &&
                cache.getSpecificTypeFrequency(operation) > 0 &&
                cache.getTotalFrequency() > 0
    }

    /** The user's answer to "interested?" for this operation. */
    fun updateInterest(operation: OperationConfig2, interested: Boolean) {
        ImageGroupOperationFrequencyCacheController.toggleSpecificIdFrequencyInterested(
            operation, interested, isAutoSuppress = false
        )
    }

    /** The operation was laid out for the user: its interest prompt counts as shown. */
    fun recordPreloadShowed(operation: OperationConfig2) {
        ImageGroupOperationFrequencyCacheController.showInterestedForOperation(operation)
    }

    /** The operation was seen and closed: every daily count goes up by one. */
    fun recordShowed(operation: OperationConfig2) {
        val cache = ImageGroupOperationFrequencyCacheController
        cache.checkUpdateTime()
        cache.increaseSpecificIDFrequency(operation)
        cache.increaseSpecificStyleFrequency(operation)
        cache.increaseSpecificTypeFrequency(operation)
        cache.increaseTotalFrequency()
        cache.checkIdOperationSize()
    }

    private companion object {
        const val TAG = "OperationFrequencyController"
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
