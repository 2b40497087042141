/*
 * Reports a click in the download confirmation dialog: call() builds a
 * GameDownloadReserveConfirmDialogClickUnit by reflection, fills it from the picture data, the ad
 * and the download bean, runs downloadClickCommon and fires it, logging any exception and
 * returning it as a failed Result.
 */
package com.heytap.pictorial.ui.titleBoxCard

import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class DownloadReserveConfirmPririNex(
    private val data: BasePictorialData?,
    private val ad: TitleBoxAdData,
    private val bean: DownloadBean?,
    private val confirmed: Boolean,
    private val status: String,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            val unit = GameDownloadReserveConfirmDialogClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                id = data?.imageId
                groupid = data?.groupId
                adid = ad.adId
                // Unlike DownloadPririNex this flag is not gated on isNewAd; a null data gives 0.
                effective = if (data?.isEffectivePeriod == true) 1 else 0 // A property, called as a function
                download_task_id = DownloadStatReporter.getDownloadTaskId(ad.packageName, true)
                apk_name = bean?.pkgName
                sceneid = bean?.sceneId
                ad_interact_type = 1
                // Falls back to -1 when the bean or its adCase is null.
                case = bean?.adCase ?: -1
                special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                click_area = 1
                // A declined dialog replaces the passed status with download_confirmation_cancel;
                // only a confirmed one reports the caller's status.
                this.status = if (confirmed) this@DownloadReserveConfirmPririNex.status else "download_confirmation_cancel"
                confirmation_frame = "download"
                downloadClickCommon(data)
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }
}
