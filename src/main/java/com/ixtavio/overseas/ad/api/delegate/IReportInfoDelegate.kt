/*
 * Builds a report string for ads, from either a list of IAdData or a single IMultipleAd; both
 * arguments are nullable.
 */
package com.ixtavio.overseas.ad.api.delegate

import com.ixtavio.overseas.ad.api.IAdData
import com.ixtavio.overseas.ad.api.IMultipleAd

interface IReportInfoDelegate {

    fun getAdInfo(adDataList: List<IAdData>?):String

    fun getAdInfo(multipleAd: IMultipleAd?):String

}
