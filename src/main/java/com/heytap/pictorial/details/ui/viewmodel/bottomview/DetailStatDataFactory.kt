/*
 * Builds the frame-later stat record for a detail page's long-video link, filling in the
 * long-video URL and the app's package and display name.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailHyperlinksInfoBean
import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.YoliHelper

object DetailStatDataFactory {

    fun buildStatData(
        data: BasePictorialData?,
        detailHyperlinksInfoBean: DetailHyperlinksInfoBean,
        statType: Int,
        sceneId: String
    ): BaseFrameLaterStatUnit.StatData {
        // Both branches just pass isOnline through to getLongVideoUrl, which picks the online or
        // offline URL.
        val longVideoUrl = if (detailHyperlinksInfoBean.isOnline) {
            YoliHelper.getLongVideoUrl(true)
        } else {
            YoliHelper.getLongVideoUrl(false)
        }
        // The last two constructor fields are always null here.
        return BaseFrameLaterStatUnit.StatData(
            data,
            sceneId,
            statType,
            longVideoUrl,
            PackageUtils.getAppName(YoliHelper.getYoliPackageName()),
            YoliHelper.getYoliPackageName(),
            null,
            null
        )
    }
}
