/*
 * Wraps at most one ImageGroup, taken from an image-group query response after conversion by the
 * shared repository converter. Equality and hash depend only on that group.
 */
package com.heytap.pictorial.feature.slide.bean

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery

data class GalleryData(val imageGroups: ImageGroup? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryData) return false
        if (imageGroups != other.imageGroups) return false
        return true
    }
    override fun hashCode(): Int {
        // A null group hashes to 0, matching equals, which treats two empty instances as equal.
        return imageGroups?.hashCode() ?: 0
    }
    companion object {
        fun create(group: PbImageGroupQuery.ImageGroupQuery): GalleryData {
            val input = group.imageGroupsList
            // The converter is called with a fixed interface name, NORMAL business type and
            // REALTIME nodes for every image. It stamps the current time as the send time.
            val allBeans = PictorialBaseRepo.convert(
                fromInterface = "magzine/groupImage/getList",
                images = input,
                businessType = BusinessType.NORMAL,
                getNodeType = { ImageNodeType.REALTIME },
                filterInvalid = false,
                sendTime = System.currentTimeMillis(),
                transparent = null,
                filter = { _ -> false })
            // Only the first converted group is kept. An empty result yields a GalleryData whose
            // group is null.
            return GalleryData(allBeans.firstOrNull())
        }
    }
}
