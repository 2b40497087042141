package com.heytap.pictorial.slidepicture.debug

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData

/** 互动视频标记的预测器。
 */
internal object InteractionVideoLabelPredicate : (BasePictorialData) -> Boolean {
    /**
     * Needs both conditions: a non-video item is never an interaction video, whatever its data.
     */
    // isInteractionVideo is a function of BasePictorialData, read here as a property.
    override fun invoke(data: BasePictorialData): Boolean = data is VideoData && data.isInteractionVideo()
}
