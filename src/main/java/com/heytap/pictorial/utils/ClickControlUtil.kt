/*
 * Rejects any click that comes less than 100 ms after the last accepted one, whatever its tag,
 * using one shared timestamp that isValidClick reads and writes under the object's lock.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

/**
 * 点击间隔小于100ms，判定是连续多点，或者重复点击，都为无效点击
 */
object ClickControlUtil {

    private var lastClickTime: Long = 0L
    private var lastClickTag: String = ""

    @Synchronized
    fun isValidClick(tag: String): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime
        PictorialLog.logDebug("ClickControlUtil", "isValidClick: tag=$tag, timeDiff=$timeDiff")
        // A rejected click leaves lastClickTime alone, so clicks at 1000, 1080 and 1101 ms are
        // accepted, rejected (80 ms gap) and accepted (101 ms gap).
        if (timeDiff < 100) {
            return false
        }
        lastClickTime = currentTime
        lastClickTag = tag
        return true
    }

    fun reset() {
        lastClickTime = 0L
        lastClickTag = ""
    }
}
