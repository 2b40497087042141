/*
 * Exposes author subscription search, author detail loading and subscribe or unsubscribe actions
 * as one-shot LiveData events. Every request goes to a lazily created SubscribeModel, which
 * receives a result event and an error event. searchSubscribe pairs subscribeEvent with
 * searchErrorEvent, loadSubscribeDetail pairs detailEvent with detailErrorEvent, and
 * operateSubscribe pairs operateStatusEvent with operateErrorEvent.
 */
package com.heytap.pictorial.slidepicture.search.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas
import com.heytap.pictorial.slidepicture.search.bean.SubscribeDetailPojo
import com.heytap.pictorial.slidepicture.search.bean.SubscribePojo
import com.heytap.pictorial.slidepicture.search.repo.SubscribeModel

/**
 * 用途: 作者订阅 VM
 */
open class SubscribeViewModel(app: Application): AndroidViewModel(app) {

    val loadErrorEvent = SingleLiveEvent<Throwable>()

    val operateErrorEvent = SingleLiveEvent<Throwable>()

    private val subscribeEvent = SingleLiveEvent<SubscribePojo>()
    private val searchErrorEvent = SingleLiveEvent<Throwable>()
    private val operateStatusEvent = SingleLiveEvent<PbSearchAtlas.Status>()
    private val detailEvent = SingleLiveEvent<SubscribeDetailPojo>()
    private val detailErrorEvent = SingleLiveEvent<Throwable>()


    /**
     * Created on the first request and reused for all later calls.
     */
    private val modelLazy = lazy {
        SubscribeModel()
    }

    private fun getModel(): SubscribeModel {
        return modelLazy.value
    }

    fun getSubscribeEvent(): SingleLiveEvent<SubscribePojo> {
        return subscribeEvent
    }

    fun getSearchErrorEvent(): SingleLiveEvent<Throwable> {
        return searchErrorEvent
    }

    fun getDetailEvent(): SingleLiveEvent<SubscribeDetailPojo> {
        return detailEvent
    }

    fun loadSubscribeDetail(authorId: String) {
        getModel().getSubscribeDetail(authorId, detailEvent, detailErrorEvent)
    }

    fun getOperateStatusEvent(): SingleLiveEvent<PbSearchAtlas.Status> {
        return operateStatusEvent
    }

    /**
     * word and page are passed to the model unchanged.
     */
    fun searchSubscribe(word: String, page : Long) {
        getModel().searchSubscribeResult(word, page, subscribeEvent, searchErrorEvent)
    }

    /**
     * 取消、订阅 作者
     */
    fun operateSubscribe(authorId: String, subscribe: Int) {
        // authorId and the subscribe flag are passed to the model as given; its outcome arrives on
        // operateStatusEvent or operateErrorEvent.
        getModel().changeSubscribeState(authorId, subscribe, operateStatusEvent, operateErrorEvent)
    }
}
