/*
 * Keeps lists of shown integer values in memory only, grouped by integer key. recordShow appends
 * to a list, the getters read it, and clear empties every group.
 */
package com.heytap.pictorial.cyvirix.utils

import android.util.SparseArray
import com.heytap.pictorial.common.PictorialLog

object CyviRixShowStatManager {

    private const val TAG = "CyviRixShowStatManager"
    private val showStats = SparseArray<ArrayList<Int>>()

    /**
     * 清理曝光记录
     */
    fun clear() {
        PictorialLog.logInfo(TAG, "[clear]")
        showStats.clear()
    }

    fun getShowIds(key: Int): ArrayList<Int>? {
        return showStats.get(key)
    }

    fun findShowId(key: Int, value: Int): Int {
        // Returns the value itself if it was recorded, or -1 if it is absent or the key has no
        // list.
        return showStats.get(key)?.firstOrNull { it == value } ?: -1
    }

    fun recordShow(key: Int, value: Int) {
        // Duplicates are kept, so a value recorded twice appears twice.
        val list = showStats.get(key) ?: arrayListOf()
        list.add(value)
        showStats.put(key, list)
    }
}
