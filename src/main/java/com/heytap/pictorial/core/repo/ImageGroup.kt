/*
 * Packages one business type's group, its pictorial list, optional media and optional nested
 * non-immersive lists into one Parcelable value that can be passed between Android components.
 * initFirstImageBrightDownloadUrl changes the first pictorial in place, and summarize builds a
 * one-line log description.
 */
package com.heytap.pictorial.core.repo

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageGroup(
    val businessType: BusinessType,
    val pictorials: List<BasePictorialData>,
    val group: GroupData,
    val media: MediaData?,
    var nonImmGroups: List<List<BasePictorialData>>? = null
) : Parcelable {

    /**
     * 作用：当分组带有模板信息时，获取第一张图的brightDownloadUrl，以及
     * brightDownloadUrl转换的firstImagePathForTemplateImage.
     */
    fun initFirstImageBrightDownloadUrl() {
        // The first pictorial is changed only when the list has an image and this group carries
        // template info.
        if (pictorials.isNotEmpty() && group.jsonData?.templateInfo != null) {
            // The URL comes from the first pictorial's own group, so it is written as null when
            // that group has no template info.
            val brightDownloadUrl = pictorials[0]?.group?.jsonData?.templateInfo?.brightDownloadUrl
            pictorials[0]?.brightDownloadUrl = brightDownloadUrl
            if (brightDownloadUrl != null) {
                val fileName = CommonUtils.buildFileName(
                    pictorials[0].groupId, pictorials[0].imageId, brightDownloadUrl,
                    ".ppic", ImageNodeType.INVALID, true, false
                )
                // The path joins the pictorial directory with a ".ppic" file name built from the
                // group id, image id and URL.
                pictorials[0]?.firstImagePathForTemplateImage = PictorialPathUtils.picDir + File.separator + fileName
            }
            PictorialLog.logDebug("ImageGroupClass",
                "initFirstImageBrightDownloadUrl,imageId=${pictorials[0]?.imageId},brightDownloadUrl=${pictorials[0]?.brightDownloadUrl},firstImagePathForTemplateImage=${pictorials[0]?.firstImagePathForTemplateImage}")
        }
    }

    /**
     * A missing nonImmGroups prints as null, unlike 0 for an empty list.
     */
    fun summarize(): String {
        return "businessType: ${businessType}, groupId: ${group.groupId}, slideLocation: ${group.slideLocation}" +
                ", images: ${pictorials.size}, nonImmGroups: ${nonImmGroups?.size}"
    }

    /** The small pictorial lists (nonImmGroups), under the name NonImmSmallViewModel reads. */
    fun getSmallPictorials(): List<List<BasePictorialData>>? = nonImmGroups
}
