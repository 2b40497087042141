/*
 * Holds the subscribe screens' results as SingleEventLiveData fields and starts requests through
 * one SubscribeModel. Each request method hands the model a fixed pair of these fields, so
 * repeated calls all post to the same objects. List requests feed listData and listError, state
 * changes feed changeStatus and changeError, and detail requests feed detailData and detailError.
 * Screens read these fields through the getters.
 */
package com.heytap.pictorial.syrotro.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribeDetailPojo
import com.heytap.pictorial.syrotro.bean.SubscribePojo
import util3.SingleEventLiveData

open class SubscribeViewModel2(app: Application) : AndroidViewModel(app) {
    private val listError = SingleEventLiveData<Throwable>()
    private val changeError = SingleEventLiveData<Throwable>()
    private val listData = SingleEventLiveData<SubscribePojo>()
    private val searchListData = SingleEventLiveData<SubscribePojo>()
    private val searchListError = SingleEventLiveData<Throwable>()
    private val changeStatus = SingleEventLiveData<PbSyrotroResponse.Status>()
    private val detailData = SingleEventLiveData<SubscribeDetailPojo>()
    /**
     * Requests from getSubscribeDetail post their failures here; observe it through
     * getDetailErrorData.
     */
    private val detailError = SingleEventLiveData<Throwable>()

    private val model = SubscribeModel()

    fun getChangeErrorData(): SingleEventLiveData<Throwable> {
        return changeError
    }

    /**
     * lastId is passed through unchanged, and the model adds its page size of 10, so the caller
     * chooses the lastId for each page.
     */
    fun subscribeList(buuid: Long, lastId: Long) {
        model.getSubscribeList(buuid, lastId, listData, listError)
    }

    fun getChangeStatusData(): SingleEventLiveData<PbSyrotroResponse.Status> {
        return changeStatus
    }

    /**
     * mediaName is not sent with the request; the model uses it only in the statistics report.
     */
    fun changeSubscribeState(
        id: String,
        type: Int,
        mediaName: String
    ) {
        model.changeSubscribeState(id, type, mediaName, changeStatus, changeError)
    }

    fun getListErrorData(): SingleEventLiveData<Throwable> {
        return listError
    }

    fun getListData(): SingleEventLiveData<SubscribePojo> {
        return listData
    }

    fun getDetailData(): SingleEventLiveData<SubscribeDetailPojo> {
        return detailData
    }

    fun getDetailErrorData(): SingleEventLiveData<Throwable> {
        return detailError
    }

    /**
     * Results for every id are posted to the same detailData, so a posted value carries no record
     * of the id that requested it beyond its own contents.
     */
    fun getSubscribeDetail(id: String) {
        model.getSubscribeDetail(id, detailData, detailError)
    }

    /** The list error data, under the name the subscribe page observes. */
    fun dataErrorLiveData(): SingleEventLiveData<Throwable> = getListErrorData()

    /** The change status data, under the name the subscribe page observes. */
    fun clickStateLiveData(): SingleEventLiveData<PbSyrotroResponse.Status> = getChangeStatusData()

    /** Loads the subscribe list, under the name the subscribe page calls. */
    fun loadSubscribes(buuid: Long, lastId: Long) = subscribeList(buuid, lastId)
}
