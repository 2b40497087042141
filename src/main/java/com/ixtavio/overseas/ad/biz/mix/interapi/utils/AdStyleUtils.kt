package com.ixtavio.overseas.ad.biz.mix.interapi.utils

import com.heytap.ad.show.gateway.overseas.AdFormat
import com.ixtavio.overseas.ad.api.IAdEntity
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

/**
 * Style checks on the SDK's ads.
 */
object AdStyleUtils {

    /**
     * A multi-icon ad is a native ad in the icon style (the list of icon ads one placement serves);
     * null is not one.
     */
    @JvmStatic
    fun isMultiIconAd(multipleAd: IMultipleAd?): Boolean =
        multipleAd != null &&
            multipleAd.posType == ChannelPlacement.PosType.NATIVE.value &&
            multipleAd.posStyle == ChannelPlacement.PosStyle.ICON.value

    /**
     * The legacy creative code of a position type and style (as the third-party ads give it):
     * native/banner styles 1, 2, 3, 4, 5, 8 (icon), 12 (vertical large 2); interstitial 13,
     * rewarded 10, app open 17, floater 16; 0 otherwise.
     */
    @JvmStatic
    fun creativeOf(posType: Int, posStyle: Int): Int = when (posType) {
        ChannelPlacement.PosType.NATIVE.value, ChannelPlacement.PosType.BANNER.value -> when (posStyle) {
            ChannelPlacement.PosStyle.HORIZONTAL_NATIVE_SMALL.value -> 1
            ChannelPlacement.PosStyle.HORIZONTAL_NATIVE_LARGE.value -> 2
            ChannelPlacement.PosStyle.ICON.value -> 8
            ChannelPlacement.PosStyle.HORIZONTAL_SMALL.value -> 3
            ChannelPlacement.PosStyle.HORIZONTAL_MIDDLE.value -> 4
            ChannelPlacement.PosStyle.HORIZONTAL_LARGE.value -> 5
            ChannelPlacement.PosStyle.VERTICAL_LARGE_2.value -> 12
            else -> 0
        }
        ChannelPlacement.PosType.INTERSTITIAL.value -> 13
        ChannelPlacement.PosType.REWARDED.value -> 10
        ChannelPlacement.PosType.APP_OPEN.value -> 17
        ChannelPlacement.PosType.FLOATER.value -> 16
        else -> 0
    }

    /**
     * Whether an app-open ad's picture size need not be checked: a video ad shows its video (the
     * picture is only its cover) and a markup ad draws its own content.
     */
    @JvmStatic
    fun shouldSkipImageSizeCheck(adEntity: IAdEntity): Boolean =
        adEntity.isVideo || adEntity.adFormat == AdFormat.FORMAT_AD_MARKUP

    /**
     * Whether the ad's type and style are none of those the position's channel placements take
     * (a position that names no placement takes any).
     */
    @JvmStatic
    fun isStyleMismatch(posIdInfoData: PosIdInfoData, ad: IAdEntity): Boolean {
        val infos = posIdInfoData.channelPosInfoDataList
        return infos.isNotEmpty() && infos.none { it.posType == ad.posType && it.posStyle == ad.posStyle }
    }

    /** A bid ad comes as markup (its content is in the markup, not in pictures). */
    @JvmStatic
    fun isBidAd(ad: IAdEntity): Boolean = ad.adFormat == AdFormat.FORMAT_AD_MARKUP
}
