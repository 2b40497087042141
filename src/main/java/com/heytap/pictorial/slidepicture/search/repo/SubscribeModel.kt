/*
 * Sends subscription requests to ImageSetApi and hands each outcome to the SingleLiveEvent objects
 * the caller passes in. All three methods follow the same steps: build the parameters, run the
 * request on a scheduler backed by Dispatchers.IO, switch to the main thread, then split each
 * emitted androidx Pair into an HTTP result and a body. The class keeps no state of its own, so
 * results reach callers only through those events.
 */
package com.heytap.pictorial.slidepicture.search.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas
import com.heytap.pictorial.network.domain.NetworkManager
import com.heytap.pictorial.slidepicture.search.bean.SubscribeDetailPojo
import com.heytap.pictorial.slidepicture.search.bean.SubscribePojo
import com.heytap.pictorial.utils.JsonUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONArray
import schedulers.MainThreadSchedulers
import app.api3.ImageSetApi
import androidx.core.util.component1
import androidx.core.util.component2

class SubscribeModel {

    companion object

    /**
     * Sends the id and type, and posts the returned PbSearchAtlas.Status on success.
     */
    fun changeSubscribeState(
        id: String,
        type: Int,
        subscribeResult: SingleLiveEvent<PbSearchAtlas.Status>,
        subscribeError: SingleLiveEvent<Throwable>
    ) {
        val queryParams = QueryParam.build().apply {
            addParam("id", id)
            addParam("type", type)
        }
        Logger2.log("SubscribeModel", "param:$queryParams")
        // The map with !! turns a null item into a NullPointerException, which RxJava passes to
        // the error lambda rather than the success lambda.
        NetworkManager.getInstance().service(ImageSetApi::class.java).getSubImageSet(queryParams)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .map { it!! }
            .subscribe(
                { (httpResult, body) ->
                    if (httpResult.isSuccessful) {
                        // When the HTTP status is not successful, an error event is posted
                        // instead of a result.
                        subscribeResult.postValue(body)
                        Logger2.log("SubscribeModel", "changeSubscribeState postValue:$body")
                    } else {
                        // An IllegalStateException is used here, so subscribeError observers get a
                        // Throwable for a bad status and for a stream failure alike.
                        subscribeError.postValue(IllegalStateException("changeSubscribeState http status not successful"))
                        Logger2.log("SubscribeModel", "changeSubscribeState http status not successful")
                    }
                },
                {
                    // Failures delivered by the Rx stream reach subscribeError. They are
                    // posted as they are, with no retry.
                    subscribeError.postValue(it)
                    Logger2.log("SubscribeModel", "changeSubscribeState subscribeError  postValue=${it.message}")
                }
            )
    }

    /**
     * 根据id获取订阅集
     */
    fun getSubscribeDetail(
        id: String,
        subscribeDetail: SingleLiveEvent<SubscribeDetailPojo>,
        subscribeDetailError: SingleLiveEvent<Throwable>
    ) {
        // The API takes a JSON array of ids, so one id "42" is sent as imageSetIds=["42"].
        val array = JSONArray()
        array.put(id)
        val queryParams = QueryParam.build().apply {
            addParam("imageSetIds", array.toString())
        }
        NetworkManager.getInstance().service(ImageSetApi::class.java).getImageSetDetail(queryParams)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .map { it!! }
            .subscribe(
                { (httpResult, body) ->
                    if (httpResult.isSuccessful) {
                        // Only the first detail entry is read, which matches the single id placed
                        // in the array.
                        val imageSetObj = body!!.imageSetDetailListList[0].imageSetObj
                        Logger2.log("SubscribeModel", "imageSetObj:$imageSetObj-----param:$queryParams")
                        val data = SubscribeDetailPojo()
                        // The SubscribeDetailPojo is filled from the protobuf object before it is
                        // posted, so observers receive a complete object.
                        data.fromPb(imageSetObj)

                        subscribeDetail.postValue(data)
                        Logger2.log("SubscribeModel", "subscribeDetail postValue")
                    }
                },
                {
                    // Stream failures reach this event. A response without a successful status
                    // posts to neither event.
                    subscribeDetailError.postValue(it)
                    Logger2.log("SubscribeModel", "subscribeDetailError postValue")
                }
            )
    }

    /**
     * Searches image sets by keyword, requesting 20 results per call. lastId is sent unchanged, so
     * the caller chooses where the returned list begins.
     */
    fun searchSubscribeResult(
        keyword: String,
        lastId: Long,
        searchSubscribeListData: SingleLiveEvent<SubscribePojo>,
        searchSubscribeListError: SingleLiveEvent<Throwable>
    ) {
        val queryParam = QueryParam.build().apply {
            addParam("keyword", keyword)
            addParam("lastId", lastId)
            addParam("size", 20)
        }
        Logger2.log("SubscribeModel", "keyword:$keyword  lastId:$lastId")
        // This request sends the parameters in a JSON request body made by JsonUtil2, while the
        // other two methods pass a QueryParam.
        NetworkManager.getInstance().service(ImageSetApi::class.java).searchImageSets(JsonUtil2.createJsonRequestBody(queryParam))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .map { it!! }
            .subscribe(
                { (httpResult, body) ->
                    if (httpResult.isSuccessful) {
                        Logger2.log("SubscribeModel", "getSubscribeList success")

                        val data = SubscribePojo()
                        // body!! assumes a successful response always carries a body. A null body
                        // makes this consumer throw.
                        data.formPb(body!!)

                        searchSubscribeListData.postValue(data)
                        Logger2.log("SubscribeModel", "searchSubscribeListData:$data")
                    }
                },
                {
                    searchSubscribeListError.postValue(it)
                    Logger2.log("SubscribeModel", "getSubscribeList error postValue")
                }
            )
    }
}
