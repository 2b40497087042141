/*
 * Models a lifecycle card that can be passed between Android components as a Parcelable. The
 * companion's fromPb is the path from the protobuf response into this class. The instance checks
 * then classify the card by type, tell whether it may block ads, and tell whether the current time
 * falls inside its display window.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbLifecycleCardRt
import kotlinx.android.parcel.Parcelize

@Parcelize
class LifecycleCard(
    var id: Int = 0,
    var type: LifecycleCardType = LifecycleCardType.LEFT_SLIDE,
    var title: String? = null,
    var contentInfoList: List<ContentInfo>? = null,
    var buttonCopy: String? = null,
    var jumpLink: String? = null,
    var guideImageUrl: List<String>? = null,
    var singleExposureLimit: Int = 0,
    var blockAd: Int = 1,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var recGroupList: List<UniqueGroupKey>? = null,
) : Parcelable {

    companion object {

        /**
         * Copies the protobuf fields onto a default card. If no LifecycleCardType has a matching
         * code, the card logs the code and falls back to LEFT_SLIDE. recGroupList is not set here
         * and stays null.
         */
        fun fromPb(pbCard: PbLifecycleCardRt.LifecycleCard): LifecycleCard {
            return LifecycleCard().apply {
                id = pbCard.id
                type = LifecycleCardType.values().find {
                    it.type == pbCard.type
                } ?: run {
                    PictorialLog.logVerbose(
                        "FocusArticleList", "[fromPb] invalid type: ${pbCard.type}"
                    )
                    LifecycleCardType.LEFT_SLIDE
                }
                title = pbCard.title

                // Converts each protobuf content entry into a ContentInfo built from its type and
                // content.
                contentInfoList = pbCard.contentInfoList.map { pbContentInfo ->
                    pbContentInfo.run { ContentInfo(type, content) }
                }

                buttonCopy = pbCard.buttonCopy
                jumpLink = pbCard.jumpLink
                guideImageUrl = pbCard.guideImageUrlList
                singleExposureLimit = pbCard.singleExposureLimit
                blockAd = pbCard.blockAd
                startTime = pbCard.startTime
                endTime = pbCard.endTime
            }
        }

        /**
         * A null list yields an empty result, and entries whose groupId is null are dropped.
         */
        fun getGroupIds(list: List<UniqueGroupKey>?): List<String> {
            return list?.mapNotNull {
                it.groupId
            } ?: emptyList()
        }
    }

    /**
     * Only the exact value 1 allows blocking, and 1 is also the default. Any other number, such as
     * 0 or 2, returns false.
     */
    fun canBlockAd(): Boolean {
        return blockAd == 1
    }

    fun isLeftSlideCard(): Boolean {
        return type == LifecycleCardType.LEFT_SLIDE
    }

    fun isWallpaperCard(): Boolean {
        return type == LifecycleCardType.WALLPAPER
    }

    fun isJumpCard(): Boolean {
        return type == LifecycleCardType.JUMP_CARD
    }

    /**
     * Times are compared in epoch seconds. An endTime of 0 means there is no window, so the result
     * is true and startTime is ignored. With start=100 and end=200, a time of 150 gives true and
     * 250 gives false.
     */
    fun isShowTime(): Boolean {
        val currentTimeMillis = System.currentTimeMillis() / 1000
        return !(endTime != 0L && (currentTimeMillis > endTime || startTime > currentTimeMillis))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a short form of the card, with only id and title, for compact output.
     */
    fun toMinString(): String {
        return "id=${id}, title=${title}"
    }

    override fun toString(): String {
        return "LifecycleCard(id=${id}, type=${type}, title=${title}, " +
                "buttonCopy=${buttonCopy}, recGroupList=${recGroupList} " +
                "singleExposureLimit=${singleExposureLimit}, " +
                "blockAd=${blockAd}, startTime=$startTime, endTime=$endTime," +
                " contentInfoList=$contentInfoList" +
                " ,jumpLink=$jumpLink," +
                " guideImageUrl=$guideImageUrl)"
    }
}
