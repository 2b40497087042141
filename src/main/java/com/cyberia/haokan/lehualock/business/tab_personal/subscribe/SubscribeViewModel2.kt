/*
 * Sends subscription requests to a SubscribeModel and exposes their outcomes as
 * SingleEventLiveData. Each request method gives the model a result holder and an error holder to
 * fill, so observers watch those holders instead of reading return values.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.cyberia.haokan.lehualock.business.model.subscribe.SubscribeModel
import util3.SingleEventLiveData

open class SubscribeViewModel2 constructor(app: Application) : AndroidViewModel(app) {
    val feedError = SingleEventLiveData<Throwable?>()
    val changeSubscribeError = SingleEventLiveData<Throwable?>()
    val feedResult = SingleEventLiveData<SubscribePojo>()
    private val model: SubscribeModel = SubscribeModel()
    val atlasListLiveData = SingleEventLiveData<SubscribePojo>()
    val atlasListErrorLiveData = SingleEventLiveData<Throwable?>()
    val subscribeStatus = SingleEventLiveData<PbSyrotroResponse.Status>()
    val subscribeDetail = SingleEventLiveData<SubscribeDetailPojo>()
    val detailError = SingleEventLiveData<Throwable?>()
    fun searchAtlas(
        keyword: String,
        lastId: Long
    ) {
        model.searchSubscribeList(keyword, lastId, atlasListLiveData, atlasListErrorLiveData,"")

    }
    /**
     * The outcome of a state change arrives in subscribeStatus and a failure in
     * changeSubscribeError, separate from the detail and search holders.
     */
    fun updateItemState(id: String, type: Int) {
        model.changeSubscribeState(id, type, subscribeStatus, changeSubscribeError)
    }

    fun requestDetail(id: String) {
        model.getSubscribeDetail(id, subscribeDetail, detailError)
    }



}
