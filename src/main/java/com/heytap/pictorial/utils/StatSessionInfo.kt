/*
 * Keeps one shared ExposeInfo. resetStats writes -10086 to three fields and empties the action
 * string, and because the same instance is always returned, every holder sees the reset.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.stats.ExposeInfo

object StatSessionInfo {

    private val stats: ExposeInfo = ExposeInfo()

    fun getStats(): ExposeInfo {
        return stats
    }

    fun resetStats() {
        stats.apply {
            lightAppExpose = -10086
            lightAppRpkLoad = -10086
            draneMexType = -10086
            mQuickcardAction = "" // ExposeInfo names it mQuickcardAction
        }
    }
}
