/*
 * Contract for ranking a batch of IMultipleAd results against one posId's data and updating the
 * pool.
 */
package com.ixtavio.overseas.ad.api.delegate

import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

interface IRankDelegate {

    fun rankAndUpdatePool(posIdData: PosIdInfoData, multipleAds: List<IMultipleAd>)

}
