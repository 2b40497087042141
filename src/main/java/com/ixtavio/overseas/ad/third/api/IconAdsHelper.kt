/*
 * Gives Java callers static calls that refresh an icon ad view and classify error codes. Refresh
 * acts only when the view is a GoogleIconAdLayout and silently ignores any other view or null.
 */
package com.ixtavio.overseas.ad.third.api

import android.view.View
import com.ixtavio.overseas.ad.third.interapi.widget.GoogleIconAdLayout

object IconAdsHelper {

    /**
     * 刷新广告，仅对 GoogleIconAdLayout 生效
     * @param iconAdView
     */
    @JvmStatic
    fun refreshAdView(iconAdView: View?) {
        if (iconAdView is GoogleIconAdLayout) {
            // Without display parameters, this overload passes null to refresh.
            iconAdView.refresh(null)
        }
    }

    /**
     * 刷新广告，仅对 GoogleIconAdLayout 生效
     * @param iconAdView
     * @param iconAdsDisplayParam
     */
    @JvmStatic
    fun refreshAdView(iconAdView: View?, iconAdsDisplayParam: IconAdsDisplayParam?) {
        if (iconAdView is GoogleIconAdLayout) {
            iconAdView.refresh(iconAdsDisplayParam)
        }
    }
    @JvmStatic
    fun checkIsOnAdReturnError(errCode : Int):Boolean{
        // True only for 121103, 121104 or 121105, so 121106 reaches the else branch and yields
        // false.
        return when (errCode) {
            121103 -> true
            121104 -> true
            else -> {
                errCode == 121105
            }
        }
    }
}
