package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.core.bean.NonImmGroupList
import kotlinx.coroutines.CoroutineScope

/**
 * Selecting a group starts a light auto pull for that group's image id.
 */
internal class OnSelectedPullAction(
    private val curData: NonImmGroupList,
) : suspend (CoroutineScope) -> Unit { // an extension function type can't be a supertype; same shape
    override suspend fun invoke(scope: CoroutineScope) {
        PullImageHelper.triggerLightAutoPull(curData.mainImage.imageId) // the group's id is its main image's
    }
}
