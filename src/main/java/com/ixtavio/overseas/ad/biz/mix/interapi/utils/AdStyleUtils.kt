package com.ixtavio.overseas.ad.biz.mix.interapi.utils

import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement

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
}
