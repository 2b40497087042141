/*
 * Builds the query parameters for a notification pull and sends the request through a lazily
 * created web service, returning the reply as an RxJava Observable.
 */
package com.heytap.pictorial.notification.poll.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.webservice.getIfSuccessNullable
import com.heytap.pictorial.data.model.protobuf.response.PbPullNotificationRt
import com.heytap.pictorial.network.domain.ApiUrls
import app.data.remote.PullNotificationApi
import io.reactivex.Observable
import java.util.LinkedHashMap

class PollNotificationRepo {
    fun buildParams(isReqWeather: Int): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so iterating the map yields transparent before
        // isReqWeather.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["transparent"] = ""
        params["isReqWeather"] = isReqWeather
        return params
    }

    /**
     * The service is built on first use by pullNotification, not when the repo is constructed.
     */
    private val pullWebService by lazy { ApiUrls.getMainUrl().service(PullNotificationApi::class.java) }

    fun pullNotification(isReqWeather: Int): Observable<PbPullNotificationRt.PullNotificationRt> {
        val queryParam = QueryParam.build()
        queryParam.putAll(buildParams(isReqWeather))
        // Observable.wrap only adapts the returned source to the Observable type and adds no
        // behaviour of its own.
        return Observable.wrap(pullWebService.pullNotification(queryParam).getIfSuccessNullable())
    }

    companion object
}
