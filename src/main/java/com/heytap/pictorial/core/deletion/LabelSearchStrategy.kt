/*
 * Matches entries whose image labels or content labels, each read as a JSON array of strings,
 * contain the item value exactly.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import org.json.JSONArray

/**
 * Label 搜索删除策略
 */
class LabelSearchStrategy : DeletionFilter {

    override fun filter(list: List<BasePictorialData>, value: String): List<BasePictorialData> {
        return list.filter { matchesLabels(it, value) }
    }

    private fun matchesLabels(data: BasePictorialData, labelValue: String): Boolean {
        return containsLabel(data.imageLabels, labelValue) ||
                containsLabel(data.contentLabels, labelValue)
    }

    /**
     * Null, empty or unparsable label text counts as no match. Parse errors are logged rather than
     * thrown, so one bad entry does not stop the filter. Example: labels ["a","b"] with value "b"
     * give true.
     */
    private fun containsLabel(labels: String?, value: String): Boolean {
        if (!labels.isNullOrEmpty()) {
            try {
                val arr = JSONArray(labels)
                for (j in 0 until arr.length()) {
                    if (arr.getString(j) == value) {
                        return true
                    }
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose("GenericDeletionService", "[search] Error parsing: ${e.message}")
            }
        }
        return false
    }

}
