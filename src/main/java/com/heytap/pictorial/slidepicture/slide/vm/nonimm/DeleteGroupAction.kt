/*
 * Deletes one group in two independent steps: first the festival wallpaper service is offered the
 * group id, then the data interface deletes the group by key.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.service.IUIFestivalWallpaperService
import com.heytap.pictorial.service.ui.ServiceLocator

internal class DeleteGroupAction(
    private val groupId: String,
    private val manager: SlideDataManagerV10,
    private val groupKey: UniqueGroupKey,
    private val businessType: BusinessType
) : () -> Unit {
    override fun invoke() {
        // Each step is skipped silently when the located service or the data interface is null, so
        // the delete can still run without the service.
        ServiceLocator.getService(IUIFestivalWallpaperService::class.java)?.dislikeGroupIfNeed(groupId)
        manager.getDataInterface()?.deleteGroups(listOf(groupKey), businessType.type)
    }
}
