/*
 * Wraps a list of protobuf image sets into one atlas-card ImageGroup holding a single image. The
 * group and image ids come from CardGroupIdUtil.atlasCardGroupPair(pos), and the image points at a
 * bundled drawable instead of a downloaded file. Every set becomes an AtlasCardInfo in the image's
 * CardPromoteInfo. The observable trace and the transparent value of the group are taken from the
 * first set only.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.AtlasCardInfo
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.CardPromoteInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils

object AtlasCardRepo {
    fun buildAtlasGroup(
        callContext: String,
        pbImageSetList: List<PbImageSetObj.ImageSetObj>,
        businessType: BusinessType,
        imageNodeType: ImageNodeType,
        transparent: String?,
        pos: Int
    ): ImageGroup? {
        // One set with no head images rejects the whole call with null, so no partial card is
        // built. An empty list passes this check and still yields a card with no entries.
        for (imageSetObj in pbImageSetList) {
            if (imageSetObj.headImagesList.isEmpty()) {
                CommonUtils.logMessage(callContext, "headImagesList is empty")
                return null
            }
        }

        // The pair's first value is used as the group id and its second as the image id, so both
        // depend only on pos.
        val pair = CardGroupIdUtil.atlasCardGroupPair(pos)
        val group = GroupData().apply {
            this.groupId = pair.first
            this.groupType = GroupType.NORMAL
            this.enableLightShow = true
            this.title = "图集卡片${pos}"
            // With an empty list, jsonData is never assigned here, so the later transparent write
            // at the end finds no GroupExtraData and changes nothing.
            if (pbImageSetList.isNotEmpty()) {
                this.jsonData = GroupExtraData().apply {
                    observableTrace = ObservableTrace.fromProto(pbImageSetList[0].observableTrace)
                }
            }
        }
        val imageId = pair.second
        val image = ImageData(imageId, group.groupId).apply {
            this.group = group
            this.downType = imageNodeType
            this.businessType = businessType
            this.createTime = System.currentTimeMillis()
            this.content = ""
            // Marked as already downloaded, because the picture is an in-app resource id.
            this.path = "pictorial-inlay-resID:${com.heytap.pictorial.core.R.drawable.atlas_card_big_background}"
            this.downloadState = "success"
            this.jsonData = ImageExtraData(null, null, null)
            this.jsonData?.apply {
                this.cardPromoteInfo = CardPromoteInfo().apply {
                    atlasCardInfoList = mutableListOf<AtlasCardInfo>()
                    // Entries keep the input order, one per set.
                    for (imageSetObj in pbImageSetList) {
                        (atlasCardInfoList as? MutableList<AtlasCardInfo>)?.add(AtlasCardInfo.parse(imageSetObj))
                        PictorialLog.logInfo("AtlasCardRepo", "transparent: ${imageSetObj.transparent}")
                    }
                    if (pbImageSetList.isNotEmpty())
                        // When the list is non-empty, the group's existing extra data also gets the
                        // first set's transparent value.
                        (group.jsonData as? GroupExtraData)?.transparent = pbImageSetList[0].transparent
                }
            }
        }

        // The transparent argument is only logged here, when null or empty, and plays no part in
        // the built group.
        if (transparent.isNullOrEmpty()) {
            CommonUtils.logMessage(callContext, "transparent = $transparent, businessType = $businessType")
        }
        return ImageGroup(businessType = businessType, pictorials = listOf(image), group = group, media = null)
    }

}
