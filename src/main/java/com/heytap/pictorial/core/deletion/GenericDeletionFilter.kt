/*
 * Keeps the pictorial items whose newLabels JSON, an array of label objects, holds an id equal to
 * the given value at any depth. filter runs containsLabelValue once per item, building a new list.
 * containsLabelValue parses the array and hands each entry to matchesItemOrChild, which walks the
 * nested child arrays.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import org.json.JSONArray
import org.json.JSONObject

class GenericDeletionFilter : DeletionFilter {
    override fun filter(list: List<BasePictorialData>, value: String): List<BasePictorialData> {
        return list.filterTo(mutableListOf()) { data ->
            containsLabelValue(data, value)
        }
    }

    private fun containsLabelValue(data: BasePictorialData, value: String): Boolean {
        // Items with null or empty labels never match, so they are dropped without parsing.
        if (data.newLabels.isNullOrEmpty()) return false
        
        try {
            val labelsArray = JSONArray(data.newLabels)
            for (i in 0 until labelsArray.length()) {
                val item = labelsArray.getJSONObject(i)
                if (matchesItemOrChild(item, value)) {
                    return true
                }
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[search] Error parsing newLabels: ${e.message}")
        }
        return false
    }

    // Searches the item and its nested "child" entries recursively for a matching id.
    fun matchesItemOrChild(item: JSONObject, value: String): Boolean {
        if (item.optString("id") == value) return true
        if (!item.has("child")) return false
        
        // getJSONArray and getJSONObject throw on a wrong type; the exception travels up to the
        // catch in containsLabelValue.
        val childArray = item.getJSONArray("child")
        for (j in 0 until childArray.length()) {
            val child = childArray.getJSONObject(j)
            if (matchesItemOrChild(child, value)) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "GenericDeletionService"
    }
}
