package com.heytap.pictorial.debug

import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import java.util.Date

data class PictorialDataDebugInfo(
    val businessType: BusinessType,
    val imageId: String,
    val groupId: String,
    val mediaId: String,
    val createTime: Date,
    val imageNodeType: ImageNodeType,
    val enableLightShow: Boolean,
    val groupType: GroupType?,
    val isSoftAd: Boolean,
    val isFollowed: Boolean
) {
    companion object {
        /** Builds the debug snapshot of a pictorial item; group-derived values fall back when it has no group. */
        fun fromBasePictorialData(data: BasePictorialData): PictorialDataDebugInfo {
            // Media may be null, in which case mediaId becomes an empty string.
            // The item's media is a MediaData; the group's flags are
            // its enableLightShow/groupType/softAd fields, and a followed media has a follow time.
            val media: MediaData? = data.media
            return PictorialDataDebugInfo(
                businessType = data.businessType,
                imageId = data.imageId,
                groupId = data.groupId,
                mediaId = media?.mediaId ?: "",
                createTime = Date(data.createTime),
                imageNodeType = data.downType,
                enableLightShow = data.group?.enableLightShow == true,
                groupType = data.group?.groupType,
                isSoftAd = data.group?.softAd == true,
                isFollowed = (media?.followTime ?: 0L) > 0L,
            )
        }
    }
}
