/*
 * Builds an ImageBottomDownloadClickUnit event for the image's bottom download button, then fires
 * it. It starts from a prepared StatData and adds the click area, video source, status and
 * download details. Exceptions are caught, logged and returned as a failed Result.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10003.ImageBottomDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/** 上报图片底部下载按钮点击埋点 */
internal class ImageBottomDownloadPririNexTask(
    private val stat: DownloadShowClickBaseUnit.StatData,
    private val clickArea: Int,
    private val videoSource: Int,
    private val status: String,
    private val linkType: LinkType?,
    private val downloadTaskId: String?,
    private val reserveTaskId: String?,
    private val progress: Float?,
    private val jumpUrl: String?,
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        val unit = ImageBottomDownloadClickUnit::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.apply {
            // common(stat) runs first, so the fields set explicitly below take effect after it.
            this.common(stat)
            this.click_area = clickArea
            this.video_source = videoSource
            this.status = this@ImageBottomDownloadPririNexTask.status
            // jump_url is written only together with jump_type, when linkType is non-null. A URL
            // passed without a link type is dropped. Status is not checked here.
            linkType?.let {
                this.jump_type = it.intType
                this.jump_url = jumpUrl
            }
            downloadTaskId?.let { this.download_task_id = it }
            reserveTaskId?.let { this.reserve_task_id = it }
            // progress is written only when it is non-null.
            this@ImageBottomDownloadPririNexTask.progress?.let { this.progress = it }
            // stat.data may be null. The == true checks treat null as false, so effective and
            // special_ad stay unset in that case.
            if (stat.data?.isNewAd() == true) {
                this.effective = if (stat.data?.isEffectivePeriod == true) 1 else 0
            }
            if (stat.data?.isQuickOpenApp() == true) {
                this.special_ad = 1
            }
            // downloadClickCommon runs last and may receive null data.
            this.downloadClickCommon(stat.data)
        }
        unit?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
