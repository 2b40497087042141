/*
 * Builds a media-follow stat unit from the given follow info and fires it when called as a
 * Callable. Any throwable from creating, filling or firing the unit is logged and returned inside
 * the Result.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10006.MediaFollowUnitV10
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class FollowFireStat(private val followInfo: SlideStatConstantV10.FollowInfo) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        // primaryConstructor is null when the class declares none. Then every later step is
        // skipped, and call returns a successful Result holding null.
        val mediaFollowU10 = MediaFollowUnitV10::class.primaryConstructor?.call()
        mediaFollowU10?.initStatIdAndCategory()
        mediaFollowU10?.run {
            media_id = followInfo.id
            media_name = followInfo.name
            referer = followInfo.referer
            pictype = followInfo.pitType
            pit_pic_from = followInfo.from
        }
        mediaFollowU10?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
