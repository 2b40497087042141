/*
 * Reports a click on the later float. It copies ids, trace and request ids, type, apk name, area,
 * source and click task id straight from the constructor into a LaterFloatClick unit created by
 * reflection, then fires it. The URL comes from the link item. Errors are caught, returned in the
 * Result and logged.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.stats.units.category10001.LaterFloatClick
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class LaterFloatPririNexTask(
    private val id: String?,
    private val groupId: String?,
    private val adId: String?,
    private val traceId: String?,
    private val requestId: String?,
    private val type: Int,
    private val apkName: String?,
    private val item: LinkItem?,
    private val laterFloatArea: Int,
    private val laterFloatSource: Int,
    private val clickTaskId: String?
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = kotlin.runCatching {
        // If the unit class had no primary constructor, entity would be null, so nothing would be
        // filled or fired and the Result would still succeed.
        val entity = LaterFloatClick::class.primaryConstructor?.call()
        entity?.initStatIdAndCategory()
        entity?.apply {
            this.id = this@LaterFloatPririNexTask.id
            this.groupId = this@LaterFloatPririNexTask.groupId
            ad_id = adId
            traceID = traceId
            requestID = requestId
            type = this@LaterFloatPririNexTask.type
            apk_name = apkName
            // A missing item or link URL is recorded as an empty string, so the url field is never
            // null.
            url = LinkItemUtils.getLinkUrl(item) ?: ""
            later_float_area = laterFloatArea
            later_float_source = this@LaterFloatPririNexTask.laterFloatSource
            click_task_id = clickTaskId
        }
        entity?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
