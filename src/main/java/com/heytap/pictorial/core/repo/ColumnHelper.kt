/*
 * Builds the cover entry for a light or subscribe column: two converters turn the first protobuf
 * item of a column group into a BasePictorialData, and handleColumn puts that item at the front of
 * a page list and fills it from the entry that was first before. The cover shares that entry's
 * group id, time and links, but gets its own image id, the column cover URL and a local .ppic
 * path.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.common.PictorialLog
import pictorial.convert.GroupResourceHelper
import pictorial.convert.ImageDataConverter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.data.model.protobuf.response.PbGroupResource
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File

object ColumnHelper {
    private const val TAG = "ColumnHelper"

    /**
     * Only light or subscribe column groups give a result. Only the first resource in pbList is
     * converted, typed as an image, and an empty list gives null.
     */
    fun convertGroupUnit(pbGroup: PbGroupUnit.GroupUnit, pbList: List<PbGroupResource.GroupResource>, group: GroupData, fromInterface: String): BasePictorialData? {
        if (!group.isLightColumn && !group.isSubscribeColumn()) return null

        val pb : PbGroupResource.GroupResource? = pbList.firstOrNull()
        return pb?.run {
            GroupResourceHelper.toBasePictorialData(group, this, ResourceType.IMAGE.typeName, fromInterface)
        }
    }

    /**
     * Same gate and first-element rule as convertGroupUnit, applied to image-group protobufs.
     */
    fun convertImageGroup(pbGroup: PbImageGroup.ImageGroup, pbList: List<PbImageObj.ImageObj>, group: GroupData, fromInterface: String): BasePictorialData? {
        if (!group.isLightColumn && !group.isSubscribeColumn()) return null

        val pb : PbImageObj.ImageObj? = pbList.firstOrNull()
        return pb?.run {
            ImageDataConverter().convert(pbGroup, this, fromInterface)
        }
    }

    fun handleColumn(list: MutableList<BasePictorialData>, column: BasePictorialData?, group: GroupData, media: MediaData?) {
        // The emptiness check runs before the add, so list[1] always exists afterwards: column
        // sits at index 0 and the old first entry at index 1.
        if (list.isNotEmpty() && column != null) {
            list.add(0, column)
            val data1 = list[0] // 封面数据
            val data2 = list[1] // 原图数据
            // The cover text is the column or subscribe description, chosen by pull scene; any
            // other scene gives an empty string.
            val text: String? = when(group.pullScene) {
                PullScene.LIGHT_COLUMN.type -> {
                    data2.group?.columnInfo?.desc
                }
                PullScene.SUBSCRIBE_COLUMN.type -> {
                    data2.group?.subscribeInfo?.desc
                }
                else -> {""}
            }
            PictorialLog.logInfo(TAG, "[handleColumn] group id: ${group.groupId}, pullScene : ${group.pullScene}, coverContent $text")
            data1.imageType = ImageType.NORMAL
            data1.group = group
            data1.pullScene = group.pullScene
            data1.media = media
            // The cover gets its own id derived from data2's id, while groupId, time and the link
            // fields below are copied so the cover stays part of the same group.
            data1.imageId = CardGroupIdUtil.coverImageId(data2.imageId)
            data1.groupId = data2.groupId
            data1.createTime = data2.createTime
            data1.downType = data2.downType
            // The description is used only when data2's group has focus articles and a non-empty
            // column cover URL. For example, focus articles with an empty coverImgUrl still give
            // data2.content.
            data1.content = if (data2.group?.jsonData?.focusArticleList?.isNotEmpty() ?: false) {
                if (data2.group?.columnInfo?.coverImgUrl.isNullOrEmpty()) data2.content else text
            } else data2.content
            data1.webUrl = data2.webUrl
            data1.deepLink = data2.deepLink
            data1.contentWebUrl = data2.contentWebUrl
            data1.imageAreaDeepLink = data2.imageAreaDeepLink
            data1.contentDeepLink = data2.contentDeepLink
            data1.detailLinkItems = data2.detailLinkItems
            data1.contentLinkItems = data2.contentLinkItems
            data1.imageAreaLinkItems = data2.imageAreaLinkItems
            data1.thumbUrl = null
            data1.watermarkUrl = null
            data1.watermarkThumbUrl = null
            // Flags the entry as a column cover, creating extra data that holds only this flag
            // when the entry has none.
            data1.jsonData?.run {
                this.isColumnCover = true
            } ?: run {
                data1.jsonData = ImageExtraData(null, isColumnCover = true)
            }
            // The cover URL comes from the group argument, not from data2's group. A null URL
            // passes an empty string to the file-name builder.
            data1.downloadUrl = group.columnInfo?.coverImgUrl
            data1.path = PictorialPathUtils.instance.picDir + File.separator + CommonUtils.buildFileName(
                data1.groupId,
                data1.imageId,
                data1.downloadUrl ?: "",
                ".ppic",
                ImageNodeType.INVALID
            )

            // type only feeds the log, but a focus-article card also sets showContent on the group
            // argument, because data1.group is that same object.
            val type = when {
                data2.isCardContainsFocusArticle() -> {
                    data1.group?.jsonData?.showContent = true
                    "FocusArticle"
                }
                data2.isVideo -> "Video"
                data2.isLightApp() -> "LightApp"
                else -> "Image"
            }
            PictorialLog.logInfo(TAG, "[handleColumn] group id: ${group.groupId}, type: $type, final cover content: ${data1.content}, cover url: ${data1.downloadUrl}")
            PictorialLog.logInfo(TAG, "[handleColumn] data1: $data1")
            PictorialLog.logInfo(TAG, "[handleColumn] data2: $data2")
        }
    }
}
