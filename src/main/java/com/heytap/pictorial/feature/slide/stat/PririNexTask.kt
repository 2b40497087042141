/*
 * Builds and fires a download-button click report from values captured at construction, so
 * firePririNex can run it on the IO scheduler when called on the main thread.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10003.GameDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Carries a click report to a background thread. Its call repeats the field mapping in
 * DownloadStatReporter2.firePririNex, so a change to one has to be made in both.
 */
class PririNexTask(
    private val statData: DownloadShowClickBaseUnit.StatData,
    private val downloadTaskId: String?,
    private val reserveTaskId: String?,
    private val clickTaskId: String?,
    private val area: Int,
    private val linkItem: LinkItem?,
    private val status: String?,
    private val progress: Float?,
    private val benefitsType: Int,
    private val benefitPage: Int,
    private val benefitId: Long,
    private val duration: Long,
    private val cardPeriod: Int
) : Callable<Result<Unit?>> {

    /**
     * The returned Result holds any failure after it is logged. Its value is null when no primary
     * constructor is found, so no report is sent.
     */
    override fun call(): Result<Unit?> {
        return runCatching {
            val gameDownloadClickUnit = GameDownloadClickUnit::class.primaryConstructor?.call()
            gameDownloadClickUnit?.run {
                initStatIdAndCategory()
                common(statData)
                downloadTaskId?.let { this.download_task_id = it }
                reserveTaskId?.let { this.reserve_task_id = it }
                clickTaskId?.let { this.click_task_id = it }
                this.click_area = area
                linkItem?.let {
                    this.jump_type = LinkType.getIntTypeOnlyForWeChatStat(it.type)
                    this.jump_url = LinkItemUtils.getLinkUrl(it)
                }
                // The qualified this is needed here. Inside run, an unqualified status or progress
                // would resolve to the unit's own fields and assign them to themselves.
                this.status = this@PririNexTask.status
                this@PririNexTask.progress?.let { this.progress = it }
                this.benefits_type = benefitsType
                this.benefits_page = benefitPage
                this.benefits_id = benefitId
                this.keynode = if (statData.isNodeEffective == true) 1 else 0
                if (statData.data?.isNewAd() == true) {
                    this.effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                }
                this.stay_duration = duration
                // Gives 1 only when the game supports cloud play and the captured status equals
                // trigger_start; a null status gives 0.
                this.cloud_game =
                    if (statData.isSupportCloudGame && this@PririNexTask.status == TRIGGER_START) 1 else 0
                if (statData.sceneId == StatKeyConstants.getReportCode258()) {
                    this.card_period = cardPeriod
                }
                // This runs after every field above is set and before fire, as in the inline path.
                downloadClickCommon(statData.data)
                fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    companion object {
        /**
         * This must equal DownloadStatReporter2's TRIGGER_START, or the two paths would flag
         * cloud_game differently for the same status.
         */
        private const val TRIGGER_START = "trigger_start"
    }
}
