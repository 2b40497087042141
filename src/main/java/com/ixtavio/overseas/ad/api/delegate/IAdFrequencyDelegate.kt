/*
 * Frequency-control contract: it decides whether an ad may be requested for a PosIdInfoData,
 * records an exposure time per posId, and takes refreshed data as a PosIdInfoData map keyed by
 * string.
 */
package com.ixtavio.overseas.ad.api.delegate

import android.content.Context
import android.util.ArrayMap

import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

interface IAdFrequencyDelegate {

    fun canRequestAd(context: Context?,info: PosIdInfoData?): Boolean

    fun recordAdExpTime(context: Context?,posId: String?)

    fun updateAdFrequencyFromStg(posIdInfoDataMap: ArrayMap<String, PosIdInfoData>?)

}
