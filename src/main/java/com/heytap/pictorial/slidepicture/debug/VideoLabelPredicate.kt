/*
 * Classifies an item as video purely by its runtime type: any VideoData instance matches, whatever
 * its other fields hold.
 */
package com.heytap.pictorial.slidepicture.debug

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData

/** 视频标记的预测器。
 */
internal object VideoLabelPredicate : (BasePictorialData) -> Boolean {
    override fun invoke(data: BasePictorialData): Boolean = data is VideoData
}
