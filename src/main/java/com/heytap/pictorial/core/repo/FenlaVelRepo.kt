package com.heytap.pictorial.core.repo

import app.repo.Resource2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.dao.PublicDao.ETableType
import com.heytap.pictorial.core.db.CoreDatabase

/**
 * The breath-mode (FenlaVel) pictures: kept in the public tables under down type 18
 * ([ImageNodeType.BREATH_MODE]), pulled through the magazine list with the breath-mode trigger.
 */
class FenlaVelRepo : PublicDownTypeRepo(
    CoreDatabase.getInstance().getPublicType18Dao(),
    { CoreDatabase.getInstance().getPublicType18Dao().getPictorials() },
    { CoreDatabase.getInstance().getPublicType18Dao().getGroups() }
) {

    /**
     * Deletes the given old pictures created at or before [createTime] and the given groups.
     */
    fun clearOvertimeData(groupIds: List<String>, imageIds: List<String>, createTime: Long) {
        if (imageIds.isNotEmpty()) {
            val marks = imageIds.joinToString(",", "(", ")") { "?" }
            val images = dao.deleteRows(
                ETableType.IMAGE, "imageId in $marks and createTime <= ?",
                (imageIds + createTime.toString()).toTypedArray()
            )
            PictorialLog.logInfo(TAG, "[clearOvertimeData] images: $images")
        }
        if (groupIds.isNotEmpty()) {
            val marks = groupIds.joinToString(",", "(", ")") { "?" }
            val groups = dao.deleteRows(ETableType.GROUP, "groupId in $marks", groupIds.toTypedArray())
            PictorialLog.logInfo(TAG, "[clearOvertimeData] groups: $groups")
        }
    }

    /** The stored breath-mode pictures are gone, so an earlier successful pull no longer counts. */
    fun needResetPullResult(): Boolean = getAllImages().isEmpty()

    /**
     * Pulls the magazine list with [triggerSource] (blocking; call off the main thread) and marks
     * the groups as breath-mode pictures.
     */
    fun pullData(triggerSource: TriggerSource): Resource2<ImageGroupsHolder> = try {
        val holder = RealtimeRepo().getImageList(triggerSource).blockingGet()
        holder.allGroups.forEach { imageGroup ->
            imageGroup.group.downType = ImageNodeType.BREATH_MODE
            imageGroup.pictorials.forEach { it.downType = ImageNodeType.BREATH_MODE }
        }
        Resource2.success(holder)
    } catch (e: Exception) {
        PictorialLog.logError(TAG, "[pullData] ${e.message}")
        Resource2.error(-1, e.message)
    }

    companion object {
        private const val TAG = "FenlaVelRepo"
    }
}
