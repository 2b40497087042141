package com.heytap.pictorial.core.utils

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Keeps the pictures of one fake (virtual) media in step: the avatar file one picture has is
 * shared with the others of the same media that have none yet.
 */
object FakeMediaUtils {
    fun syncFakeMedia(dataList: List<BasePictorialData>?, data: BasePictorialData) {
        val media = data.media ?: return
        val filePath = media.filePath
        if (!data.isFakeMedia || filePath.isNullOrEmpty()) return
        dataList?.forEach { item ->
            val itemMedia = item.media
            if (item !== data && itemMedia != null && itemMedia.mediaId == media.mediaId && itemMedia.filePath.isNullOrEmpty()) {
                itemMedia.filePath = filePath
            }
        }
    }
}
