/*
 * Stores a feed card's type, title and subtitle as JSON in a LocalImageInfo3's iconUrl field and
 * reads it back to decide how that picture is shown. setFeedSdkInfo builds the record from a
 * server DTO and writes the JSON. getFeedSdkInfo parses it, falling back to a default record with
 * cardType -1. The type checks and init all read through that parser, so they only see a real card
 * type after setFeedSdkInfo has stored one. Type 22 is declared, but neither the checks nor init
 * act on it.
 */
package com.nearme.pictorialview.bean

import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.response.FeedSdkInfoDto
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.views.IFlowInfoCardsView
import com.nearme.pictorialview.views.IFlowVideoCardsView
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2

data class LocalFeedSdkInfo (
    var cardType: Int = -1,
    var title: String? = "",
    var subtitle: String? = ""){

    companion object {
        const val TAG = "LocalFeedSdkInfo"

        // 信息流类型卡片
        const val CARD_TYPE_INFO = 21
        // 视频卡片
        const val CARD_TYPE_VIDEO = 20
        // 热点卡片
        const val CARD_TYPE_HOT_SEARCH = 22

        /**
         * 获取指定大图是否为信息流卡片
         */
        fun isIFlowInfoCardsImage(imageInfo: LocalImageInfo3): Boolean {
            // Both conditions must hold: a type-five image whose stored JSON says 20 is a video
            // card, not an info card.
            return imageInfo.isTypeFive() && getCardType(imageInfo) == CARD_TYPE_INFO
        }

        /** Whether the picture is one of the feed SDK's cards (news or video). */
        fun isFeedSdkImage(imageInfo: LocalImageInfo3): Boolean =
            isIFlowInfoCardsImage(imageInfo) || isIFlowVideoCardsImage(imageInfo)

        /**
         * 获取指定大图是否为视频卡片
         */
        fun isIFlowVideoCardsImage(imageInfo: LocalImageInfo3): Boolean {
            return imageInfo.isTypeFive() && getCardType(imageInfo) == CARD_TYPE_VIDEO
        }

        /**
         * 获取指定大图的信息流卡片类型
         */
        private fun getCardType(imageInfo: LocalImageInfo3): Int {
            return getFeedSdkInfo(imageInfo).cardType
        }

        /**
         * A null DTO still serializes the defaults, so iconUrl becomes JSON with cardType -1 and
         * the image matches neither card check.
         */
        fun setFeedSdkInfo(imageInfo: LocalImageInfo3, serverFeedSdkInfo: FeedSdkInfoDto?) {
            LogUtil2.d(TAG, "setFeedSdkInfo, serverFeedSdkInfo = $serverFeedSdkInfo")
            val localFeedSdkInfo = LocalFeedSdkInfo()
            serverFeedSdkInfo?.let {
                localFeedSdkInfo.cardType = it.getCardType()
                localFeedSdkInfo.title = it.getTitle()
                localFeedSdkInfo.subtitle = it.getSubTitle()
            }
            // If toJson throws, the result is null and iconUrl is cleared.
            val feedSdkInfoJson: String? = try {
                Gson().toJson(localFeedSdkInfo)
            } catch (e: Exception) {
                null
            }
            LogUtil2.d(TAG, "setFeedSdkInfo, feedSdkInfoJson = $feedSdkInfoJson")
            // This overwrites whatever iconUrl held before, and getFeedSdkInfo reads the card data
            // back from this field.
            imageInfo.iconUrl = feedSdkInfoJson
        }

        fun init(imageInfo: LocalImageInfo3, itemFragment: PictorialItemFragment) {
            val feedSdkInfo = getFeedSdkInfo(imageInfo)
            // Only types 21 and 20 have a view here; 22 and the default -1 fall through without
            // initializing anything.
            when (feedSdkInfo.cardType) {
                CARD_TYPE_INFO -> IFlowInfoCardsView.init(itemFragment, feedSdkInfo)
                CARD_TYPE_VIDEO -> IFlowVideoCardsView.init(itemFragment, feedSdkInfo)
            }
        }

        /**
         * Parses anew on every call, so each type check and init creates its own Gson and re-reads
         * the string.
         */
        private fun getFeedSdkInfo(imageInfo: LocalImageInfo3): LocalFeedSdkInfo {
            val feedSdkInfo: LocalFeedSdkInfo? = try {
                Gson().fromJson(imageInfo.iconUrl, LocalFeedSdkInfo::class.java)
            } catch (e: Exception) {
                null
            }
            // A missing, null or unparsable JSON gives a record with cardType -1, which matches no
            // card constant, so callers never handle null.
            val finalFeedSdkInfo = feedSdkInfo ?: LocalFeedSdkInfo()
            LogUtil2.d(TAG, "getFeedSdkInfo, feedSdkInfo = $finalFeedSdkInfo")
            return finalFeedSdkInfo
        }


    }
}
