/*
 * Reports a click on a picture in the more-flow list: call builds a MoreflowPicClick by
 * reflection, runs initStatIdAndCategory, copies the same list counters, request ids, recall score
 * and picture identifiers as the show event plus the clicked area, then calls fire(). Exceptions
 * are captured in the returned Result and logged.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10001.MoreflowPicClick
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SlideStatConstantV10FireMoreflowPicPririNex(
    private val mainPictorialData: BasePictorialData?,
    private val picNum: Int,
    private val picPosition: Int,
    private val picPages: Int,
    private val isMix: Int?,
    private val info: BasePictorialData?,
    private val requestId: String,
    private val adRequestId: String,
    private val recallScore: Double,
    private val clickArea: String
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        MoreflowPicClick::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            from_picid = this@SlideStatConstantV10FireMoreflowPicPririNex.mainPictorialData?.imageId
            num = this@SlideStatConstantV10FireMoreflowPicPririNex.picNum
            position = this@SlideStatConstantV10FireMoreflowPicPririNex.picPosition
            pages = this@SlideStatConstantV10FireMoreflowPicPririNex.picPages
            // A null isMix skips the assignment, leaving is_recommend_ad_mix as the unit was
            // constructed; isMix 1, for example, sends 1.
            this@SlideStatConstantV10FireMoreflowPicPririNex.isMix?.let { is_recommend_ad_mix = it }
            pic_id = this@SlideStatConstantV10FireMoreflowPicPririNex.info?.imageId
            pic_groupid = this@SlideStatConstantV10FireMoreflowPicPririNex.info?.groupId
            // pictype is assigned only when info is non-null; a null info keeps the unit's own
            // value rather than 0.
            this@SlideStatConstantV10FireMoreflowPicPririNex.info?.let { pictype = it.picType }
            transparent = this@SlideStatConstantV10FireMoreflowPicPririNex.info?.group?.jsonData?.transparent
            requestId = this@SlideStatConstantV10FireMoreflowPicPririNex.requestId
            parevtid = this@SlideStatConstantV10FireMoreflowPicPririNex.adRequestId
            score = recallScore
            click_area = this@SlideStatConstantV10FireMoreflowPicPririNex.clickArea
            // Picture-set ids are filled only for gallery-type data; the == true test smart-casts
            // info so the next two lines read it without a safe call.
            if (this@SlideStatConstantV10FireMoreflowPicPririNex.info?.isGalleryType == true) {
                picset_groupid = this@SlideStatConstantV10FireMoreflowPicPririNex.info.newGroupId
                picset_id = this@SlideStatConstantV10FireMoreflowPicPririNex.info.newImageId
            }
        }?.fire()
    }.apply {
        this.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
