/*
 * Holds one focus-article union card: an ordered list of card entries plus aggregation metadata,
 * parcelable so it can travel between Android components. fromPb builds it from the protobuf union
 * and returns null when that union has no cards. Most derived properties (imageId, title fallback,
 * url, getGroupId) read the first card through cover, so they need a non-empty list.
 * bannerCardColor checks for an empty list instead.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFocusArticleCard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FocusArticleUnionInfo(
    val focusArticleCards: List<FocusArticleCardInfo>,
    val literalAggregationIdInt: Int = 0,
    val landingPageUrl: String = "",
    val type: Int = TYPE_1,
    val cardTitle: String = "",
    var desc: String = "",
    var path: String? = null,
    var literalAggregationResourceId: String? = "",
    var literalPeriod: String = "",
) : Parcelable {

    /**
     * Prefers the string resource id when it is non-null and non-empty; otherwise falls back to
     * the integer id, e.g. resource id "" and int 42 give "42".
     */
    val literalAggregationId: String
        get() {
            if (!literalAggregationResourceId.isNullOrEmpty()) {
                // isNullOrEmpty has already ruled out null, but a var property is not smart-cast,
                // so the elvis is only there to satisfy the type.
                return literalAggregationResourceId ?: ""
            }
            return literalAggregationIdInt.toString()
        }

    val imageId: String
        get() = cover.imageId

    /**
     * An empty union title falls back to the cover card's own title.
     */
    val title: String
        get() = if (cardTitle.isEmpty()) cover.cardTitle else cardTitle

    val url: String
        get() = cover.bannerPicture

    fun getGroupId(): String = cover.groupId

    /**
     * Returns null for an empty card list instead of failing like cover does.
     */
    val bannerCardColor: String?
        get() {
            val array = focusArticleCards
            if (array.isNotEmpty()) {
                return array[0].bannerCardColor
            }
            return null
        }

    /**
     * Throws IndexOutOfBoundsException on an empty list, so instances must be built with at least
     * one card, as fromPb ensures.
     */
    val cover: FocusArticleCardInfo
        get() = focusArticleCards[0]

    override fun toString(): String {
        return "cardTitle='${this.title}' cards.size='${this.focusArticleCards.size}' id='${this.literalAggregationId}' type='$type'"
    }

    companion object {
        const val TAG = "FocusArticleUnionInfo"

        const val TYPE_1 = 1
        const val TYPE_2 = 2

        /**
         * Parses each protobuf card in order and leaves path as null; fromInterface and pullScene
         * are used only for the description prefix.
         */
        fun fromPb(
            pb: PbFocusArticleCard.FocusArticleUnion,
            fromInterface: String,
            pullScene: Int
        ): FocusArticleUnionInfo? {
            if(pb.focusArticleCardsList.isEmpty()){
                PictorialLog.logError(TAG,"fromPb: pb.focusArticleCardsList is empty")
                return null
            }

            val arrayList = ArrayList<FocusArticleCardInfo>()
            for (fromInfo in pb.focusArticleCardsList) {
                arrayList.add(
                    FocusArticleCardInfo.parse(
                        fromInfo,
                    )
                )
            }
            val union = pb
            return FocusArticleUnionInfo(
                arrayList,
                union.literalAggregationId,
                union.landingPageUrl,
                union.type,
                union.cardTitle,
                union.desc,
                null,
                union.literalAggregationResourceId,
                union.literalPeriod
            ).apply {
                val context = BaseApplication.getInstance()
                // Prefix the description with the calling interface and scene when enabled
                if (PackageUtils.isAppInForeground(context) && fromInterface.isNotEmpty() && CommonMMKV.isShowCallInterface) {
                    // Needs all three conditions, e.g. interface "feed", scene 3 and desc "abc"
                    // give "feed:scene=3:abc".
                    desc = "$fromInterface:scene=$pullScene:$desc"
                }
                PictorialLog.logInfo(TAG, "fromPb: FocusArticleUnionInfo: $this")
            }
        }
    }



}
