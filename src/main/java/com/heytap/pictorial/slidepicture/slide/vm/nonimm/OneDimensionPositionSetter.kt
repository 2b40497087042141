/*
 * Deferred action that stores the given index as the item's one-dimensional position and logs a
 * verbose note through the manager's log tag. The note records that no slide location was
 * available for the item.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList

internal class OneDimensionPositionSetter(
    private val item: NonImmGroupList,
    private val index: Int,
    private val manager: SlideDataManagerV10
) : () -> Unit {
    override fun invoke() {
        item.oneDimensionPosition = index
        PictorialLog.logVerbose(
            manager.logTag,
            "[calculateSlideDataPositionForFinalList],slideLocation is null,data=${item.mainImage.toMinString()}"
        )
    }
}
