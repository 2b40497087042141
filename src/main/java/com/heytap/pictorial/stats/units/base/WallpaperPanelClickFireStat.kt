/*
 * Records a wallpaper panel click by filling a stat unit with the data's group and image ids and a
 * position, then firing it. The position is looked up from the slide stat by click type. Failures
 * are logged and returned in the Result.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10001.WallpaperPanelClickUnitV10
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class WallpaperPanelClickFireStat(private val data: BasePictorialData, private val slideStat: SlideStatConstantV10, private val clickType: Int) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        WallpaperPanelClickUnitV10::class.primaryConstructor?.call()
            ?.apply {
                initStatIdAndCategory()
                groupId = data.groupId
                id = data.imageId
                // The position depends only on the clickType passed in. type, set below, is the
                // same fixed value 2 for every click.
                position = slideStat.getPosition(clickType)
                type = 2
            }
            ?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
