/*
 * Reports entry into the media page: call builds an EnterMediaPageUnit by reflection, runs
 * initStatIdAndCategory, copies the id, group, picture, status, source, transparent, referer and
 * mix values from EnterMediaInfo unchanged, then calls fire(). Exceptions, including one from a
 * constructor that needs arguments, are captured in the returned Result and logged instead of
 * thrown.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10005.EnterMediaPageUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SlideStatConstantV10FireEnterMediaStat(
    private val enterMediaInfo: SlideStatConstantV10.EnterMediaInfo
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        // If the class has no primary constructor, primaryConstructor is null, so nothing fires
        // and the Result is a success holding null.
        EnterMediaPageUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            id = enterMediaInfo.id
            group_id = this@SlideStatConstantV10FireEnterMediaStat.enterMediaInfo.groupId
            pic_id = this@SlideStatConstantV10FireEnterMediaStat.enterMediaInfo.picId
            status = this@SlideStatConstantV10FireEnterMediaStat.enterMediaInfo.status
            source = this@SlideStatConstantV10FireEnterMediaStat.enterMediaInfo.source
            transparent = this@SlideStatConstantV10FireEnterMediaStat.enterMediaInfo.transparent
            referer = this@SlideStatConstantV10FireEnterMediaStat.enterMediaInfo.referer
            is_recommend_ad_mix = this@SlideStatConstantV10FireEnterMediaStat.enterMediaInfo.isRecommendAdMix
        }?.fire()
    }.apply {
        this.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

}
