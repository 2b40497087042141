/*
 * Holds group keys waiting for deletion in a copy-on-write set. Keys are added singly or in bulk.
 * removeStalePendingKeys drops keys absent from the latest data and also removes those groups from
 * SortListManager. isPending matches keys through isEquals.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.utils.CommonUtils
import java.util.concurrent.CopyOnWriteArraySet

object PendingDeleteManager {
    val instance: PendingDeleteManager get() = this


    private val pendingKeys = CopyOnWriteArraySet<UniqueGroupKey>()

    fun addPendingKey(key: UniqueGroupKey) {
        PictorialLog.logInfo("PendingDeleteManager", "[addPendingSet] key: $key")
        // The key is logged before this check, yet keys with a null or empty groupId are never
        // stored.
        if (key.groupId.isNullOrEmpty()) return
        pendingKeys.add(key)
    }

    fun addAllPendingKeys(set: Set<UniqueGroupKey>) {
        if (set.isEmpty()) return

        CommonUtils.logCollection("PendingDeleteManager", "PendingSet", set, PictorialLog.getForceLogger())

        pendingKeys.addAll(set)
    }

    fun removeStalePendingKeys(latestData: Set<UniqueGroupKey>) {
        if (pendingKeys.isEmpty()) return

        // 待删除集合中不在最新数据里的分组
        val deleteList = pendingKeys.filter { !latestData.contains(it) }
        if (deleteList.isEmpty()) {
            return
        }
        CommonUtils.logCollection("PendingDeleteManager", "checkToDelete", deleteList, PictorialLog.getForceLogger())
        // Matching here is by groupId through containsGroup, with a null groupId passed as an
        // empty string.
        pendingKeys.removeIf { UniqueGroupKey.containsGroup(it.groupId ?: "", deleteList) }

        SortListManager.instance.removeGroups(deleteList)
    }

    fun isPending(key: UniqueGroupKey): Boolean {
        // Uses isEquals instead of the set's own equality, so a match can differ from
        // pendingKeys.contains.
        return pendingKeys.any { it.isEquals(key) }
    }
}
