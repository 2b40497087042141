/*
 * Reports that the download confirmation dialog was shown: call() builds a
 * GameDownloadReserveConfirmDialogShowUnit by reflection, fills it from the picture data, ad and
 * download bean and fires it, logging any exception and returning it as a failed Result.
 */
package com.heytap.pictorial.ui.titleBoxCard

import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class DownloadReserveConfirmShowStat(
    private val data: BasePictorialData?,
    private val ad: TitleBoxAdData,
    private val bean: DownloadBean?,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            val unit = GameDownloadReserveConfirmDialogShowUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                id = data?.imageId
                groupid = data?.groupId
                adid = ad.adId
                // A null data yields 0 for this flag and for special_ad below.
                effective = if (data?.isEffectivePeriod == true) 1 else 0 // A property, called as a function
                apk_name = bean?.pkgName
                sceneid = bean?.sceneId
                ad_interact_type = 1
                // Interact type and condition are fixed values here, not mapped from the ad status
                // or a button state.
                condition = 9
                // -1 when the bean or its adCase is null.
                case = bean?.adCase ?: -1
                special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                confirmation_frame = "download"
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
