package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.cyberia.haokan.lehualock.business.model.subscribe.SubscribeModel
import util3.SingleEventLiveData

/**
 * Every result and error is a SingleEventLiveData, so each response reaches observers once and is
 * not replayed to a new observer.
 */
open class SubscribeViewModel2 constructor(app: Application) : AndroidViewModel(app) {
    val feedError = SingleEventLiveData<Throwable?>()
    val changeSubscribeError = SingleEventLiveData<Throwable?>()
    val feedResult = SingleEventLiveData<SubscribePojo>()
    private val model: SubscribeModel = SubscribeModel()
    val searchResult = SingleEventLiveData<SubscribePojo>()
    val searchError = SingleEventLiveData<Throwable?>()
    val changeSubscribeResult = SingleEventLiveData<PbSyrotroResponse.Status>()
    val detailResult = SingleEventLiveData<SubscribeDetailPojo>()
    val detailError = SingleEventLiveData<Throwable?>()
    fun searchSubscribe(
        keyword: String,
        lastId: Long
    ) {
        // The trailing empty string goes to the model unchanged; lastId is passed through as the
        // paging cursor.
        model.searchSubscribeList(keyword, lastId, searchResult, searchError,"")

    }
    /**
     * The response Status goes to changeSubscribeResult and any failure to changeSubscribeError;
     * callers must observe both.
     */
    fun changeSubscribeState(id: String, type: Int) {
        model.changeSubscribeState(id, type, changeSubscribeResult, changeSubscribeError)
    }

    fun getSubscribeDetail(id: String) {
        model.getSubscribeDetail(id, detailResult, detailError)
    }



}
