/*
 * Reports a "more panel" exposure: call builds a MorePanelShowUnit by reflection, runs
 * initStatIdAndCategory, fills in the scene, the picture's image and group ids, the search-same
 * flag, taoBaoDp as url and the reason, then calls fire(). Exceptions are captured in the returned
 * Result and logged.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10000.MorePanelShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 「更多面板」曝光模型
 */
class SlideStatConstantV10FireMorePanelShowStat(
    private val showCase: Int, // 曝光场景
    private val basePictorialData: BasePictorialData,
    private val taoBaoPicShow: Pair<Boolean, Int>, // taoBaoSearchShow = taoBaoPicShow.first, taoBaoPicShowReason = taoBaoPicShow.second
    private val taoBaoDp: String
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        MorePanelShowUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            case = this@SlideStatConstantV10FireMorePanelShowStat.showCase
            // basePictorialData is non-null, so unlike the more-flow stats its ids are read
            // without safe calls.
            id = this@SlideStatConstantV10FireMorePanelShowStat.basePictorialData.imageId
            groupid = this@SlideStatConstantV10FireMorePanelShowStat.basePictorialData.groupId
            // The Boolean becomes an int flag: true sends search_same 1, false sends 0.
            search_same = if(this@SlideStatConstantV10FireMorePanelShowStat.taoBaoPicShow.first) 1 else 0
            url = this@SlideStatConstantV10FireMorePanelShowStat.taoBaoDp
            reason = this@SlideStatConstantV10FireMorePanelShowStat.taoBaoPicShow.second
        }?.fire()
    }.apply {
        this.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

}
