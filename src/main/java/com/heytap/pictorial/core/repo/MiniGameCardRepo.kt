/*
 * Turns mini-game card protobufs into ImageGroups, one per card, each holding a single image. The
 * image's ImageExtraData carries a MiniGameCardData, and its title and detail links both open the
 * card's jump url as a quick-app link. Group and image ids come from
 * CardGroupIdUtil.miniGameGroupPair keyed by the card id. buildSampleGroups builds the same shape
 * from two fixed cards made by buildSampleCard and buildSampleCardTwo, but their groups carry an
 * empty GroupExtraData with no trace. Every non-empty jump url gets a scene query parameter
 * holding StatKeyConstants.reportCode266 before it is stored.
 */
package com.heytap.pictorial.core.repo

import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MiniGameCardData
import com.heytap.pictorial.data.model.protobuf.response.PbMiniGameCard
import com.heytap.pictorial.trace.ObservableTrace
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.StatKeyConstants

object MiniGameCardRepo {
    fun buildData(
        tag: String,
        miniGameCardList: List<PbMiniGameCard.MiniGameCard>,
        businessType: BusinessType,
        imageNodeType: ImageNodeType,
        pos: Int,
    ): List<ImageGroup> {
        val allGroup = mutableListOf<ImageGroup>()
        // Groups are produced in input order. An empty input list returns an empty list.
        miniGameCardList.forEach {
            val jumpUrl = if (it.jumpUrl.isNotEmpty()) {
                val uriBuilder = Uri.parse(it.jumpUrl).buildUpon()
                val reportCode = mapOf("scene" to StatKeyConstants.reportCode266)
                for ((key, value) in reportCode) {
                    uriBuilder.appendQueryParameter(key, value)
                }
                uriBuilder.build().toString().also { urlString ->
                    PictorialLog.logDebug(tag, "[buildData],realUrl=$urlString")
                }
            } else {
                it.jumpUrl
            }

            // Every field is copied straight from the protobuf except jumpUrl, which is the
            // rewritten value from above.
            val miniGameCardInfo = MiniGameCardData(
                id = it.id,
                title = it.title,
                content = it.content,
                jumpUrl = jumpUrl,
                gameEndBackgroundUrl = it.gameEndBackgroundUrl,
                pkgName = it.pkgName,
                onlineCount = it.onlineCount,
                iconUrl = it.iconUrl,
                trialJumpUrl = it.trialJumpUrl
            )
            // The pair's first value becomes the group id and its second the image id. Cards
            // sharing an id therefore get the same ids.
            val pair = CardGroupIdUtil.miniGameGroupPair(miniGameCardInfo.id)
            val group = GroupData().apply {
                this.groupId = pair.first
                this.groupType = GroupType.NORMAL
                // Unlike the atlas card group, light show is turned off for mini-game groups.
                this.enableLightShow = false
                this.title = miniGameCardInfo.title
                this.startTime = System.currentTimeMillis()
                this.jsonData = GroupExtraData().apply {
                    // Each group gets the trace of its own card.
                    observableTrace = ObservableTrace.fromProto(it.observableTrace)
                }
            }
            val imageId = pair.second
            val image = ImageData(imageId, group.groupId).apply {
                this.group = group
                this.downType = imageNodeType
                this.businessType = businessType
                this.createTime = System.currentTimeMillis()
                this.content = it.content
                // The MiniGameCardData is reachable again through image.jsonData, which the log
                // below reads back.
                this.jsonData = ImageExtraData(null, null, null).apply {
                    this.miniGameCardInfo = miniGameCardInfo
                }
                // One LinkItem instance is shared by both lists, so title taps and detail taps
                // lead to the same url.
                val linkItem = LinkItem(type = LinkType.QUICK_APP, url = miniGameCardInfo.jumpUrl)
                this.detailLinkItems = listOf(linkItem)
                this.titleLinkItems = listOf(linkItem)
            }

            PictorialLog.logInfo(
                "MiniGameCardRepo",
                "[buildData],groupId =${group.groupId}" +
                        ",imageId =${image.imageId}" +
                        ",miniGameCardInfo =${image.jsonData?.miniGameCardInfo.toString()}"
            )
            // Each ImageGroup wraps exactly one image and has no media.
            val normalGroup = ImageGroup(
                businessType = businessType,
                pictorials = listOf(image),
                group = group,
                media = null
            )

            allGroup.add(normalGroup)
        }

        return allGroup
    }

    /**
     * Always returns exactly two groups, built from the fixed sample cards, with the same group
     * and image setup as buildData.
     */
    fun buildSampleGroups(
        tag: String,
        businessType: BusinessType,
        imageNodeType: ImageNodeType,
    ): List<ImageGroup> {
        val allGroup = mutableListOf<ImageGroup>()

        val miniGameCardInfo = buildSampleCard()
        val pair = CardGroupIdUtil.miniGameGroupPair(miniGameCardInfo.id)
        val group = GroupData().apply {
            this.groupId = pair.first
            this.groupType = GroupType.NORMAL
            this.enableLightShow = false
            this.title = miniGameCardInfo.title
            this.startTime = System.currentTimeMillis()
            // No protobuf exists here, so no observable trace is set.
            this.jsonData = GroupExtraData()
        }
        val imageId = pair.second
        val image = ImageData(imageId, group.groupId).apply {
            this.group = group
            this.downType = imageNodeType
            this.businessType = businessType
            this.createTime = System.currentTimeMillis()
            this.content = miniGameCardInfo.content
            this.jsonData = ImageExtraData(null, null, null).apply {
                this.miniGameCardInfo = miniGameCardInfo
            }
            val linkItem = LinkItem(type = LinkType.QUICK_APP, url = miniGameCardInfo.jumpUrl)
            this.detailLinkItems = listOf(linkItem)
            this.titleLinkItems = listOf(linkItem)
        }

        val normalGroup = ImageGroup(
            businessType = businessType,
            pictorials = listOf(image),
            group = group,
            media = null
        )

        allGroup.add(normalGroup)

        // The second group repeats the first block, using the second sample card and its own id
        // pair.
        val miniGameCardInfo2 = buildSampleCardTwo()
        val pair2 = CardGroupIdUtil.miniGameGroupPair(miniGameCardInfo2.id)
        val group2 = GroupData().apply {
            this.groupId = pair2.first
            this.groupType = GroupType.NORMAL
            this.enableLightShow = false
            this.title = miniGameCardInfo2.title
            this.startTime = System.currentTimeMillis()
            this.jsonData = GroupExtraData()
        }
        val imageId2 = pair2.second
        val image2 = ImageData(imageId2, group2.groupId).apply {
            this.group = group2
            this.downType = imageNodeType
            this.businessType = businessType
            this.createTime = System.currentTimeMillis()
            this.content = miniGameCardInfo2.content
            this.jsonData = ImageExtraData(null, null, null).apply {
                this.miniGameCardInfo = miniGameCardInfo2
            }
            val linkItem2 = LinkItem(type = LinkType.QUICK_APP, url = miniGameCardInfo2.jumpUrl)
            this.detailLinkItems = listOf(linkItem2)
            this.titleLinkItems = listOf(linkItem2)
        }

        val normalGroup2 = ImageGroup(
            businessType = businessType,
            pictorials = listOf(image2),
            group = group2,
            media = null
        )

        allGroup.add(normalGroup2)

        return allGroup
    }

    // Fixed sample card whose jump url gets the scene parameter appended
    fun buildSampleCard(): MiniGameCardData {
        // jumpUrl is reassigned after construction, so the url given here is only the base value.
        val miniGameCardInfo = MiniGameCardData(
            id = "12025143",
            title = "三国·冰河时代",
            content = "在煎饼果子机器里打工的小生物",
            jumpUrl = "oaps://instant/game/rtsMiniGamePlayable.nearme.gamecenter.interactive",
            gameEndBackgroundUrl = "https://storage.example/contentcloud-magazine-hn1/202502/06/1530277a2bf0c2401f99b5d6d83a1494.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2412,limit_0/crop,w_1080,h_2412,g_center,limit_0/quality,Q_50/format,webp&scene=night",
            pkgName = "com.cdzqy.bzmtc.nearme.gamecenter",
            onlineCount = 9999,
            iconUrl = "http://image.example/cdo-test-store/openplat/photo/202109/03/f5f2395085d97845a82456b734e4bacc.jpg",
            trialJumpUrl = "hap://game/rtsMiniGamePlayable.nearme.gamecenter.interactive"
        )
        // The scene parameter is appended unconditionally here, whereas buildData skips empty
        // urls.
        val uriBuilder = Uri.parse(miniGameCardInfo.jumpUrl).buildUpon()
        val reportCode = mapOf("scene" to StatKeyConstants.reportCode266)
        for ((key, value) in reportCode) {
            uriBuilder.appendQueryParameter(key, value)
        }
        miniGameCardInfo.jumpUrl = uriBuilder.build().toString()

        return miniGameCardInfo
    }

    // Second fixed sample card, built the same way
    fun buildSampleCardTwo(): MiniGameCardData {
        // Uses a different id from the first sample card, so the two sample groups get different
        // id pairs from miniGameGroupPair.
        val miniGameCardInfo = MiniGameCardData(
            id = "999999",
            title = "三国·冰河时代2",
            content = "在煎饼果子机器里打工的小生物2",
            jumpUrl = "oaps://instant/game/ComposeHero.nearme.gamecenter.interactive",
            gameEndBackgroundUrl = "https://storage.example/contentcloud-magazine-hn1/202502/06/1530277a2bf0c2401f99b5d6d83a1494.jpg?x-oss-process=image/resize,m_mfit,w_1080,h_2412,limit_0/crop,w_1080,h_2412,g_center,limit_0/quality,Q_50/format,webp&scene=night",
            pkgName = "com.cdzqy.bzmtc.nearme.gamecenter",
            onlineCount = 9999999,
            iconUrl = "http://image.example/cdo-test-store/openplat/photo/202109/03/f5f2395085d97845a82456b734e4bacc.jpg",
            trialJumpUrl = "hap://game/ComposeHero.nearme.gamecenter.interactive",
        )
        val uriBuilder = Uri.parse(miniGameCardInfo.jumpUrl).buildUpon()
        val reportCode = mapOf("scene" to StatKeyConstants.reportCode266)
        for ((key, value) in reportCode) {
            uriBuilder.appendQueryParameter(key, value)
        }
        // The stored jumpUrl ends with the scene parameter, exactly as in buildSampleCard.
        miniGameCardInfo.jumpUrl = uriBuilder.build().toString()

        return miniGameCardInfo
    }
}
