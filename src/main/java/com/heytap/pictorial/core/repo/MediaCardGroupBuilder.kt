/*
 * Turns protobuf media cards into a one-image ImageGroup for the media card slot at a given
 * position, or builds a fallback group from a default card. Both builders create a GroupData and
 * attach one ImageData that points at an inlay resource. They fill that image's extra data with a
 * CardPromoteInfo holding the cards, and set the same MediaData on the image and on the returned
 * group. buildMediaGroup returns null when the input cannot be used; buildDefaultGroup always
 * returns a group.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.CardPromoteInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaCardInfo
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.data.model.protobuf.response.PbMediaCard
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils
import java.util.ArrayList

object MediaCardGroupBuilder {

    /**
     * If any card has no cover images, the whole list is rejected, so one bad card gives null
     * instead of a partial group. An empty list passes this check but still returns null later, at
     * the empty-list check.
     */
    fun buildMediaGroup(
        callContext: String,
        pbMediaCardList: List<PbMediaCard.MediaCard>,
        businessType: BusinessType,
        imageNodeType: ImageNodeType,
        transparent: String?,
        pos: Int
    ): ImageGroup? {
        pbMediaCardList.forEach {
            if (it.coverImageListList.isNullOrEmpty()) {
                CommonUtils.logMessage(callContext, "media coverImageList is empty")
                return null
            }
        }

        // The pair gives both ids: the first is used as the group id and the second as the image
        // id.
        val newUUID = CardGroupIdUtil.mediaCardGroupPair(pos)
        val group =
            GroupData().apply {
                this.groupId = newUUID.first
                this.groupType = GroupType.NORMAL
                this.enableLightShow = true
                this.title = "媒体号卡片$pos"
            }
        // This extra data carries the observableTrace; the transparent value is added to it further
        // down when the cards are parsed.
        if (pbMediaCardList.isNotEmpty()) {
            val groupExtraData = GroupExtraData()
            // Only the first card's trace is kept, and it stands for the whole group.
            groupExtraData.observableTrace =
                ObservableTrace.fromProto(pbMediaCardList[0].observableTrace)
            group.jsonData = groupExtraData
        }

        var mediaData = MediaData()
        val image =
            ImageData(newUUID.second, group.groupId).apply {
                this.group = group
                this.downType = imageNodeType
                this.businessType = businessType
                createTime = System.currentTimeMillis()
                // 增加一个AppIcon后，content保存NULL的时候会报错
                content = ""
                // The image points at an inlay resource id instead of a downloaded file, and its
                // downloadState is set to success at the same time.
                path = "pictorial-inlay-resID:" + CoreHolder.instance.outer.getInlayResId()
                downloadState = "success"
                jsonData = ImageExtraData(null, null, null)
            }
        // jsonData was just set to a new ImageExtraData, so this block runs and its result is the
        // CardPromoteInfo stored on the image. Because let is inline, the return null inside it
        // returns from buildMediaGroup itself.
        val cardPromoteInfo: CardPromoteInfo? = image.jsonData?.let { extraData ->
            val info = CardPromoteInfo()
            info.mediaCardInfoList = ArrayList()
            pbMediaCardList.forEach {
                val card = MediaCardInfo.parse(it)
                // mediaData is overwritten on each pass, so the last card's media wins; with cards
                // A then B, the image and the group get B's media.
                mediaData = card.media
                (info.mediaCardInfoList as? MutableList<MediaCardInfo>)
                    ?.add(card)
            }

            if (pbMediaCardList.isNotEmpty()) {
                // Reuses the extra data built above, so the trace is kept when transparent is
                // added.
                val groupExtraData = (group.jsonData as? GroupExtraData) ?: GroupExtraData()
                groupExtraData.transparent = transparent
                group.jsonData = groupExtraData
            }

            // An empty pbMediaCardList gets here with an empty list, and null is returned.
            if (info.mediaCardInfoList?.isEmpty() == true) {
                PictorialLog.logError("MediaCardRepo", "[buildData] no valid media card, pos: $pos")
                return null
            }

            extraData.cardPromoteInfo = info
            extraData.cardPromoteInfo
        }
        image.media = mediaData
        // A missing or empty transparent is only logged; the group is still built.
        if (transparent.isNullOrEmpty()) {
            CommonUtils.logMessage(callContext, "transparent = $transparent, businessType = $businessType")
        }
        PictorialLog.logInfo(
            "MediaCardRepo",
            "[buildData] pos: $pos, id: ${mediaData.mediaId}, " +
                    "coverSize: ${cardPromoteInfo?.mediaCardInfoList?.firstOrNull()?.coverImageList?.size}"
        )
        return ImageGroup(
            businessType = businessType,
            pictorials = listOf(image),
            group = group,
            media = mediaData
        )
    }

    /**
     * Builds a placeholder group from MediaCardInfo.getDefault(), so it needs no server data. The
     * group id comes from the current time, so two calls in the same millisecond get the same id.
     */
    fun buildDefaultGroup(
        businessType: BusinessType,
        imageNodeType: ImageNodeType,
        transparent: String?,
        pos: Int
    ): ImageGroup {
        PictorialLog.logInfo("MediaCardRepo", "[buildDefault] pos: $pos ")

        val group =
            GroupData().apply {
                this.groupId = "media_card_group_" + System.currentTimeMillis()
                this.groupType = GroupType.NORMAL
                this.enableLightShow = true
                this.title = "媒体号卡片$pos"
            }

        val mediaData = MediaData()
        val image =
            ImageData("media_card_magazine_$pos", group.groupId).apply {
                this.group = group
                this.downType = imageNodeType
                this.businessType = businessType
                createTime = System.currentTimeMillis()
                // 增加一个AppIcon后，content保存NULL的时候会报错
                content = ""
                path = "pictorial-inlay-resID:" + CoreHolder.instance.outer.getInlayResId()
                jsonData = ImageExtraData(null, null, null)
            }
        image.jsonData
            ?.let {
                val info = CardPromoteInfo()
                info.mediaCardInfoList = ArrayList()
                // Copies the default card's fields into mediaData one at a time, so the group's
                // media matches the card it shows.
                info.mediaCardInfoList
                    ?.let { cardList ->
                        val card = MediaCardInfo.getDefault()
                        mediaData.mediaId = card.id
                        mediaData.name = card.name
                        mediaData.icon = card.icon
                        mediaData.productCnt = card.productCnt
                        mediaData.subscribeCnt = card.subscribeCnt
                        mediaData.desc = card.desc
                        (cardList as MutableList<MediaCardInfo>).add(card)
                    }

                // Unlike buildMediaGroup, this extra data gets only transparent and no
                // observableTrace.
                val groupExtraData = GroupExtraData()
                groupExtraData.transparent = transparent
                group.jsonData = groupExtraData
                it.cardPromoteInfo = info
            }
        // Replaces the placeholder image id with the default card's id; the id based on pos stays
        // only if no card was added.
        image.imageId = (image.jsonData?.cardPromoteInfo?.mediaCardInfoList?.firstOrNull()?.id
            ?: "media_card_magazine_$pos")
        image.media = mediaData
        return ImageGroup(
            businessType = businessType,
            pictorials = listOf(image),
            group = group,
            media = mediaData
        )
    }

}
