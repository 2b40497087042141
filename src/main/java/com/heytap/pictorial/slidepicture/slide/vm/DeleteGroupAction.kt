/*
 * Deletes one group in two steps. It first asks the festival wallpaper service, if one is located,
 * to dislike the group id. It then asks the manager's data interface, if bound, to delete the
 * group key under the business type's code.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.service.IUIFestivalWallpaperService
import com.heytap.pictorial.service.ui.ServiceLocator

internal class DeleteGroupAction(
    private val groupId: String,
    private val manager: SlideDataManager,
    private val groupKey: UniqueGroupKey,
    private val businessType: BusinessType
) : () -> Unit {

    override fun invoke() {
        ServiceLocator.getService(IUIFestivalWallpaperService::class.java)
            ?.dislikeGroupIfNeed(groupId)
        manager.getDataInterface()?.deleteGroups(listOf(groupKey), businessType.type)
    }
}
