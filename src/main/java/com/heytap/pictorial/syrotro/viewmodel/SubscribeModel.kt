/*
 * Makes three subscribe network calls through PictorialApi from WebDomains: one pages the
 * subscribed list, one changes the follow state of an image set, and one fetches a single image
 * set's detail. Each call builds a QueryParam, runs the request on the IO dispatcher adapted to an
 * Rx scheduler, and observes the result on the main-thread scheduler. Results go back by posting
 * to the SingleEventLiveData objects that the caller passes in. The model holds only its tag and
 * page size, so results land in whichever live data each call was given.
 */
package com.heytap.pictorial.syrotro.viewmodel

import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribeDetailPojo
import com.heytap.pictorial.syrotro.bean.SubscribePojo
import com.heytap.pictorial.stats.units.category10001.AtlasFollowUnit
import com.heytap.pictorial.utils.JsonUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import util3.SingleEventLiveData
import app.event.FocusOnChangeNumEvent
import gh.PictorialApi
import schedulers.MainThreadSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONArray

class SubscribeModel {
    val tag = "SubscribeModel"
    /**
     * Sent as size on every list request, together with the caller's lastId.
     */
    val pageSize = 10

    fun getSubscribeList(
        buuid: Long,
        lastId: Long,
        to: SingleEventLiveData<SubscribePojo>,
        error: SingleEventLiveData<Throwable>
    ) {

        // This request sends its parameters as a JSON body built by JsonUtil2, while the other two
        // calls pass the QueryParam itself.
        val param = QueryParam.build()
        param.addParam("buuid", buuid)
        param.addParam("lastId", lastId)
        param.addParam("size", pageSize)

        PictorialLog.logDebug(tag, "param:${param}")
        val queryService = WebDomains.getMainService(
            PictorialApi::class.java
        )

        // subscribeOn runs the request on the IO dispatcher, and observeOn delivers both callbacks
        // on the main-thread scheduler.
        queryService.getSubscribedImageSetList(JsonUtil2.createJsonRequestBody(param))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(
                { result ->
                    if (result!!.first.isSuccessful) {
                        // A successful response with a null body is dropped, and so is an
                        // unsuccessful one, so neither to nor error gets a value in those cases.
                        if (null != result.second) {
                            PictorialLog.logDebug(tag, "getSubscribeList success")

                            val subscribeData = SubscribePojo()
                            subscribeData.updateFrom(result.second!!)

                            to.postValue(subscribeData)
                            PictorialLog.logDebug(
                                tag,
                                "getSubscribeList postValue${subscribeData.hashCode()}"
                            )
                            PictorialLog.logDebug(tag, "subscribeData:${subscribeData}")
                        }
                    }
                },
                { err: Throwable? ->
                    error.postValue(err)
                    // Only errors raised through the Rx chain reach this callback, not results
                    // whose first reports failure.
                    PictorialLog.logDebug(tag, "getSubscribeList error postValue")
                }
            )
    }

    /**
     * The type is forwarded to the server, the focus event and the statistics unit, and the
     * event's second argument is true only when type is 1 (type 2 gives false). mediaName is used
     * only for the statistics report.
     */
    fun changeSubscribeState(
        id: String,
        type: Int,
        mediaName: String,
        subscribeResult: SingleEventLiveData<PbSyrotroResponse.Status>,
        subscribeError: SingleEventLiveData<Throwable>
    ) {

        val param = QueryParam.build()
        param.addParam("id", id)
        param.addParam("type", type)
        PictorialLog.logDebug(tag, "param:${param}")
        val queryService = WebDomains.getMainService(
            PictorialApi::class.java
        )

        queryService.getSubscribedImageSets(param)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(
                { result ->
                    if (result.first.isSuccessful) {
                        // On success the status is posted first, then the focus event is sent to
                        // EVENT_FOCUS_CHANGE_NUM listeners with this model's tag as sourceTags,
                        // and then the follow is reported to statistics.
                        subscribeResult.postValue(result.second)
                        LiveEventBus.get(
                            "EVENT_FOCUS_CHANGE_NUM",
                            FocusOnChangeNumEvent::class.java
                        ).post(FocusOnChangeNumEvent(0, type == 1, sourceTags = tag))
                        PictorialLog.logDebug(
                            tag,
                            "changeSubscribeState postValue:${result.second}"
                        )

                        // Report the follow action to statistics
                        AtlasFollowUnit().apply {
                            this.atlas_id = id
                            this.atlas_name = mediaName
                            this.type = type
                            this.case = "1"
                        }.fire()
                    }
                },
                { err: Throwable ->
                    subscribeError.postValue(err)
                    // If err.message is null, the template logs the text null.
                    PictorialLog.logDebug(
                        tag,
                        "changeSubscribeState subscribeError  postValue=${err.message}"
                    )
                }
            )
    }

    fun getSubscribeDetail(
        id: String,
        subscribeDetail: SingleEventLiveData<SubscribeDetailPojo>,
        subscribeDetailError: SingleEventLiveData<Throwable>
    ) {

        // The API takes the ids as a JSON array encoded in a string, so a single id is wrapped;
        // for example, id 42 is sent as ["42"].
        val ids = JSONArray()
        ids.put(id)
        val param = QueryParam.build()
        param.addParam("imageSetIds", ids.toString())
        val queryService = WebDomains.getMainService(
            PictorialApi::class.java
        )
        queryService.getImageSetDetail(param)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(
                { result ->
                    if (result!!.first.isSuccessful) {
                        val imageSetDetailRt = result.second

                        // Only the first entry is read, because only one id was requested.
                        val imageSetObj =
                            imageSetDetailRt!!.imageSetDetailListList.get(0).imageSetObj
                        PictorialLog.logDebug(tag,"imageSetObj:${imageSetObj}-----param:${param}")

                        val detailData = SubscribeDetailPojo()
                        detailData.updateFromImageSet(imageSetObj)
                        subscribeDetail.postValue(detailData)
                        PictorialLog.logDebug(tag, "subscribeDetail postValue")
                    }
                },
                { err: Throwable? ->
                    subscribeDetailError.postValue(err)
                    PictorialLog.logDebug(tag, "subscribeDetailError postValue")
                }
            )
    }
}
