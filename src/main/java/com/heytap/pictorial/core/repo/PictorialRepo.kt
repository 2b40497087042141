/*
 * Declares the repository operations for reading images, deleting groups and images by groupId,
 * and writing subscription, download and extra state to stored rows.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.DownloadTask
import kotlin.Pair

interface PictorialRepo {

    /**
     * 获取所有图像
     */
    fun getAllImages(): List<BasePictorialData>

    /**
     * 删除组及其图像表项，返回删除的组数与图像数
     */
    fun countGroupsAndImages(groups: List<String>): Pair<Int, Int>

    /**
     * 搜索缺少表Id
     */
    fun findMissingGroupIds(groupId: List<String>): List<String>

    /**
     * 删除组表项
     */
    fun deleteGroups(groups: List<String>): Int

    /**
     * Sets the subscribe status of the row with the given subscribe id.
     */
    fun updateSubscribeColumnState(subScribeId: Long, subscribeState: Int)

    /**
     * 更新图像表项
     */
    fun updateImageExtra(imageId: String, extra: String)

    fun updateTaskState(task: DownloadTask, state: String)

    fun onGroupIdsChanged(groupIds: List<String>)
}
