/*
 * Reports that an ad card was shown: call() builds an AdCardShowUnit by reflection, copies the ad
 * and picture fields into it and fires it, logging any exception and returning it as a failed
 * Result. It maps showType and status the same way as AdCardPririNex, but always sets the jump
 * type and has no click area.
 */
package com.heytap.pictorial.ui.titleBoxCard

import android.text.TextUtils
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.AdCardShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class AdCardShowStat(
    private val ad: TitleBoxAdData,
    private val data: BasePictorialData,
    private val caseValue: Int,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            val unit = AdCardShowUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                adcard_show_type = ad.showType

                id = data.imageId
                groupid = data.groupId
                case = caseValue

                adid = ad.adId
                // Same showType to ad_class mapping as AdCardPririNex; other values leave
                // ad_class unset.
                ad.showType.let{
                    when(it) {
                        1 -> ad_class = 2
                        2, 3 -> ad_class = 1
                    }
                }

                app_name = ad.appName
                apk_name = ad.packageName
                ad.status.let {
                    // Status 0 or 1 gives 3 and status 2 gives 1; e.g. status 5 leaves
                    // ad_interact_type unset.
                    when (it) {
                        0, 1 -> ad_interact_type = 3

                        2 -> ad_interact_type = 1
                    }
                }
                ad_style = 1

                // A null or empty icon URL gives 0, anything else 1.
                download_icon = if (!TextUtils.isEmpty(ad.iconUrl)) 1 else 0

                ad_jump_type = ad.jumpType.intType
                // Request duration is only reported for showType 1.
                if (ad.showType == 1) {
                    request_duration = ad.requestDuration
                }
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
