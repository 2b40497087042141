/*
 * Reports a view of the more-flow page: call builds a MoreFlowPageShow by reflection, runs
 * initStatIdAndCategory, maps the source picture, tags, action type, show count, stay duration,
 * group and transparent value onto it, then calls fire(). Exceptions are captured in the returned
 * Result and logged.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.MoreFlowPageShow
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SlideStatConstantV10FireMoreFlowPageStat(
    private val imageId: String,
    private val fromContent: String,
    private val content: String,
    private val actionType: Int,
    private val newShowNum: String,
    private val stayDuration: Long,
    private val fromGroupId: String,
    private val transparent: String,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        MoreFlowPageShow::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            from_picid = this@SlideStatConstantV10FireMoreFlowPageStat.imageId
            // Only an exactly empty string is replaced: fromContent "" becomes from_tag "0", while
            // " " or "sky" pass through unchanged.
            from_tag = if (this@SlideStatConstantV10FireMoreFlowPageStat.fromContent != "") this@SlideStatConstantV10FireMoreFlowPageStat.fromContent else "0"
            // tag follows the same rule, so content "" is sent as "0".
            tag = if (this@SlideStatConstantV10FireMoreFlowPageStat.content != "") this@SlideStatConstantV10FireMoreFlowPageStat.content else "0"
            from_type = this@SlideStatConstantV10FireMoreFlowPageStat.actionType
            from_show_num = this@SlideStatConstantV10FireMoreFlowPageStat.newShowNum
            stay_duration = this@SlideStatConstantV10FireMoreFlowPageStat.stayDuration
            from_groupid = this@SlideStatConstantV10FireMoreFlowPageStat.fromGroupId
            transparent = this@SlideStatConstantV10FireMoreFlowPageStat.transparent
        }?.fire()
    }.apply {
        this.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
