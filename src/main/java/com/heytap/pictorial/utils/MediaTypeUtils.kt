/*
 * Null-tolerant checks on BasePictorialData, exposed statically for Java callers. Each check
 * answers false for null data and otherwise reads a flag or compares image ids.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData

class MediaTypeUtils {
    companion object {

        @JvmStatic
        fun isDynamicRes(imageInfo: BasePictorialData?): Boolean {
            return imageInfo?.isDynamicRes?:return false
        }

        @JvmStatic
        fun isInformationCard(imageInfo: BasePictorialData?): Boolean {
            return imageInfo?.isInformationCard()?:false
        }

        @JvmStatic
        fun isVideoCoverImage(info: BasePictorialData?): Boolean {
            if (info != null) {
                // If showOrder is null, the id comparison holds only when imageId is also null. In
                // that case the non-empty check on the group's imageId fails, so the result is
                // false.
                return ((info.group?.showOrder?.videoImageId == info.imageId) && (!info.group?.showOrder?.imageId.isNullOrEmpty()))
            }
            return false
        }

        @JvmStatic
        fun isVideo(imageInfo: BasePictorialData?): Boolean {
            return imageInfo?.isVideo?:false
        }


        /** Same as isVideo, under the name SavePresenter calls. */
        @JvmStatic
        fun isVideoMedia(imageInfo: BasePictorialData?): Boolean = isVideo(imageInfo)

        /** Whether a video is preloaded for the data: it is a video. */
        fun needPreloadVideo(imageInfo: BasePictorialData?): Boolean = isVideo(imageInfo)
    }
}
