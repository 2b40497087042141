/*
 * Updates or removes operation lists per group id; all methods default to no-ops, so implementers
 * override only what they need.
 */
package app.pictorial.reserve

import com.heytap.pictorial.operation._pojo.ImageGroupOperationList

interface GroupOperationManager {
    fun updateGroup(groupId: String, operationList: ImageGroupOperationList?) {}

    fun removeGroup(groupId: String) {}

    fun updateGroups(
        groupId: List<String>,
        operationList: List<ImageGroupOperationList>?
    ) {}
}
