/*
 * Reports that the later float was shown. Ids, trace and request ids, type, URL, source and click
 * task id are copied into a LaterFloatShowUnit. The apk name is worked out from the link type and
 * URL. The unit is created by reflection and fired at the end, and any exception is held in the
 * returned Result and logged.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10000.LaterFloatShowUnit
import com.heytap.pictorial.utils.PackageUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class LaterFloatShowStatTask(
    private val id: String?,
    private val groupId: String?,
    private val adId: String?,
    private val traceId: String?,
    private val requestId: String?,
    private val type: Int,
    private val linkType: LinkType,
    private val url: String?,
    private val laterFloatSource: Int,
    private val clickTaskId: String?
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = kotlin.runCatching {
        val entity = LaterFloatShowUnit::class.primaryConstructor?.call()
        entity?.initStatIdAndCategory()
        entity?.apply {
            this.id = this@LaterFloatShowStatTask.id
            this.groupId = this@LaterFloatShowStatTask.groupId
            ad_id = adId
            traceID = traceId
            requestID = requestId
            type = this@LaterFloatShowStatTask.type
            // Deep links and quick apps have their package parsed out of the URL, and both WECHAT
            // types map to a fixed package name. Any other type gives an empty string.
            apk_name = when (linkType) {
                LinkType.DEEPLINK, LinkType.QUICK_APP -> PackageUtils.getPkgNameByDeepLink(
                    this@LaterFloatShowStatTask.url
                )
                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> "com.tencent.mm"
                // For a PACKAGE_NAME link the URL already is the package name, so a null URL
                // leaves apk_name null here.
                LinkType.PACKAGE_NAME -> this@LaterFloatShowStatTask.url
                else -> ""
            }

            url = this@LaterFloatShowStatTask.url
            later_float_source = this@LaterFloatShowStatTask.laterFloatSource
            click_task_id = clickTaskId
        }
        entity?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
