/*
 * Builds download-button analytics reports and sends them. It also maps button states to the
 * trigger names and numeric codes those reports carry. On the main thread, both report methods put
 * their arguments into PririNexTask or ShowStatTask and subscribe to a Single on the IO
 * dispatcher. On any other thread, they fill and fire the unit inline on the caller's thread. Each
 * path builds a fresh unit by reflection, copies StatData through common, sets the fields and
 * calls fire; errors are logged and never reach the caller.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10003.GameDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object DownloadStatReporter2 {

    /**
     * A gift wins over a coupon: with both true the result is 1, with only a coupon it is 2, and
     * with neither it is 0.
     */
    fun resolveRewardType(hasValidGift: Boolean, hasCoupon: Boolean): Int = when {
        hasValidGift -> 1
        hasCoupon -> 2
        else -> 0
    }

    /**
     * Cancel overrides every state, so cancelling from DOWNLOAD_PAUSE still gives trigger_cancel.
     * A failed download maps to the same name as a fresh start, and states not listed, such as
     * DOWNLOAD_INSTALLING, give an empty string.
     */
    fun getTriggerName(state: SelraTorButtonState, isCancel: Boolean): String {
        if (isCancel) return "trigger_cancel"
        return when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> "trigger_start"
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> "trigger_stop"
            SelraTorButtonState.DOWNLOAD_PAUSE -> "trigger_continue"
            SelraTorButtonState.DOWNLOAD_INSTALLED -> "trigger_open"
            SelraTorButtonState.DOWNLOAD_FAILED -> "trigger_start"
            else -> ""
        }
    }

    /**
     * Several states share a code: download, downloading, installing and failed all give 1,
     * unreserved and removed both give 4, and any state not listed gives 0.
     */
    fun getButtonCode(state: SelraTorButtonState): Int = when (state) {
        SelraTorButtonState.DOWNLOAD_DOWNLOAD,
        SelraTorButtonState.DOWNLOAD_DOWNLOADING -> 1

        SelraTorButtonState.DOWNLOAD_PAUSE -> 2

        SelraTorButtonState.DOWNLOAD_INSTALLING -> 1

        SelraTorButtonState.DOWNLOAD_INSTALLED -> 3

        SelraTorButtonState.DOWNLOAD_FAILED -> 1

        SelraTorButtonState.DOWNLOAD_PREPARE -> 9

        SelraTorButtonState.RESERVE_RESERVED -> 5

        SelraTorButtonState.RESERVE_UNRESERVED,
        SelraTorButtonState.RESERVE_REMOVED -> 4

        SelraTorButtonState.OPEN_JUMP -> 6

        else -> 0
    }

    /**
     * Sends a download-button click report. A null optional ID leaves the unit's own value in
     * place, but status is written even when null; duration defaults to -1.
     */
    fun firePririNex(
        statData: DownloadShowClickBaseUnit.StatData,
        area: Int,
        status: String?,
        downloadTaskId: String?,
        linkItem: LinkItem?,
        progress: Float?,
        benefits_type: Int,
        benefit_page: Int,
        benefit_id: Long = 0,
        reserveTaskId: String? = null,
        clickTaskId: String? = null,
        duration: Long = -1,
        cardPeriod: Int = 0
    ) {
        // On the main thread the report is moved to the IO scheduler
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The subscribe has no error handler; the task logs its own failures and returns them
            // in a Result that is not read.
            Single.fromCallable(
                PririNexTask(
                    statData,
                    downloadTaskId,
                    reserveTaskId,
                    clickTaskId,
                    area,
                    linkItem,
                    status,
                    progress,
                    benefits_type,
                    benefit_page,
                    benefit_id,
                    duration,
                    cardPeriod
                )
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        // Reached only off the main thread, so the unit is built and fired synchronously on the
        // caller's thread.
        runCatching {
            // If no primary constructor exists, the safe call gives null and nothing is sent; if
            // the constructor needs arguments, call throws and the failure is logged below.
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
                this.status = status
                progress?.let { this.progress = it }
                this.benefits_type = benefits_type
                this.benefits_page = benefit_page
                this.benefits_id = benefit_id
                // A null isNodeEffective counts as not effective and gives 0.
                this.keynode = if (statData.isNodeEffective == true) 1 else 0
                // effective is written only for new ads; other ads keep the unit's existing value.
                if (statData.data?.isNewAd() == true) {
                    this.effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                }
                this.stay_duration = duration
                // status is compared to the name getTriggerName returns for DOWNLOAD_DOWNLOAD and
                // DOWNLOAD_FAILED, so a cloud-capable game gets 1 only on a start click; a null
                // status gives 0.
                this.cloud_game = if (statData.isSupportCloudGame && status == TRIGGER_START) 1 else 0
                if (statData.sceneId == StatKeyConstants.getReportCode258()) {
                    this.card_period = cardPeriod
                }
                downloadClickCommon(statData.data)
                fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Reports a download-button show. It mirrors firePririNex, and the cloud game flag depends on
     * isDownloadStart rather than on the status string.
     */
    fun fireShowStat(
        statData: DownloadShowClickBaseUnit.StatData,
        condition: Int,
        benefits_type: Int,
        benefit_page: Int,
        benefit_id: Long,
        isDownloadStart: Boolean = false,
        cardPeriod: Int = 0
    ) {
        // On the main thread the report is moved to the IO scheduler
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                ShowStatTask(
                    statData,
                    condition,
                    benefits_type,
                    benefit_page,
                    benefit_id,
                    isDownloadStart,
                    cardPeriod
                )
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        // This is the same inline path as firePririNex, but it sets condition instead of area,
        // link and status, and it never calls downloadClickCommon.
        runCatching {
            val gameDownloadShowUnit = GameDownloadShowUnit::class.primaryConstructor?.call()
            gameDownloadShowUnit?.run {
                initStatIdAndCategory()
                common(statData)
                this.condition = condition
                this.benefits_type = benefits_type
                this.benefits_page = benefit_page
                this.benefits_id = benefit_id
                if (statData.data?.isNewAd() == true) {
                    this.effective = if (statData.data?.isEffectivePeriod == true) 1 else 0
                }
                this.keynode = if (statData.isNodeEffective == true) 1 else 0
                // With isSupportCloudGame true and the default isDownloadStart of false, the
                // result is still 0.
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

    /**
     * PririNexTask declares this value as well, and both copies must match what getTriggerName
     * returns for a start.
     */
    private const val TRIGGER_START = "trigger_start"
}
