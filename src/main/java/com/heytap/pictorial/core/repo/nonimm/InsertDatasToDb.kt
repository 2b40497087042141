/*
 * Logs the image ids of the given items, then stores them through the small repo's saveItems as a
 * suspend call.
 */
package com.heytap.pictorial.core.repo.nonimm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

internal suspend fun SmallPictorialRepo.insertDatasToDb(dataList: List<BasePictorialData>) {
    val imageIds = dataList.map { it.imageId }
    PictorialLog.logInfo("NonImmSmallRepo", "[insertDatasToDb] imageIds: $imageIds")

    saveItems(dataList)
}
