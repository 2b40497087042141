/*
 * Sends image-set requests through ImageSetApi: changing a set's subscription state, fetching one
 * set's details, and searching sets by keyword page by page. Each call builds a QueryParam, runs
 * the request on the IO dispatcher through an Rx scheduler, and observes the reply on the main
 * thread. Callers pass a pair of SingleLiveEvent objects with each call. A successful reply is
 * posted to the result event, and a stream error is posted to the error event. The class keeps no
 * state between calls, so the methods can be called in any order.
 */
package com.heytap.pictorial.cyvirix.search.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.data.model.protobuf.response.PbSearchAtlas
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.cyvirix.search.bean.SubscribeDetailPojo
import com.heytap.pictorial.cyvirix.search.bean.SubscribePojo
import com.heytap.pictorial.utils.JsonUtil2
import app.api3.ImageSetApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONArray
import schedulers.MainThreadSchedulers

/**
 * 图集模型
 */
class SubscribeModel {

    companion object {
        private const val TAG = "SubscribeModel"
        /**
         * Fixed size parameter of every search page request.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * @param id 图集id
     * @param type 操作类型
     * @param subscribeResult 操作结果
     * @param subscribeError   请求失败时的错误
     */
    fun changeSubscribeState(
        id: String, type: Int,
        subscribeResult: SingleLiveEvent<PbSearchAtlas.Status>,
        subscribeError: SingleLiveEvent<Throwable>,
    ) {
        val param = QueryParam.build().apply {
            addParam("id", id)
            addParam("type", type)
        }
        PictorialLog.logDebug(TAG, "param:$param")
        // The reply is a pair: first carries the HTTP success flag and second the parsed body.
        ApiUrls.getAppUrl().service(ImageSetApi::class.java)
            .getSubImageSet(param)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // A response that arrives but is not successful posts an error event instead of
                // a result.
                if (it?.first?.isSuccessful == true) {
                    subscribeResult.postValue(it.second)
                    PictorialLog.logDebug(TAG, "changeSubscribeState postValue:${it.second}")
                } else {
                    // Wrapping the bad status in an exception lets observers handle it through the
                    // same error event as transport failures.
                    subscribeError.postValue(IllegalStateException("changeSubscribeState http status not successful"))
                    PictorialLog.logDebug(TAG, "changeSubscribeState http status not successful")
                }
            }, {
                // Errors from the request stream are posted unchanged.
                subscribeError.postValue(it)
                PictorialLog.logDebug(TAG, "changeSubscribeState subscribeError  postValue=${it.message}")
            })
    }

    /**
     * 获取当前图集的详情
     * @param id 图集id
     * @param subscribeDetail 图集对象返回数据
     * @param subscribeDetailError   获取详情失败时的错误
     */
    fun getSubscribeDetail(id: String,
                           subscribeDetail: SingleLiveEvent<SubscribeDetailPojo>,
                           subscribeDetailError: SingleLiveEvent<Throwable>) {
        // The API takes ids as a JSON array string, so id "42" is sent as ["42"].
        val array = JSONArray()
        array.put(id)
        val param = QueryParam.build().apply {
            addParam("imageSetIds", array.toString())
        }
        ApiUrls.getAppUrl().service(ImageSetApi::class.java)
                .getImageSetDetail(param)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe({
                    if (it?.first?.isSuccessful == true) {
                        // Only the first detail entry is read, which matches the single id sent. A
                        // null body or an empty list throws here, and RxJava's lambda subscriber
                        // routes that exception to the error handler below.
                        val imageSetObj = it.second!!.imageSetDetailListList[0].imageSetObj
                        PictorialLog.logDebug(TAG, "imageSetObj:$imageSetObj-----param:$param")
                        val detailPojo = SubscribeDetailPojo()
                        detailPojo.updateFrom(imageSetObj)
                        subscribeDetail.postValue(detailPojo)
                        PictorialLog.logDebug(TAG, "subscribeDetail postValue")
                    }
                }, {
                    subscribeDetailError.postValue(it)
                    PictorialLog.logDebug(TAG, "subscribeDetailError postValue")
                })
    }

    /**
     * 提供图集列表数据
     * @param keyword 搜索的关键词
     * @param lastId 最后一个图集id
     * @param searchSubscribeListData 命中图集等数据
     * @param searchSubscribeListError   获取图集等数据有误
     */
    fun searchSubscribeResult(
        keyword: String,
        lastId: Long,
        searchSubscribeListData: SingleLiveEvent<SubscribePojo>,
        searchSubscribeListError: SingleLiveEvent<Throwable>
    ) {
        // Paging follows the caller's lastId, and size is always 20, taken from PAGE_SIZE.
        val param = QueryParam.build().apply {
            addParam("keyword", keyword)
            addParam("lastId", lastId)
            addParam("size", PAGE_SIZE)
        }
        PictorialLog.logDebug(TAG, "keyword:$keyword  lastId:$lastId")
        // Unlike the other two calls, search sends its parameters as a JSON request body.
        ApiUrls.getAppUrl().service(ImageSetApi::class.java)
                .searchImageSets(JsonUtil2.createJsonRequestBody(param))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe({
                    if (it?.first?.isSuccessful == true) {
                        PictorialLog.logDebug(TAG, "getSubscribeList success")
                        val stateAggregatePojo = SubscribePojo()
                        val aggregateResponse = it.second
                        // As in the detail call, a null body throws inside this callback and
                        // reaches the error lambda.
                        stateAggregatePojo.updateFromList(aggregateResponse!!)
                        searchSubscribeListData.postValue(stateAggregatePojo)
                        PictorialLog.logDebug(TAG, "searchSubscribeListData:$stateAggregatePojo")
                    }
                }, {
                    searchSubscribeListError.postValue(it)
                    PictorialLog.logDebug(TAG, "getSubscribeList error postValue")
                })
    }
}
