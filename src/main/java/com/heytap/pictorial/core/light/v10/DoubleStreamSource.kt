/*
 * Keeps a current list of items plus a one-level backup of the list it replaced, and hands out
 * copies of the current list. replaceLastCursorData moves the current list into the backup before
 * taking the new one, and resetLastCursorData puts the backup back. Two replaces without a reset
 * therefore lose the oldest list. createDoubleStreamList rolls back through that backup when any
 * of the first four items is an AVIF file. As a LightSource, next yields nothing and onAccept
 * ignores its input.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.light.LightNode
import com.heytap.pictorial.core.light.LightSource
import com.heytap.pictorial.utils.FileUtils3

class DoubleStreamSource(override val firstPriority: Int, override val secondPriority: Int) : LightSource {
    private val lastCursorDataList = mutableListOf<BasePictorialData>()
    private val backupDataList = mutableListOf<BasePictorialData>()

    override fun hasData(): Boolean {
        return lastCursorDataList.isNotEmpty()
    }

    override val tag: String get() = TAG

    override fun onAccept(data: BasePictorialData, pos: Int) {

    }

    /**
     * Returns the live list itself rather than a copy, so callers see later replacements and
     * resets.
     */
    override fun getItems(): List<BasePictorialData> = lastCursorDataList

    override fun next(isMoveToNext: Boolean): LightNode? {
        return null
    }

    /**
     * 返回lastCursorData的副本；前4张中有avif格式的图片时，先重置lastCursorData
     */
    fun createDoubleStreamList(): List<BasePictorialData> {
        PictorialLog.logInfo(TAG, "[createDoubleStreamList] lastCursorDataList: ${lastCursorDataList.size}")
        val retList = lastCursorDataList.toMutableList()
        for (i in lastCursorDataList.withIndex()) {
            // Only indices 0 to 3 are checked; an AVIF item at index 4 or later leaves the list as
            // it is.
            if (i.index in 0..3 && FileUtils3.isAvifFile(i.value.path)) {
                PictorialLog.logError(TAG, "[createDoubleStreamList] has avif file, index: ${i.index}, data: ${i.value.toSimpleString()}")
                // Reset restores the previous list, or keeps the current one when there is none.
                resetLastCursorData()
                if (lastCursorDataList.isNotEmpty()) {
                    // 创建新的lastCursorData，并且返回
                    PictorialLog.logInfo(TAG, "[createDoubleStreamList] changed, lastCursorDataList: ${lastCursorDataList.size}")
                    // The restored list is returned without checking its own first four items. The
                    // loop ends here, so it never continues over the list it just rewrote.
                    return lastCursorDataList.toMutableList()
                }
                break
            }
        }
        return retList
    }

    fun replaceLastCursorData(list: List<BasePictorialData>) {
        backupDataList.clear()
        backupDataList.addAll(lastCursorDataList)
        lastCursorDataList.clear()
        lastCursorDataList.addAll(list)
    }

    fun resetLastCursorData() {
        // The backup, when there is one, replaces lastCursorDataList; the backup ends empty.
        PictorialLog.logInfo(TAG, "[resetLastCursorData] size: ${backupDataList.size}")
        if (backupDataList.isNotEmpty()) {
            lastCursorDataList.clear()
            lastCursorDataList.addAll(backupDataList)
        }
        backupDataList.clear()
    }

    companion object {
        private const val TAG = "Source.DoubleStreamV10"

    }
}
