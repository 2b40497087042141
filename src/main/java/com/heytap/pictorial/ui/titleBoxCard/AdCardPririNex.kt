/*
 * Turns one ad-card click into a statistics event: call() builds an AdCardClickUnit by reflection,
 * fills it from the ad, the picture data and the click area, then fires it. Any exception in those
 * steps is logged and comes back as a failed Result rather than being thrown to whoever runs the
 * Callable.
 */
package com.heytap.pictorial.ui.titleBoxCard

import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadStatHelper
import com.heytap.pictorial.stats.units.category10003.AdCardClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class AdCardPririNex(
    private val ad: TitleBoxAdData,
    private val data: BasePictorialData?,
    private val caseValue: Int,
    private val clickArea: Int,
    private val status: String?,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            // With no primary constructor unit is null, every later step is skipped through the
            // safe calls, and call() still reports success without firing.
            val unit = AdCardClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                adcard_show_type = ad.showType
                id = data?.imageId
                groupid = data?.groupId
                case = caseValue
                adid = ad.adId
                ad.showType.let{
                    when(it) {
                        1 -> ad_class = 2
                        2, 3 -> ad_class = 1
                    }
                }

                app_name = ad.appName
                apk_name = ad.packageName
                ad.status.let {
                    when (it) {
                        // Status 0 or 1 maps to 3 and status 2 to 1; any other status, e.g. 3,
                        // leaves ad_interact_type unset.
                        0, 1 -> ad_interact_type = 3

                        2 -> ad_interact_type = 1
                    }
                }

                ad_style = 1

                ad_click_area = clickArea

                when (clickArea) {
                    1 -> {
                        // The qualified name reads the constructor argument, because inside apply
                        // a bare status is the unit's own field.
                        this.status = this@AdCardPririNex.status
                        val statHelper = DownloadStatHelper.getInstance();
                        // apk_name here is the unit's field, already set from ad.packageName
                        // above.
                        progress = statHelper.getProgress(apk_name).toString()
                    }

                    2 -> {
                        ad_jump_type = ad.jumpType.intType
                    }

                    else -> {}
                }
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
