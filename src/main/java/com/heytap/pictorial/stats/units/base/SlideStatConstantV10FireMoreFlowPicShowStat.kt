/*
 * Reports one picture shown in the more-flow list: call builds a MoreFlowPicShow by reflection,
 * runs initStatIdAndCategory, copies the list counters, request ids, recall score and identifiers
 * from the main and shown picture data, then calls fire(). Either data object may be null, which
 * leaves the matching ids null; exceptions are caught into the returned Result and logged.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10000.MoreFlowPicShow
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SlideStatConstantV10FireMoreFlowPicShowStat(
    private val mainPictorialData: BasePictorialData?,
    private val picNum: Int,
    private val picPosition: Int,
    private val picPages: Int,
    private val info: BasePictorialData?,
    private val requestId: String,
    private val adRequestId: String,
    private val recallScore: Double,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        MoreFlowPicShow::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            from_picid = this@SlideStatConstantV10FireMoreFlowPicShowStat.mainPictorialData?.imageId
            num = this@SlideStatConstantV10FireMoreFlowPicShowStat.picNum
            position = this@SlideStatConstantV10FireMoreFlowPicShowStat.picPosition
            pages = this@SlideStatConstantV10FireMoreFlowPicShowStat.picPages
            pic_id = this@SlideStatConstantV10FireMoreFlowPicShowStat.info?.imageId
            pic_groupid = this@SlideStatConstantV10FireMoreFlowPicShowStat.info?.groupId
            // A null info makes the safe-call chain null, so the elvis sends pictype 0.
            pictype = this@SlideStatConstantV10FireMoreFlowPicShowStat.info?.picType ?: 0
            transparent = this@SlideStatConstantV10FireMoreFlowPicShowStat.info?.group?.jsonData?.transparent
            // The show event sends is_recommend_ad_mix as a fixed 0, unlike the click event, which
            // takes it from its caller.
            is_recommend_ad_mix = 0
            requestId = this@SlideStatConstantV10FireMoreFlowPicShowStat.requestId
            parevtid = this@SlideStatConstantV10FireMoreFlowPicShowStat.adRequestId
            score = recallScore
            // Only gallery-type pictures carry picture-set ids; the == true check also smart-casts
            // the private val info to non-null, so the next lines skip the safe call.
            if (this@SlideStatConstantV10FireMoreFlowPicShowStat.info?.isGalleryType == true) {
                picset_groupid = this@SlideStatConstantV10FireMoreFlowPicShowStat.info.newGroupId
                picset_id = this@SlideStatConstantV10FireMoreFlowPicShowStat.info.newImageId
            }
        }?.fire()
    }.apply {
        this.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
