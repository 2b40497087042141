/*
 * Logs an error for each group whose groupId appeared earlier in the list, leaving the list
 * unchanged. Example: ids a, b, a, a log two errors.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GroupList

object GroupListValidator {
    fun checkDuplicateGroups(list: List<GroupList>) {
        val idSet = mutableSetOf<String>()
        for (it in list) {
            if (!idSet.contains(it.groupId)) {
                idSet.add(it.groupId)
            } else {
                PictorialLog.e("Doctor", "duplicate group ${it.groupId}")
            }
        }
    }
}
