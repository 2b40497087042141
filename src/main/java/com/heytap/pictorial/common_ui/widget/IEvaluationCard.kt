package com.heytap.pictorial.common_ui.widget

/**
 * A base View should implement this interface to support
 * evaluation interaction.
 */
interface IEvaluationCard {
    /**
     * Value is in milliseconds: 10000 ms is 10 seconds.
     */
    companion object {
        // 10 S
        const val NO_ACTION_DELAY: Long = 10000
    }

    /**
     * Manually release the resources held by this View.
     */
    fun release()
}
