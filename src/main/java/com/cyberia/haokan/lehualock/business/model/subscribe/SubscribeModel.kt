/*
 * Sends subscribe-related requests through FindService on the main web domain and hands the
 * results back through LiveData pairs supplied by the caller. Each method builds its parameters,
 * subscribes on the IO dispatcher's scheduler and observes on the main-thread scheduler. On
 * success it posts to the result LiveData, and on failure it posts to the error LiveData. Each
 * response is a pair whose first part carries the status and whose second part carries the
 * payload. The class keeps no per-request state, so calls are independent and can be made in any
 * order.
 */
package com.cyberia.haokan.lehualock.business.model.subscribe

import android.annotation.SuppressLint
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.mvvm.network.request.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.pictorial.utils.JsonUtil2
import util3.SingleEventLiveData
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribeDetailPojo
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import api.FindService
import org.json.JSONArray
import schedulers.MainThreadSchedulers

class SubscribeModel {
    /**
     * Tag used by every debug log line in this class.
     */
    val logTag = "SubscribeModel"
    private val pageSize = 10

    /**
     * The Disposable returned by subscribe is not kept, which is what the suppressed check
     * reports, so the caller gets no handle to cancel the request.
     */
    @SuppressLint("CheckResult")
    fun changeSubscribeState(id: String, type: Int, subscribeResult: SingleEventLiveData<PbSyrotroResponse.Status>, subscribeError: SingleEventLiveData<Throwable?>) {
        val param = QueryParam.build()
        param.addParam("id", id)
        param.addParam("type", type)

        PictorialLog.logDebug(logTag, "param:$param")
        WebDomains.MAIN().service(FindService::class.java)
                .changeSubscribe(param)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe({
                    // When the status is not successful, neither LiveData receives a value, so
                    // observers of both see nothing for that call.
                    if (it.first.isSuccessful()) {
                        subscribeResult.postValue(it.second)
                        PictorialLog.logDebug(logTag, "changeSubscribeState postValue:" + it.second)
                    }
                }, {
                     // Failures raised in the Rx chain before the success lambda runs, such as
                     // network errors, land here.
                     subscribeError.postValue(it)
                    PictorialLog.logDebug(logTag, "changeSubscribeState subscribeError " + " postValue=" + it.message)
                })

    }

    @SuppressLint("CheckResult")
    fun getSubscribeDetail(id: String, subscribeDetail: SingleEventLiveData<SubscribeDetailPojo>, subscribeDetailError: SingleEventLiveData<Throwable?>) {
        // The single id is wrapped in a JSON array, so an id of abc is sent as the string ["abc"].
        val arr = JSONArray()
        arr.put(id)
        val param = QueryParam.build()
        param.addParam("imageSetIds", arr.toString())

        WebDomains.MAIN().service(FindService::class.java)
                .getImageSetDetail(param)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe({
                    if (it.first.isSuccessful() ) {
                        // Only the first detail entry is read, matching the one id that was sent.
                        val imageSetObj = it.second.imageSetDetailListList[0].imageSetObj
                        PictorialLog.logDebug(logTag, "imageSetObj:" + imageSetObj +"-----param:" + param)
                        val subscribeDetailPojo = SubscribeDetailPojo()
                        // The pojo is filled from the image set before posting, so observers
                        // receive a complete object.
                        subscribeDetailPojo.updateFromImageSet(imageSetObj)
                        subscribeDetail.postValue(subscribeDetailPojo)
                        PictorialLog.logDebug(logTag, "subscribeDetail postValue")
                    }
                }, {
                    subscribeDetailError.postValue(it)
                    PictorialLog.logDebug(logTag, "subscribeDetailError postValue")
                })
    }


    /**
     * Unlike the other calls, this request sends its parameters as a JSON request body rather than
     * as plain query parameters.
     */
    @SuppressLint("CheckResult")
    fun searchSubscribeResult(keyword: String, lastId: Long, searchSubscribeListData: SingleEventLiveData<SubscribePojo>, searchSubscribeListError: SingleEventLiveData<Throwable?>, referer: String) {
        val param = QueryParam.build()
        param.addParam("keyword", keyword)
        // lastId serves as the paging cursor, and each page size is fixed at 20 here.
        param.addParam("lastId", lastId)
        param.addParam("size", 20)

        PictorialLog.logDebug(logTag, "keyword:$keyword  lastId:$lastId")
        WebDomains.MAIN().service(FindService::class.java)
                .searchImageSet(JsonUtil2.createJsonRequestBody(param))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.scheduler)
                .subscribe({
                    if (it.first.isSuccessful()) {
                        PictorialLog.logDebug(logTag, "getSubscribeList success")
                        val searchSubscribePojo = SubscribePojo()
                        // referer is passed through to the parsed image sets so that each result
                        // keeps the caller's origin.
                        searchSubscribePojo.parseImageSets(it.second, referer)
                        searchSubscribeListData.postValue(searchSubscribePojo)
                        PictorialLog.logDebug(logTag, "searchSubscribeListData:$searchSubscribePojo")
                    }
                }, {
                    searchSubscribeListError.postValue(it)
                    PictorialLog.logDebug(logTag, "getSubscribeList error postValue")
                })
    }

    /** Searches the subscribe list, under the name the subscribe view model calls. */
    fun searchSubscribeList(keyword: String, lastId: Long, searchSubscribeListData: SingleEventLiveData<SubscribePojo>, searchSubscribeListError: SingleEventLiveData<Throwable?>, referer: String) =
        searchSubscribeResult(keyword, lastId, searchSubscribeListData, searchSubscribeListError, referer)


}
