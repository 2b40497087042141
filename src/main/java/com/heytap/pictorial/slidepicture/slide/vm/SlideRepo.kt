/*
 * Asks the online service whether a soft-ad image should be shown for a group and image. It logs
 * the request and the response, and runs the call on a scheduler backed by the coroutine IO
 * dispatcher.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getIfSuccessNullable
import com.heytap.pictorial.data.model.protobuf.response.PbSoftAdIsShow
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.OnlineService
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class SlideRepo {

    /**
     * The service proxy is built once for each SlideRepo instance, from the main URL.
     */
    private val service: OnlineService = ApiUrls.getMainUrl().service(OnlineService::class.java)

    fun requestIsNeedShowSoftAdImage(
        groupId: String,
        originGroupId: String?,
        imageId: String?,
        originImageId: String?
    ): Observable<PbSoftAdIsShow.SoftAdIsShowResult> {
        // All four ids go into one QueryParam, and that same object is passed to the logger and to
        // the service.
        var params = QueryParam.build().addParam("groupId", groupId)
            .addParam("originGroupId", originGroupId).addParam("imageId", imageId)
            .addParam("originImageId", originImageId)
        UiNetLogger.logRequest("getIsNeedShowSoftAdImage", params)
        return service.getIsNeedShowSoftAdImage(params)
            .map {
                UiNetLogger.logResponse("getIsNeedShowSoftAdImage", it)
                it
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .getIfSuccessNullable()
    }
}
