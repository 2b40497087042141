/*
 * Extension functions that derive report labels for a pictorial item: its position kind, an
 * operation-position and cycle pair, and its index within its group's images.
 */
package com.heytap.pictorial.core.vm.slide

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.ABCInfoManager

/**
 * The checks run in order, so an item that passes several of them takes the first matching kind.
 */
fun BasePictorialData.posType(): String {
    return when {
        isOpSlidePit() -> PositionType.OPERRATION_SLIDE_PIT.posType
        isOpStub() -> PositionType.PIT.posType
        isNewAd() -> PositionType.AD.posType
        isImage() -> PositionType.ALG.posType
        else -> PositionType.OTHER.posType
    }
}

fun BasePictorialData.posTypeValue(): String {
    // A missing group or config gives -1, and missing cycle info leaves the second part empty, as
    // in "-1_".
    val operationPos = this.group?.operationConfig?.operationPos ?: -1
    val cyclePos =
        ABCInfoManager.getInstance().findCurInfoByImageId(this.imageId)?.a ?: ""
    return "${operationPos}_${cyclePos}"
}

// 1-based position of this item within its group, 1 if not found
fun BasePictorialData.resourceIndex(): Int {
    val imageResource =
        PictorialDataProxy.impl.getImagesOfGroup(this.uniqueGroupKey)
    val resIndex = imageResource.indexOfFirst { this.imageId == it.imageId }
    return if (resIndex >= 0) resIndex + 1 else 1
}
