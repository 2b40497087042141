/*
 * Holds a light app card's data; every property has a default (extType 0, the rest null), so an
 * instance can be built empty and filled later.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only constructor properties to the parcel.
 */
@Parcelize
data class LightAppInfo(
    var extType: Int = 0,

    /**
     * 排行榜数据
     */
    var rankingList: RankingList? = null,

    /**
     * 背景图
     */
    var backgroundImageUrl: String? = null,

    var applicationCardWrap: ApplicationCardWrap? = null,

    var thirdPartyCardData: String? = null,

    var eCommerceCardInfo: ADUnitECommerceCardInfo? = null,

    /**
     * 排行榜样式
     */
    var rankType: Int? = null,

    /**
     * 背景图地址
     */
    var httpBackgroundImageUrl: String? = null,

    var items: String? = null,

    var dpUrl: String? = null,

    var h5Url: String? = null,

    /**
     * 优惠券
     */
    var couponAdWrap: CouponAdWrap? = null

) : Parcelable
