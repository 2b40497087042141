package com.heytap.pictorial.slidepicture.slide.ui.collect

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.CollectPopWindowClickUnit
import com.heytap.pictorial.utils.ABCInfoManager
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Builds and fires the click stat of the collect pop window for the dialog's current picture.
 */
class FireStatCallable(private val dialog: ActivityCollectFirstDialog) : Callable<Result<Unit?>> {
    override fun call() : Result<Unit?> {
        // Any throw, including from fire(), becomes a failed Result that is logged, so the caller
        // never sees an exception.
        return runCatching {
            (CollectPopWindowClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                initStatIdAndCategory()
                // The smart cast lets the stat-specific fields below be set on the instance built
                // as BaseStatUnit; if the constructor yields another type, the ClassCastException
                // is caught by runCatching.
                this as CollectPopWindowClickUnit
                // A null picture leaves id and groupid null and still fires.
                // The dialog keeps its picture and activity as the properties pictorialData and activityDetail
                id = dialog.pictorialData?.imageId
                groupid = dialog.pictorialData?.groupId

                activity_id = dialog.activityDetail?.activityInfo?.activityId
                cards_id = dialog.activityDetail?.activityCardSetInfo?.cardSetId
                type = 0
                click_area = 0
                new_show_num = ABCInfoManager.getInstance().getNewShowNum(dialog.pictorialData?.imageId)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${it.message}")
        }

    }
}
