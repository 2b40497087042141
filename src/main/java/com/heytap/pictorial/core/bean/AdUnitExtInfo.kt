/*
 * Parses a protobuf ad-unit extension into a Parcelable holder. The constructor sets the four
 * always-copied fields, and the optional cards are then assigned only when the message carries
 * them. The third-party card fields are not filled by parseItem.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so a field
 * added outside the constructor would not be parcelled.
 */
@Parcelize
data class AdUnitExtInfo(
    val extType: Int,
    /**排行榜数据*/
    var rankingList: RankingList? = null,
    var applicationCardWrap: ApplicationCardWrap? = null,
    var transparent: String? = null,
    var thirdPartyCardInfo: ADUnitThirdPartyCardInfo? = null,
    var thirdPartyCardData: String? = null,
    var thirdPartyCardImage: String? = null,
    var eCommerceCardInfo: ADUnitECommerceCardInfo? = null,
    var shopWindowStyleInfo: ShopWindowStyleInfo? = null,
    var couponAdWrap: CouponAdWrap? = null
) : Parcelable {
    companion object {
        private const val TAG = "AdUnitExtInfo"

        fun parseItem(pbExtInfo: PbAdUnit.ExtInfo, fromInterface: String): AdUnitExtInfo {
            PictorialLog.i(TAG, "[parseItem] extType: ${pbExtInfo.extType}")
            // Ranking list and app card are parsed unconditionally; what they yield for an unset
            // message is decided by their own parseItem.
            val extInfoItem = AdUnitExtInfo(
                extType = pbExtInfo.extType,
                rankingList = RankingList.parseItem(pbExtInfo.rankingList),
                applicationCardWrap = ApplicationCardWrap.parseItem(pbExtInfo.appCardWrap),
                transparent = pbExtInfo.transparent
            )
            // Checked with a null test, whereas shop window and coupon use hasX() presence checks
            // and stay null when absent.
            pbExtInfo.ecommerceCard?.let {
                extInfoItem.eCommerceCardInfo = ADUnitECommerceCardInfo.parseItem(it)
            }

            if (pbExtInfo.hasShopWindowStyle()) {
                // fromInterface is passed only here.
                extInfoItem.shopWindowStyleInfo =
                    ShopWindowStyleInfo.fromPb(pbExtInfo.shopWindowStyle, fromInterface)
            }

            if (pbExtInfo.hasCouponAdWrap()) {
                extInfoItem.couponAdWrap = CouponAdWrap.fromPb(pbExtInfo.couponAdWrap)
                PictorialLog.i(TAG, "[parseItem] couponAd: ${extInfoItem.couponAdWrap}")
            }
            return extInfoItem
        }
    }
}
