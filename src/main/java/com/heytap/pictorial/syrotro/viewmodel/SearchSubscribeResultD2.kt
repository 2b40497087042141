/*
 * Error counterpart to SearchSubscribeResultD1: it posts every Throwable it receives to the error
 * live data and logs it under the model's tag.
 */
package com.heytap.pictorial.syrotro.viewmodel

import com.heytap.pictorial.common.PictorialLog
import util3.SingleEventLiveData

class SearchSubscribeResultD2(
    private val searchSubscribeListError: SingleEventLiveData<Throwable>,
    private val model: SubscribeModel
): (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        searchSubscribeListError.postValue(err)
        PictorialLog.logDebug(model.tag, "getSubscribeList error postValue")
    }
}
