/*
 * Builds and fires a download-button show report from captured values, for use when fireShowStat
 * is called on the main thread. Its call repeats fireShowStat's inline field mapping, so a change
 * to one must be made in both. Failures are logged and returned in the Result rather than thrown.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10003.GameDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class ShowStatTask(
    private val statData: DownloadShowClickBaseUnit.StatData,
    private val condition: Int,
    private val benefitsType: Int,
    private val benefitPage: Int,
    private val benefitId: Long,
    private val isDownloadStart: Boolean,
    private val cardPeriod: Int
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            val gameDownloadShowUnit = GameDownloadShowUnit::class.primaryConstructor?.call()
            gameDownloadShowUnit?.run {
                initStatIdAndCategory()
                common(statData)
                // The qualified this selects the task's condition; unqualified inside run, it
                // would resolve to the unit's own condition field.
                this.condition = this@ShowStatTask.condition
                this.benefits_type = benefitsType
                this.benefits_page = benefitPage
                this.benefits_id = benefitId
                if (statData.data?.isNewAd() == true) {
                    this.effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                }
                this.keynode = if (statData.isNodeEffective == true) 1 else 0
                // Gives 1 only when the game supports cloud play and the caller passed
                // isDownloadStart as true.
                this.cloud_game = if (statData.isSupportCloudGame && isDownloadStart) 1 else 0
                if (statData.sceneId == StatKeyConstants.getReportCode258()) {
                    this.card_period = cardPeriod
                }
                fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
