/*
 * Turns a list of exploration entries from the protobuf response into one single-image group for
 * the explore card at a given position, and can also build a test version of it. The group and
 * image ids come from the position through CardGroupIdUtil, and the image path points at an inlay
 * resource. The image's extra data carries a CardPromoteInfo list of the accepted entries. An
 * entry is accepted only when it has at least five cover URLs and is not the card currently
 * applied in subscription mode 1. The group extra keeps the first entry's observable trace and the
 * transparent value.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.CardPromoteInfo
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils

object ExploreCardBuilder {
    /**
     * 入参pos代表探索组件每条的位置
     */
    fun buildExploreCardGroup(
        callContext: String,
        pbExploreCardList: List<PbBrightSubscribe.ExplorationModelContent>,
        businessType: BusinessType,
        imageNodeType: ImageNodeType,
        transparent: String?,
        pos: Int,
    ): ImageGroup? {
        // 即组件的唯一 ID
        for (cardInfo in pbExploreCardList) {
            // A single entry with id 0 rejects the whole list, and the method returns null.
            if (0L == cardInfo.id) {
                CommonUtils.logMessage(callContext, "explore card id not equal to 0")
                return null
            }
        }


        // Group and image ids depend only on pos, so calls with the same pos yield the same ids.
        val (groupId, imageId) = CardGroupIdUtil.exploreCardGroupPair(pos)
        val groupData = GroupData()
        groupData.groupId = groupId
        groupData.groupType = GroupType.NORMAL
        groupData.enableLightShow = true
        groupData.title = "探索卡片" + pos
        // An empty list skips the group extra here and later leaves the card list empty, so the
        // method returns null.
        if (pbExploreCardList.isNotEmpty()) {
            val groupExtra = GroupExtraData()

            // Only the first entry's trace is kept for the group; the transparent value is added
            // to this extra data further down.
            groupExtra.observableTrace = ObservableTrace.fromProto(pbExploreCardList[0].observableTrace)
            groupData.jsonData = groupExtra
        }

        val image = ImageData(imageId, groupData.groupId).apply {
            group = groupData
            this.downType = imageNodeType
            this.businessType = businessType
            createTime = System.currentTimeMillis()
            content = ""
            path = "pictorial-inlay-resID:" + CoreHolder.outer.getInlayResId()
            downloadState = "success"
            // 轻展示组件字段
            jsonData = ImageExtraData(null, null, null)
        }

        image.jsonData?.also { extraData ->
            val promoteInfo = CardPromoteInfo()
            promoteInfo.exploreCardInfoList = mutableListOf()
            for (contentPb in pbExploreCardList) {
                val info = ExplorationModelContent.parseFromPb(contentPb)
                val size = info.getCoverUrlsForExploreCard()?.size ?: 0
                // Example: take entries with 6, 4 and 5 cover URLs, where the 5-URL entry is the
                // current subscription card while sub mode is 1. Only the first entry is kept, and
                // the 4-URL entry is logged as invalid.
                if (size >= 5) {
                    // 兜底逻辑(判断下卡片是否已经被壁纸使用)
                    val subModel = SubscriptionMMKV
                    // Outside sub mode 1, curCard stays null and the applied-card check compares
                    // against null.
                    val subModelCorrect = subModel.getCurrentSubMode() == 1
                    val curCard = if (subModelCorrect) subModel.getCurrentSubscriptionInfo() else null
                    if (curCard?.id != info.id) {
                        (promoteInfo.exploreCardInfoList as? MutableList<ExplorationModelContent>)?.add(info)
                        PictorialLog.i("ExploreCardRepo", "[buildData] pos: $pos, id: ${info.id}" +
                                "exploreCardSize:  ${info.getCoverUrlsForExploreCard()?.size}" +
                                "  --${promoteInfo.exploreCardInfoList!![0].basePicUrl}")
                    } else {
                        PictorialLog.i(callContext, "[buildData] card has been applied, id: ${info.id}")
                    }
                } else {
                    PictorialLog.e(callContext, "[buildData] size not valid, size: $size, " +
                            "id: ${info.id}, groupId: ${image.groupId}")
                }
            }
            // The transparent value goes into the extra set earlier, so the trace is kept.
            if (pbExploreCardList.isNotEmpty()) {
                // jsonData already holds the extra built above when the list is non-empty, so the
                // fallback only covers a null value.
                val groupJson = groupData.jsonData ?: GroupExtraData()
                groupJson.transparent = transparent
                groupData.jsonData = groupJson
            }

            val isEmpty = promoteInfo.exploreCardInfoList?.isEmpty() ?: false
            if (isEmpty) {
                PictorialLog.i("ExploreCardRepo", "[buildData] no valid explore card, pos: $pos")
                // Because also is inline, this return leaves buildExploreCardGroup itself, so no
                // group is built when every entry was filtered out.
                return null
            }
            extraData.cardPromoteInfo = promoteInfo
        }

        // A missing transparent value is only logged, and the group is still returned.
        if (transparent.isNullOrEmpty()) {
            CommonUtils.logMessage(callContext, "transparent = $transparent, businessType = $businessType")
        }
        PictorialLog.i("ExploreCardRepo", "[buildData] pos: $pos, card size: " +
                "${image.jsonData?.cardPromoteInfo?.exploreCardInfoList?.size}")

        return ImageGroup(
            businessType = businessType,
            pictorials = listOf(image),
            group = groupData,
            media = null
        )
    }

    /**
     * Builds the same shape of group from ExplorationModelContent test data. Unlike
     * buildExploreCardGroup, it never returns null, keeps no observable trace and does not set
     * downloadState. It also names the group from the current time, so two calls with the same pos
     * get different group ids.
     */
    fun buildTestGroup(
        businessType: BusinessType,
        imageNodeType: ImageNodeType,
        transparent: String?,
        pos: Int,
    ): ImageGroup {
        PictorialLog.i("ExploreCardRepo", "[buildTestData] pos: $pos ")

        val groupData = GroupData()
        groupData.groupId = "explore_card_group_${System.currentTimeMillis()}"
        groupData.groupType = GroupType.NORMAL
        groupData.enableLightShow = true
        groupData.title = "探索卡片" + pos

        val image = ImageData("explore_card_magazine_$pos", groupData.groupId).apply {
            group = groupData
            this.downType = imageNodeType
            this.businessType = businessType
            createTime = System.currentTimeMillis()
            content = ""
            path = "pictorial-inlay-resID:" + CoreHolder.outer.getInlayResId()
            // 轻展示组件字段
            jsonData = ImageExtraData(null, null, null)
        }

        val currentSubModel = SubscriptionMMKV
        val inSubModel = currentSubModel.getCurrentSubMode() == 1
        // Read once before filtering, so every test entry is compared against the same applied
        // card.
        val curCard = if (inSubModel) currentSubModel.getCurrentSubscriptionInfo() else null

        image.jsonData?.let { extraData ->
            val promoteInfo = CardPromoteInfo()
            promoteInfo.exploreCardInfoList = mutableListOf<ExplorationModelContent>()
                .apply{
                    ExplorationModelContent.getTestDataList().forEach {
                        val size = it.getCoverUrlsForExploreCard()?.size ?: 0
                        if (size >= 5) {
                            if (it.id != curCard?.id) {
                                add(it)
                            }
                        }
                    }
                }
            val groupJson = GroupExtraData()
            groupJson.transparent = transparent
            groupData.jsonData = groupJson
            extraData.cardPromoteInfo = promoteInfo
        }

        // Replaces the placeholder image id with the one derived from pos, while groupId keeps its
        // time-based value rather than the pair's first value.
        image.imageId = CardGroupIdUtil.exploreCardGroupPair(pos).second

        return ImageGroup(
            businessType = businessType,
            pictorials = listOf(image),
            group = groupData,
            media = null
        )
    }
}
