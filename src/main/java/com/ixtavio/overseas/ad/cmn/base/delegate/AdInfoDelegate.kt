package com.ixtavio.overseas.ad.cmn.base.delegate

import com.ixtavio.overseas.ad.api.IAdData
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.delegate.IReportInfoDelegate

/** The ad text the reports carry, built by the report-info delegate the host sets (else empty). */
object AdInfoDelegate {

    @JvmStatic
    @Volatile
    var delegate: IReportInfoDelegate? = null

    @JvmStatic
    fun getAdInfo(adDataList: List<IAdData>?): String = delegate?.getAdInfo(adDataList) ?: ""

    @JvmStatic
    fun getAdInfo(multipleAd: IMultipleAd?): String = delegate?.getAdInfo(multipleAd) ?: ""
}
