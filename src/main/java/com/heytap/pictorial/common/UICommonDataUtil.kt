/*
 * Keeps process-wide in-memory caches: JSON text by URL, seen group ids, and seen
 * operation-and-group pairs, all held as plain collections with no locking.
 */
package com.heytap.pictorial.common

object UICommonDataUtil {

    @JvmField
    val operationIds = arrayListOf<String>()

    @JvmField
    val operationGroupKeys = arrayListOf<String>()

    @JvmField
    val urlJsonCache = hashMapOf<String, String>()

    @JvmField
    val groupIdSet = mutableSetOf<String>()

    fun getJsonByUrl(url: String) : String? {
        return urlJsonCache[url]
    }

    fun containsGroupId(groupId: String?): Boolean {
        return groupIdSet.contains(groupId)
    }

    fun addGroupId(groupId: String) {
        groupIdSet.add(groupId)
    }

    fun putJson(url: String, jsonString: String ) {
        urlJsonCache[url] = jsonString
    }

    fun containsOperation(
        operationId: String?,
        groupId: String?
    ): Boolean {
        if (operationId == null) return false
        if (groupId == null) return false
        // The key joins both ids with no separator, so operation "12" in group "3" and operation
        // "1" in group "23" share the key "123".
        val key = "$operationId$groupId"
        // Empty only when both ids are empty strings, and such a pair is reported as absent.
        if (key.isEmpty()) return false
        return operationGroupKeys.contains(key)
    }

    fun addOperation(
        operationId: String,
        groupId: String
    ) {
        val key = "$operationId$groupId"
        if (key.isEmpty()) return
        // The contains check keeps each key once. It scans the whole list, so its cost grows with
        // the number of stored keys.
        if (!operationGroupKeys.contains(key)) {
            operationGroupKeys.add(key)
        }
    }

    /**
     * groupIdSet is not cleared here, so group ids survive clearAll.
     */
    fun clearAll() {
        PictorialLog.logDebug("UICommonDataUtil","[clear]")
        operationIds.clear()
        operationGroupKeys.clear()
        urlJsonCache.clear()
    }

}
