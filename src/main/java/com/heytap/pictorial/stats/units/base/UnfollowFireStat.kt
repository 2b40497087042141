/*
 * Builds a media-unfollow stat unit with the media id, name and referer from the given info, then
 * fires it. Any exception is logged and returned in the Result.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10006.MediaUnfollowUnitV10
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class UnfollowFireStat(private val unFollowInfo: SlideStatConstantV10.UnFollowInfo) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        // If the class has no primary constructor, this is null and call succeeds with null
        // without firing.
        val unfollowU10 = MediaUnfollowUnitV10::class.primaryConstructor?.call()
        unfollowU10?.initStatIdAndCategory()
        unfollowU10?.run {
            media_id = unFollowInfo.id
            media_name = unFollowInfo.name
            referer = unFollowInfo.referer
        }
        unfollowU10?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
