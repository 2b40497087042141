/*
 * Tells the registered pictorial data service, if there is one, that a wallpaper was deleted. It
 * passes a group key built from data and an image key built from imageId, data's pull scene and
 * data's group type.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator

internal fun WallpaperController.notifyWallpaperDeletedInside(
    data: BasePictorialData,
    imageId: String
) {
    ServiceLocator.getService(IPictorialDataInterface::class.java)?.notifyWallpaperDeleted(
        UniqueGroupKey.createGroupKey(data),
        UniqueImageKey.createImageKey(
            imageId,
            data.pullScene,
            data.groupType
        )
    )
}
