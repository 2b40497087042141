/*
 * Builds and fires one click statistic for a big-image details card when called. Any exception is
 * caught, so the caller receives a Result instead of a throw.
 */
package com.heytap.pictorial.slidepicture.bigimg.details

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.PictorialDataUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StatFireCallable(
    private val data: BasePictorialData?,
    private val type: String,
    private val activity: GalleryBigImgDetailsActivity,
    private val clickSeq: ClickSceneSeq,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            // The unit is created through its primary constructor; if none is found, statUnit is
            // null and every later step is skipped without firing anything.
            val statUnit = MagPicClickUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let {
                StatUtil.fillMagPicClickUnit(it, data)
                it.type = type
                it.case = activity.mViewModel.mnCaseVal.case
                it.pictype = PictorialDataUtils.getCardType(data)
                it.stay_duration = 0L
                // A null card or a null transparent value becomes an empty string.
                it.transparent = data?.transparent ?: ""
                it.clickScene = clickSeq
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
    }
}
