/*
 * Builds one AdReservationDownloadClickUnit event from a picture item, its promote info and the
 * reservation or download state, then fires it. All work happens inside call(), so the task can be
 * passed to anything that runs a Callable. Fields come from the constructor values or from the
 * item's group jsonData, and mixSortInfo values take priority over the older fields. Any exception
 * thrown while building or firing is caught by runCatching, logged, and returned as a failed
 * Result instead of being thrown.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.CouponFlagMapper
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.stats.units.category10003.AdReservationDownloadClickUnit
import com.heytap.pictorial.utils.InheritStateUtils
import app.poll.ServerConfigManager
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/** 上报广告预约下载点击埋点 */
internal class AdReservationDownloadPririNexTask(
    private val data: BasePictorialData,
    private val info: ImagePromoteInfo?,
    private val reserveTaskId: String?,
    private val downloadTaskId: String?,
    private val status: String?,
    private val linkType: LinkType?,
    private val jumpUrl: String?,
    private val caseType: Int,
    private val monitorReport: Int?,
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        // The unit is created through its primary constructor with no arguments. If the class has
        // no primary constructor, unit is null, every later step is skipped, and the Result is a
        // success holding null.
        val unit = AdReservationDownloadClickUnit::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.apply {
            this.id = data.imageId
            this.groupid = data.groupId
            this.apk_name = info?.downloadInfo?.appPackage
            this.ad_interact_type = 3
            this.click_area = 1
            // The task ids are written only when they are non-null, so a null argument never
            // writes null over the unit's own value.
            reserveTaskId?.let { this.reserve_task_id = it }
            downloadTaskId?.let { this.download_task_id = it }
            this.status = this@AdReservationDownloadPririNexTask.status
            // Jump type and URL are reported only when status is exactly "jump". For any other
            // status they stay unset, even when they are passed in.
            if (this@AdReservationDownloadPririNexTask.status == "jump") {
                linkType?.let { this.jump_type = it.intType }
                jumpUrl?.let { this.jump_url = it }
            }
            this.sceneid = ScenesUtil.getSceneIdByCase(caseType, data)
            this.adid = data.group?.originGroupId
            this.case = caseType
            // These two fields are filled only when info is present and reserveSubType is 0. A
            // null info skips them.
            if (info != null && info.reserveSubType == 0) {
                this.support_open = if (DownloadAndOpenUtil.supportDownloadAndOpen(data, this.apk_name)) 1 else 0
                this.benefits_type = CouponFlagMapper.mapCouponFlag(false)
            }
            // effective is set only for new ads: 1 inside the effective period, 0 outside it.
            if (data.isNewAd()) {
                this.effective = if (data.isEffectivePeriod) 1 else 0
            }
            if (monitorReport != null) {
                this.monitor_report = monitorReport
            }
            // caseType 0 always gives queue "2". Any other case takes its value from
            // InheritStateUtils.
            this.queue = if (caseType == 0) "2" else InheritStateUtils.getInheritState(caseType, data)
            val adExtraInfoBean = data.group?.jsonData
            this.requestid = adExtraInfoBean?.mixSortInfo?.requestId ?: adExtraInfoBean?.adExtraInfo?.reqId
            this.parevtid = adExtraInfoBean?.mixSortInfo?.adRequestId ?: adExtraInfoBean?.adRequestId
            // score falls back to 0.0 when neither source has a value, for example when the group
            // has no jsonData.
            this.score = adExtraInfoBean?.mixSortInfo?.recallScore ?: adExtraInfoBean?.recallScore ?: 0.0
            val mix = adExtraInfoBean?.mixSortInfo
            // The mix-sort fields are written for any queue of "2", whether it comes from caseType
            // 0 or from the inherited state. Each one defaults to 0 when mixSortInfo is missing.
            if (this.queue == "2") {
                this.request_scene = mix?.requestScene ?: 0
                this.is_recommend_ad_mix = mix?.isMixSort ?: 0
            }
            // The switch is read from server config on every run and defaults to 0 when the key is
            // absent.
            this.firstad_is_recommend_ad_mix = ServerConfigManager.getInstance().getIntConfig("slide_one_ad_mix_sort_switch", 0)
            // request_id, ad_request_id and traceid are assigned after this helper runs, so they
            // are the final values of those fields.
            this.downloadClickCommon(data)
            this.request_id = adExtraInfoBean?.mixSortInfo?.requestId ?: adExtraInfoBean?.adExtraInfo?.reqId
            // Unlike request_id, this field has no adExtraInfo fallback. It becomes "" when
            // mixSortInfo is missing.
            this.ad_request_id = adExtraInfoBean?.mixSortInfo?.requestId ?: ""
            this.traceid = mix?.traceid ?: adExtraInfoBean?.adExtraInfo?.traceId
        }
        unit?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
