/*
 * Pairs the image group the screen indexes with the full original group and a last index. The view
 * model resolves positions against imageGroup and hands originalImgGroup to the gallery.
 */
package com.heytap.pictorial.slidepicture.vm

import com.heytap.pictorial.core.repo.ImageGroup

class VerticalImgDisplayData(
    var lastIndex: Int,
    var imageGroup: ImageGroup,
    // 原始全量列表
    var originalImgGroup: ImageGroup,
) {
    /**
     * Compares all three fields using ImageGroup's own equality. Because the fields are var, the
     * result and hash change if an instance is mutated.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalImgDisplayData) return false

        if (lastIndex != other.lastIndex) return false
        if (imageGroup != other.imageGroup) return false
        if (originalImgGroup != other.originalImgGroup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lastIndex.hashCode()
        result = 31 * result + imageGroup.hashCode()
        result = 31 * result + originalImgGroup.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalImgDisplayData(lastIndex=$lastIndex, imageGroup=$imageGroup, originalImgGroup=$originalImgGroup)"
    }


    companion object VerticalImgDataFactory {
        /**
         * Always starts lastIndex at 0; callers set it afterwards through the var if needed.
         */
        fun create(imageGroup: ImageGroup, originalImgGroup: ImageGroup): VerticalImgDisplayData {
            return VerticalImgDisplayData(
                0,
                imageGroup,
                originalImgGroup
            )
        }
    }
}
