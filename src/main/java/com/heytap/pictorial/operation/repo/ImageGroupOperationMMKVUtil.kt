/*
 * Stores each group's operation list in a key-value store, keyed by group id, as a JSON string of
 * ImageGroupOperationList. Saving first keeps only entries that can be saved offline and then
 * serializes them. Loading parses the JSON back, marks every entry offline, and rejects a list
 * whose groupId is "wrong_operation_groupId". Bulk helpers walk all stored keys to collect
 * operation ids, strip given ids and rewrite the changed groups, or drop groups that are not in
 * use. Protobuf responses enter through savePbToMMKV, which parses them and then goes through
 * saveToMMKV.
 */
package com.heytap.pictorial.operation.repo

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.JsonUtils

object ImageGroupOperationMMKVUtil {

    /**
     * Caps how many removed group ids one log line lists; with 250 removals the log shows the
     * first 100 ids and size 250.
     */
    private const val MAX_OPERATIONS_TO_PRINT_IN_ONE_TIME = 100

    /**
     * The main store is opened once, on the first getMmkv call, and reused after that.
     */
    private val mmkvLazy = lazy { // get main mmkv
        MMKVHelper.mmkvWithIdAndMode(
            "image_group_operation",
            2
        )
    }

    /**
     * In the shown code this second store is only touched by clearAll.
     */
    private val tempMmkvLazy = lazy {
        MMKVHelper.mmkvWithIdAndMode(
            "temp_group_list_data",
            2
        )
    }

    fun getMmkv() = mmkvLazy.value

    fun getTempMmkv() = tempMmkvLazy.value

    fun clearAll() {
        // Both handles are resolved before anything is cleared, so if either is null neither store
        // is wiped.
        val main = getMmkv() ?: return
        val temp = getTempMmkv() ?: return
        main.clearAll()
        temp.clearAll()
    }

    fun getAllOperationIds(): List<String> {
        // A linked set drops ids that appear in several groups and keeps them in first-seen order.
        val hashSet = linkedSetOf<String>()
        val mmkv = getMmkv() ?: return hashSet.toList()
        mmkv.allKeys()?.forEach { groupId ->
            loadFromMMKV(groupId, printResult = false)?.let {
                hashSet.addAll(it.getAllOperationIds())
            }
        }
        return hashSet.toList()
    }

    fun deleteOperation(groupId: String) {
        val mmkv = getMmkv() ?: return
        PictorialLog.logInfo(
            "ImageGroupOperationMMKVUtil",
            "[deleteOperationInMMKV] groupId: $groupId"
        )
        mmkv.remove(groupId)
    }

    /**
     * 删除指定竞价id
     */
    fun deleteOperations(operationIds: List<String>) {
        val mmkv = getMmkv() ?: return
        // Each stored group is loaded; the result maps a group id to the ids actually removed from
        // it.
        val op = mmkv.allKeys()
            ?.mapNotNull { groupId ->
                loadFromMMKV(groupId, printResult = false)
                    ?.run {
                        var updated = false
                        val removeSet = mutableSetOf<String>()
                        operationIds.forEach { operationId ->
                            val deleted = deleteOperations(operationId)
                            if (deleted) {
                                removeSet.add(operationId)
                                updated = true
                            }
                        }
                        if (updated) {
                            // A changed group has its cache reset and is re-saved, so saveToMMKV
                            // filters it again to offline-savable entries.
                            resetCache()
                            saveToMMKV(this)
                        }
                        // Groups that lost nothing return null and are left out of the logged map.
                        if (removeSet.isNotEmpty()) (groupId to removeSet) else null
                    }
            }?.toMap()
        if (op?.isNotEmpty() == true) {
            PictorialLog.logInfo(
                "ImageGroupOperationMMKVUtil",
                "[deleteOperations] ids: $op"
            )
        }
    }

    /**
     * 删除不在 inuseGroupIds 中的组数据
     */
    fun deleteExpiredOperations(inuseGroupIds: List<String>) {
        val mmkv = getMmkv() ?: return
        val keepList = mutableListOf<String>()
        val removeList = mutableListOf<String>()
        try {
            // The keys are copied to a list before any removal, so the loop never walks keys it is
            // deleting.
            val list = mmkv.allKeys()?.toList()
            // An empty in-use list removes nothing, rather than every stored group.
            if (inuseGroupIds.isNotEmpty()) {
                list?.forEach { groupId ->
                    if (!inuseGroupIds.contains(groupId)) {
                        mmkv.remove(groupId)
                        removeList.add(groupId)
                    } else {
                        keepList.add(groupId)
                    }
                }
            }
            if (removeList.isNotEmpty()) {
                // 只打印前100个被删除的组id
                val subList =
                    if (removeList.size > MAX_OPERATIONS_TO_PRINT_IN_ONE_TIME) {
                        removeList.subList(0, MAX_OPERATIONS_TO_PRINT_IN_ONE_TIME)
                    } else removeList
                PictorialLog.logInfo(
                    "ImageGroupOperationMMKVUtil",
                    "[deleteExpiredOperations] delete operations, size: ${removeList.size} subList: $subList, inuseGroupIds: ${inuseGroupIds.size}"
                )
            }
            PictorialLog.logInfo(
                "ImageGroupOperationMMKVUtil",
                "[deleteExpiredOperations] inuseGroupIds: ${inuseGroupIds.size}, existList: ${keepList.size}, keys: ${list?.size}"
            )
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                "ImageGroupOperationMMKVUtil",
                "[deleteExpiredOperations] error: ${e.message}"
            )
        }
    }

    fun loadFromMMKV(groupId: String, printResult: Boolean = true): ImageGroupOperationList? {
        val mmkv = getMmkv() ?: return null
        // A missing key yields the "" default, which the check below turns into a null result.
        val jsonStr = mmkv.getString(groupId, "")
        PictorialLog.logInfo(
            "ImageGroupOperationMMKVUtil",
            "[loadFromMMKV] groupId: $groupId, jsonStr: $jsonStr"
        )
        if (jsonStr.isNullOrEmpty()) return null
        return runCatching {
            val list =
                JsonUtils.jsonToObject(jsonStr, ImageGroupOperationList::class.java)
                    ?.apply {
                        getAllList().forEach {
                            // Entries read back from storage are flagged offline.
                            it.isOffline = true
                        }
                    }
            if (printResult) list?.printList("loadFromMMKV")
            // If parsing returned null, !! throws, and runCatching turns that into a logged error
            // and a null result.
            if (list!!.groupId == "wrong_operation_groupId") {
                PictorialLog.logError(
                    "ImageGroupOperationMMKVUtil",
                    "[loadFromMMKV] get wrong groupId: $list"
                )
                // runCatching is inline, so this return leaves loadFromMMKV directly; onFailure
                // runs only when an exception is thrown.
                return null
            }
            return list
        }.onFailure { e ->
            PictorialLog.logError(
                "ImageGroupOperationMMKVUtil",
                "[loadFromMMKV] groupId: $groupId, exception: ${e.message}, jsonStr: $jsonStr"
            )
        }.getOrNull()
    }

    fun saveToMMKV(operationList: ImageGroupOperationList) {
        val mmkv = getMmkv() ?: return
        val groupId = operationList.groupId
        // Only entries with canBeSavedOffline are persisted, and the log compares the original and
        // kept totalSize.
        val offlineOperation = filterOfflineOperations(groupId, operationList)
        try {
            mmkv.putString(groupId, offlineOperation.toJsonString())
            PictorialLog.logInfo(
                "ImageGroupOperationMMKVUtil",
                "[saveToMMKV] groupId: $groupId, originSize: ${operationList.totalSize}, validSize: ${offlineOperation.totalSize}"
            )
        } catch (e: Throwable) {
            operationList.printList("saveToMMKV_error")
            val msg = "[saveToMMKV] groupId: $groupId, exception: ${e.message}"
            // Write or serialization failures are reported as a stat error instead of being
            // rethrown, so callers never see the exception.
            AdErrorUtil.statError(
                401,
                msg,
                "ImageGroupOperationMMKVUtil"
            )
        }
    }

    fun savePbToMMKV(
        groupId: String,
        pb: PbGroupOperationRt.GroupOperationRt?,
        fromUpdate: Boolean
    ) {
        PictorialLog.logInfo(
            "ImageGroupOperationMMKVUtil",
            "[savePbToMMKV] groupId: $groupId, hasPb: ${pb != null}"
        )
        ImageGroupOperationList.parse(groupId, pb).let { operationList ->
            saveToMMKV(operationList)
            // When fromUpdate is true, as on the refreshExistingGroup path, the list is saved but
            // not printed.
            if (!fromUpdate) operationList.printList("savePbToMMKV")
        }
    }

    /**
     * 更新已存储的组所对应的竞价数据
     */
    fun refreshExistingGroup(pb: PbGroupOperationRt.GroupOperationItem) {
        val mmkv = getMmkv() ?: return
        val groupId = pb.groupId
        val keys = mmkv.allKeys()
        // Only groups that already have a stored key are refreshed; items for unknown groups are
        // ignored.
        if (keys?.contains(groupId) == true) {
            savePbToMMKV(groupId, pb.groupOperation, true)
        }
    }

    fun filterOfflineOperations(
        groupId: String,
        list: ImageGroupOperationList
    ): ImageGroupOperationList {
        // The kept entries are rebuilt into a new list under the same groupId.
        val filtered = list.getAllList().filter { it.canBeSavedOffline }
        return ImageGroupOperationList.getFromSeparatedOperations(groupId, filtered)
    }

}
