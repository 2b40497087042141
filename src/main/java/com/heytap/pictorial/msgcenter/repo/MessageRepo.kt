/*
 * Fetches the message red-dot notification from the main online service and hands it out as
 * LiveData. getMessageRedDotFromWeb builds the Rx chain: it logs the request, calls the service,
 * logs each response unchanged and runs the call on the IO scheduler. getMessageRedDot subscribes
 * to that chain and returns a fresh MutableLiveData right away, before any value is posted into
 * it.
 */
package com.heytap.pictorial.msgcenter.repo

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbNotifycation
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.OnlineService
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import resource.Resource2

class MessageRepo {
    private val tag = "MessageRepo"
    /**
     * Created once for each repo instance from the main URL.
     */
    private val service: OnlineService =
            ApiUrls.getMainUrl().service(OnlineService::class.java)

    /**
     * 获取数据
     */
    @SuppressLint("CheckResult")
    @VisibleForTesting
    fun getMessageRedDot(param: QueryParam): LiveData<Resource2<PbNotifycation.Notification>> {
        // postValue is needed because the callbacks below run on the IO thread chosen in
        // getMessageRedDotFromWeb, where setValue would throw.
        val liveData = MutableLiveData<Resource2<PbNotifycation.Notification>>()
        getMessageRedDotFromWeb(param).subscribe(
            { result ->
                liveData.postValue(Resource2.from(result.second))
            },
            { throwable ->
                liveData.postValue(Resource2.error(throwable))
            }
        )
        // Empty when returned; a value arrives later for each emission or error.
        return liveData
    }

    @VisibleForTesting
    fun getMessageRedDotFromWeb(param: QueryParam): Observable<BaseResult<PbNotifycation.Notification>> {
        UiNetLogger.logRequest("getMessageRedDot", param)
        return service.getMessageRedDot(param)
                .map { data ->
                    UiNetLogger.logResponse("getMessageRedDot", data)
                    // The map step only adds logging and passes the response on unchanged.
                    data
                }
                .subscribeOn(Schedulers.io())
    }
}
