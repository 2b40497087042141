/*
 * Classifies ad placements by turning raw integer position type and style codes into PosType and
 * PosStyle values and testing them against fixed pairs such as app-open, banner, native,
 * interstitial, rewarded and floater. Most overloads take an ad, an ad entity or a
 * ChannelPlacementInfo, read its posType and posStyle, and use 0 in place of null. They then
 * either delegate to the integer form or repeat its test. The getPosTypeAndStyleName overloads
 * build a readable type-and-style string for logs, and several checks log their inputs at debug
 * level.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.overseas.ad.api.IAdEntity
import com.ixtavio.overseas.ad.api.IBaseAd
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement.PosStyle
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement.PosType
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo

object OvAdStyleUtil {
    private const val TAG = "OvAdStyleUtil"

    /**
     * isBannerAd accepts these three styles for both BANNER and NATIVE types; the large, middle
     * and small banner checks each test one entry.
     */
    private val bannerStyle = listOf<PosStyle>(
        PosStyle.HORIZONTAL_SMALL,
        PosStyle.HORIZONTAL_MIDDLE,
        PosStyle.HORIZONTAL_LARGE
    )

    /**
     * The styles isNativeAd accepts for the NATIVE type; VERTICAL_LARGE_2 is also the one style
     * isFullScreenAd accepts.
     */
    private val nativeStyle = listOf<PosStyle>(
        PosStyle.HORIZONTAL_NATIVE_SMALL,
        PosStyle.HORIZONTAL_NATIVE_LARGE,
        PosStyle.ICON,
        PosStyle.VERTICAL_LARGE_2
    )

    @JvmStatic
    fun getPosTypeAndStyleName(ad: IBaseAd?): String {
        // The result joins whatever fromValue returns for each code with one space, e.g. "APP_OPEN
        // FULL" when the codes match those constants.
        val posType = PosType.fromValue(ad?.posType ?: 0)
        val posStyle = PosStyle.fromValue(ad?.posStyle ?: 0)
        return "$posType $posStyle"
    }


    @JvmStatic
    fun getPosTypeAndStyleName(provideInfo: ChannelPlacementInfo?): String {
        val posType = PosType.fromValue(provideInfo?.posType ?: 0)
        val posStyle = PosStyle.fromValue(provideInfo?.posStyle ?: 0)
        return "$posType $posStyle"
    }

    @JvmStatic
    fun getPosTypeAndStyleName(adEntity: IAdEntity?): String {
        val posType = PosType.fromValue(adEntity?.posType ?: 0)
        val posStyle = PosStyle.fromValue(adEntity?.posStyle ?: 0)
        return "$posType $posStyle"
    }

    @JvmStatic
    fun getPosTypeAndStyleName(posType: Int?, posStyle: Int?): String {
        val _posType = PosType.fromValue(posType ?: 0)
        val _posStyle = PosStyle.fromValue(posStyle ?: 0)
        return "$_posType $_posStyle"
    }

    @JvmStatic
    fun isAppOpenAd(adData: IAdEntity?): Boolean = isAppOpenAd(
        adData?.posType ?: 0,
        adData?.posStyle ?: 0
    )

    @JvmStatic
    fun isAppOpenAd(provideInfo: ChannelPlacementInfo?): Boolean = isAppOpenAd(
        provideInfo?.posType ?: 0,
        provideInfo?.posStyle ?: 0
    )

    /**
     * App-open means APP_OPEN type with either FULL or VERTICAL_LARGE_1 style; APP_OPEN with any
     * other style gives false.
     */
    @JvmStatic
    fun isAppOpenAd(posType: Int?, posStyle: Int?): Boolean {
        AdLogUtils.d(TAG, "isAppOpenAd posType=${posType}, posStyle=${posStyle}")
        val pType = PosType.fromValue(posType ?: 0)
        val pStyle = PosStyle.fromValue(posStyle ?: 0)
        return pType == PosType.APP_OPEN &&
                (pStyle == PosStyle.FULL || pStyle == PosStyle.VERTICAL_LARGE_1)
    }

    /**
     * Narrower than isAppOpenAd: only VERTICAL_LARGE_1 qualifies, so any true result here is also
     * true there.
     */
    @JvmStatic
    fun isAppOpenAdVerticalLarge(posType: Int?, posStyle: Int?): Boolean {
        AdLogUtils.d(TAG, "isAppOpenAdVerticalLarge posType=${posType}, posStyle=${posStyle}")
        val pType = PosType.fromValue(posType ?: 0)
        val pStyle = PosStyle.fromValue(posStyle ?: 0)
        return pType == PosType.APP_OPEN && (pStyle == PosStyle.VERTICAL_LARGE_1)
    }

    @JvmStatic
    fun isBannerAd(provideInfo: ChannelPlacementInfo?): Boolean = isBannerAd(
        provideInfo?.posType ?: 0,
        provideInfo?.posStyle ?: 0
    )

    @JvmStatic
    fun isBannerAd(adEntity: IAdEntity?): Boolean = isBannerAd(
        adEntity?.posType ?: 0,
        adEntity?.posStyle ?: 0
    )

    /**
     * The type must be NATIVE or BANNER, and the style must be one of the three horizontal banner
     * styles. For example, NATIVE with HORIZONTAL_NATIVE_SMALL fails here but passes isNativeAd.
     */
    @JvmStatic
    fun isBannerAd(posType: Int?, posStyle: Int?): Boolean {
        val pType = PosType.fromValue(posType ?: 0)
        val pStyle = PosStyle.fromValue(posStyle ?: 0)
        return (pType == PosType.NATIVE && bannerStyle.contains(pStyle)) || (pType == PosType.BANNER && bannerStyle.contains(
            pStyle
        ))
    }

    /**
     * The placement must pass isBannerAd and also have the HORIZONTAL_LARGE style; the middle and
     * small checks below do the same with their own style.
     */
    @JvmStatic
    fun isLargeBannerAd(provideInfo: ChannelPlacementInfo?): Boolean {
        val posStyle = PosStyle.fromValue(provideInfo?.posStyle ?: 0)
        return isBannerAd(provideInfo) && PosStyle.HORIZONTAL_LARGE == posStyle
    }

    @JvmStatic
    fun isMiddleBannerAd(provideInfo: ChannelPlacementInfo?): Boolean {
        val posStyle = PosStyle.fromValue(provideInfo?.posStyle ?: 0)
        return isBannerAd(provideInfo) && PosStyle.HORIZONTAL_MIDDLE == posStyle
    }

    @JvmStatic
    fun isSmallBannerAd(provideInfo: ChannelPlacementInfo?): Boolean {
        val posStyle = PosStyle.fromValue(provideInfo?.posStyle ?: 0)
        return isBannerAd(provideInfo) && PosStyle.HORIZONTAL_SMALL == posStyle
    }

    @JvmStatic
    fun isNativeAd(adEntity: IAdEntity?): Boolean = isNativeAd(adEntity?.posType, adEntity?.posStyle)

    @JvmStatic
    fun isNativeAd(provideInfo: ChannelPlacementInfo?): Boolean = isNativeAd(provideInfo?.posType, provideInfo?.posStyle)

    /**
     * True only for the NATIVE type paired with a style listed in nativeStyle.
     */
    @JvmStatic
    fun isNativeAd(posType: Int?, posStyle: Int?): Boolean =
        PosType.fromValue(posType ?: 0) == PosType.NATIVE && nativeStyle.contains(
            PosStyle.fromValue(posStyle ?: 0))

    /**
     * The interstitial and rewarded checks both require FULL style and differ only in the type
     * they expect.
     */
    @JvmStatic
    fun isInterstitialAd(provideInfo: ChannelPlacementInfo?): Boolean {
        val posType = PosType.fromValue(provideInfo?.posType ?: 0)
        val posStyle = PosStyle.fromValue(provideInfo?.posStyle ?: 0)
        AdLogUtils.d(TAG, "isInterstitialAd placementId=${provideInfo?.placementId}, posType=${posType}, posStyle=${posStyle}")
        return posType == PosType.INTERSTITIAL && posStyle == PosStyle.FULL
    }

    @JvmStatic
    fun isRewardAd(provideInfo: ChannelPlacementInfo?): Boolean {
        val posType = PosType.fromValue(provideInfo?.posType ?: 0)
        val posStyle = PosStyle.fromValue(provideInfo?.posStyle ?: 0)
        AdLogUtils.d(TAG, "isRewardAd placementId=${provideInfo?.placementId}, posType=${posType}, posStyle=${posStyle}")
        return posType == PosType.REWARDED && posStyle == PosStyle.FULL
    }

    /**
     * A floater must be FLOATER type with ICON style; the IAdEntity overload below applies the
     * same test but logs posId instead of placementId.
     */
    @JvmStatic
    fun isFloaterAd(provideInfo: ChannelPlacementInfo?): Boolean = run {
        val posType = PosType.fromValue(provideInfo?.posType ?: 0)
        val posStyle = PosStyle.fromValue(provideInfo?.posStyle ?: 0)
        AdLogUtils.d(TAG, "isFloaterAd placementId=${provideInfo?.placementId}, posType=${posType}, posStyle=${posStyle}")
        return@run posType == PosType.FLOATER && posStyle == PosStyle.ICON
    }

    @JvmStatic
    fun isFloaterAd(adEntity: IAdEntity?): Boolean {
        val posType = PosType.fromValue(adEntity?.posType ?: 0)
        val posStyle = PosStyle.fromValue(adEntity?.posStyle ?: 0)
        AdLogUtils.d(TAG, "isFloaterAd posId=${adEntity?.posId}, posType=${posType}, posStyle=${posStyle}")
        return posType == PosType.FLOATER && posStyle == PosStyle.ICON
    }

    /**
     * Matches only NATIVE type with VERTICAL_LARGE_2 style; APP_OPEN or INTERSTITIAL with FULL
     * style return false here.
     */
    @JvmStatic
    fun isFullScreenAd(posType: Int?, posStyle: Int?): Boolean {
        AdLogUtils.d(TAG, "isFullScreenAd posType=${posType}, posStyle=${posStyle}")
        val pType = PosType.fromValue(posType ?: 0)
        val pStyle = PosStyle.fromValue(posStyle ?: 0)
        return pType == PosType.NATIVE && pStyle == PosStyle.VERTICAL_LARGE_2
    }

    @JvmStatic
    fun getCreativeName(creativeType: Int?): String {
        return "NULL"
    }

    /**
     * Gives the matching Channel constant's name, or "NULL" when fromValue finds no constant; a
     * null channel is looked up as 0.
     */
    @JvmStatic
    fun getChannelName(channel: Int?): String {
        val channelValue = Channel.fromValue(channel ?: 0)
        return channelValue?.name ?: "NULL"
    }

    fun getVungleBannerSize(provideInfo: ChannelPlacementInfo?) {
    }
}
