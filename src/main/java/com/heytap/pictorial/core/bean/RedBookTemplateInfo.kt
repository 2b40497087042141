/*
 * Builds a parcelable record of a template from a protobuf XhsTemplateInfo message. parseItem
 * copies the message's configs, color, blurred-image URL, author name and link items, and leaves
 * the download state and local image paths at their defaults.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbXhsTemplate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RedBookTemplateInfo(
    var lightConfig: RedBookTemplateConfig? = null,
    var slideConfig: RedBookTemplateConfig? = null,
    var colorInfo: String? = null,
    var gaussImageUrl: String? = null,
    var authorName: String? = null,
    //下载状态，默认 notBeginning（未开始）
    var fileState: String = "notBeginning",
    var gaussImagePath: String? = null,
    var originImagePath: String? = null,
    var mediaLinkItems: List<LinkItem> = emptyList()
): Parcelable {
    companion object {
        fun parseItem(pbData: PbXhsTemplate.XhsTemplateInfo): RedBookTemplateInfo {
            // The light-screen and sliding-screen templates are each converted separately through
            // RedBookTemplateConfig.parseItem.
            val lightConfig = RedBookTemplateConfig.parseItem(pbData.lightScreenTemplate)
            val slideConfig = RedBookTemplateConfig.parseItem(pbData.slidingScreenTemplate)
            val colorInfo = pbData.colorInfo
            val gaussImageUrl = pbData.gaussImage
            val authorName = pbData.xhsAuthorName
            val mediaItems = LinkItem.parseItem(pbData.linkItemsList)

            // fileState, gaussImagePath and originImagePath are not passed, so a freshly parsed
            // item starts as "notBeginning" with null local paths.
            return RedBookTemplateInfo(
                lightConfig = lightConfig,
                slideConfig = slideConfig,
                colorInfo = colorInfo,
                gaussImageUrl = gaussImageUrl,
                authorName = authorName,
                mediaLinkItems = mediaItems
            )
        }
    }
}
