/*
 * Assembles a BaseFrameLaterStatUnit.StatData for a video operation from the shown data, scene id
 * and case, adding a long-video URL and the target app's package and display name.
 */
package com.heytap.pictorial.feature.slide.ui.widget.undertitle

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.YoliHelper

object VideoStatBuilder {
    fun buildStatData(
        data: BasePictorialData?,
        videoOperation: VideoOperationBean,
        downloadShowClickCase: Int,
        sceneId: String
    ): BaseFrameLaterStatUnit.StatData {
        // The URL depends only on the operation's online flag.
        val videoUrl: String = YoliHelper.getLongVideoUrl(videoOperation.isOnline())

        return BaseFrameLaterStatUnit.StatData(
            data,
            sceneId,
            downloadShowClickCase,
            videoUrl,
            PackageUtils.getAppName(YoliHelper.getYoliPackageName()),
            YoliHelper.getYoliPackageName(),
            operationId = videoOperation.operationId
        )
    }
}
