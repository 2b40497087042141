/*
 * Reports that a download button was shown: call() builds a GameDownloadShowUnit by reflection,
 * fills it from the picture data and ad, maps the ad status and the button state to reported codes
 * and fires it. Unmapped codes are logged and their fields left unset, and any exception is logged
 * and returned as a failed Result.
 */
package com.heytap.pictorial.ui.titleBoxCard

import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.GameDownloadShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class DownloadShowStat(
    private val data: BasePictorialData,
    private val ad: TitleBoxAdData,
    private val condition: Int?,
    private val caseValue: Int,
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            val unit = GameDownloadShowUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                id = data.imageId
                groupid = data.groupId

                adid = ad.adId
                apk_name = ad.packageName

                operationid = ad.operationId
                sceneid = ad.unifiedParams?.sceneId

                //广告类型
                val interactType = when (ad.status) {
                    0, 1 -> 3
                    2 -> 1
                    3 -> 2
                    else -> 0
                }
                if (interactType != 0) {
                    ad_interact_type = interactType
                } else {
                    PictorialLog.logInfo(
                        "TitleBoxCardEventStat",
                        "adData status invalid imageId:${data.imageId}, adid:${ad.adId}, apkName:${ad.packageName}"
                    )
                }

                //下载按钮状态映射为上报的 condition 值
                val conditionValue = when (this@DownloadShowStat.condition) {
                    1, 16, 2 -> 1
                    3 -> 2
                    4, 5 -> 3
                    6 -> 4
                    7 -> 5
                    8, 9 -> 6
                    else -> 0
                }
                if (conditionValue != 0) {
                    // this.condition is the unit's field; the qualified name above reads the
                    // constructor argument.
                    this.condition = conditionValue
                } else {
                    PictorialLog.logInfo(
                        "TitleBoxCardEventStat",
                        "DownloadBtn Status Invalid imageId:${data.imageId}, adid:${ad.adId}, apkName:${ad.packageName}"
                    )
                }

                // The raw jump link is reported as is, not rebuilt from the jump type as in
                // DownloadPririNex.
                jump_url = ad.jumpLink

                case = caseValue

                ad.isOffline?.let { data_source = StatKeyConstants.offlineFlagValue(it) } // The ad's flag is isOffline

                // data is non-null here, so the flag is set whenever the picture is a new ad.
                if (data.isNewAd()) {
                    effective = if (data.isEffectivePeriod) 1 else 0 // A property, called as a function
                }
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
