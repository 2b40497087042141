package com.heytap.pictorial.core.repo.nonimm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import io.reactivex.Single

/**
 * The v10 slide screen's source groups: kept in the non-immersive slide tables, pulled through the
 * v10 preload list (its slide groups).
 */
class SlideSourceRepoV10 : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getNonImmSlidePicDao(),
    CoreDatabase.getInstance().getNonImmSlideGroupDao(),
    CoreDatabase.getInstance().getNonImmSlideMediaDao()
) {

    private val realtime = RealtimeV10Impl(this, true)

    /** The slide groups of the preload list for [triggerSource] (nothing is sent until subscribed). */
    fun pullGroups(triggerSource: TriggerSource): Single<List<ImageGroup>> =
        Single.wrap(realtime.getImageListV10(triggerSource).firstOrError()).map { it.slideGroups }

    /** Marks the stored pictures of the shown group as deleted, so they are not inherited again. */
    fun saveGroupShowed(groupId: String) {
        val rows = pictorialDao.getByGroupId(groupId).onEach { it.markDeleted = true }
        val count = if (rows.isEmpty()) 0 else pictorialDao.updateItems(rows)
        PictorialLog.logInfo(TAG, "[saveGroupShowed] groupId=$groupId, count=$count")
    }

    companion object {
        private const val TAG = "SlideSourceRepoV10"
    }
}
