/*
 * Flattens ads into one report string with nine colon-separated fields per ad: id, ecpm,
 * obtainType, filter, isVideo, offlineShow, admSource, posStyle and matSpec. Ads are joined by a
 * vertical bar. The single-ad form picks where the fields come from by the ad's runtime type, and
 * the list form serialises IAdData entries directly. Any exception is caught and logged, and
 * because the result is assigned only after building finishes, a failure yields the empty string.
 */
package com.ixtavio.overseas.ad.entry.api.delegate

import com.ixtavio.overseas.ad.api.IAdData
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.delegate.IReportInfoDelegate
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.MixAdsListAdImpl
import com.ixtavio.overseas.ad.biz.mix.interapi.ad.MixBaseAdImpl
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd

object ReportInfoDelegateImpl : IReportInfoDelegate {
    private const val TAG = "ReportInfoDelegateImpl"
    private const val FIELD_SEPARATOR = ":"
    private const val AD_SEPARATOR = "|"

    /**
     * This returns the empty string for a null ad or for an ad of any type not matched below.
     */
    override fun getAdInfo(multipleAd: IMultipleAd?): String {
        var adInfo = ""
        if (multipleAd == null) {
            return adInfo
        }
        try {
            // A list ad yields one segment per entry, and a null entry still adds a segment of
            // nine empty fields. For two ads the result reads like a:1:...:m1|b:2:...:m2.
            if (multipleAd is MixAdsListAdImpl) {
                with(StringBuilder()) {
                    multipleAd.getAdDataList()?.forEach { ad ->
                        val id = ad?.id ?: ""
                        append(id)
                        append(FIELD_SEPARATOR)
                        val eCpm = ad?.ecpm ?: ""
                        append(eCpm)
                        append(FIELD_SEPARATOR)
                        val obtainType = ad?.obtainType ?: ""
                        append(obtainType)
                        append(FIELD_SEPARATOR)
                        val filter = ad?.filter ?: ""
                        append(filter)
                        append(FIELD_SEPARATOR)
                        val video = ad?.isVideo ?: ""
                        append(video)
                        append(FIELD_SEPARATOR)
                        val offlineShow = ad?.offlineShow ?: ""
                        append(offlineShow)
                        append(FIELD_SEPARATOR)
                        val admSource = ad?.admSource ?: ""
                        append(admSource)
                        append(FIELD_SEPARATOR)
                        val posStyle = ad?.posStyle ?: ""
                        append(posStyle)
                        append(FIELD_SEPARATOR)
                        val matSpec = ad?.matSpec ?: ""
                        append(matSpec)
                        // A bar is appended after every ad, including the last, and the last one
                        // is removed afterwards by stripping the final character. With no ads
                        // nothing is appended and nothing is stripped.
                        append(AD_SEPARATOR)
                    }
                    // drop the trailing separator
                    adInfo = toString().replaceFirst(".$".toRegex(), "")
                }
            } else if (multipleAd is MixBaseAdImpl) {
                // Raw data that is not an IAdData makes this cast throw, and the catch below then
                // leaves the result empty.
                val adData = multipleAd.getRawData() as IAdData
                adInfo = adData.id + FIELD_SEPARATOR + adData.ecpm + FIELD_SEPARATOR + adData.obtainType +
                        FIELD_SEPARATOR + adData.filter + FIELD_SEPARATOR + adData.isVideo +
                        FIELD_SEPARATOR + adData.offlineShow + FIELD_SEPARATOR + adData.admSource +
                        FIELD_SEPARATOR + adData.posStyle + FIELD_SEPARATOR + adData.matSpec
            } else if (multipleAd is InnerBaseAd) {
                // Inner ads supply no filter, offlineShow, admSource or matSpec values. So filter
                // is the fixed 0 and the other three stay empty, which keeps the same nine fields,
                // as in id:ecpm:type:0:video:::style: with an empty final field.
                adInfo = multipleAd.getAdId() + FIELD_SEPARATOR + multipleAd.getEcpm() + FIELD_SEPARATOR + multipleAd.getObtainType() +
                        FIELD_SEPARATOR + "0" + FIELD_SEPARATOR + multipleAd.isVideo() + FIELD_SEPARATOR +
                        FIELD_SEPARATOR + FIELD_SEPARATOR + multipleAd.getPosStyle() + FIELD_SEPARATOR
            } else {
                AdLogUtils.w(TAG, "no match! $multipleAd")
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
        }
        return adInfo
    }

    /**
     * Null or empty lists give the empty string before any building starts. Null entries inside
     * the list are skipped rather than written as empty fields, unlike in the list-ad branch
     * above.
     */
    override fun getAdInfo(adDataList: List<IAdData>?): String {
        if (adDataList.isNullOrEmpty()) {
            return ""
        }
        var adInfo = ""
        try {
            with(StringBuilder()) {
                adDataList.forEach { ad ->
                    ad?.let {
                        val id = ad.id
                        append(id)
                        append(FIELD_SEPARATOR)
                        val eCpm = ad.ecpm
                        append(eCpm)
                        append(FIELD_SEPARATOR)
                        val obtainType = ad.obtainType
                        append(obtainType)
                        append(FIELD_SEPARATOR)
                        val filter = ad.filter
                        append(filter)
                        append(FIELD_SEPARATOR)
                        val video = ad.isVideo
                        append(video)
                        append(FIELD_SEPARATOR)
                        val offlineShow = ad.offlineShow
                        append(offlineShow)
                        append(FIELD_SEPARATOR)
                        val admSource = ad.admSource
                        append(admSource)
                        append(FIELD_SEPARATOR)
                        val posStyle = ad.posStyle
                        append(posStyle)
                        append(FIELD_SEPARATOR)
                        val matSpec = ad.matSpec
                        append(matSpec)
                        // The final bar is stripped after the loop in the same way as in the
                        // single-ad form.
                        append(AD_SEPARATOR)
                    }
                }
                // drop the trailing separator
                adInfo = toString().replaceFirst(".$".toRegex(), "")
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
        }
        return adInfo
    }
}
