/*
 * Asks the share service for the share URL of one image in a group, sending both ids plus skipKKUA
 * set to true. It returns the service's unwrapped answer as an Observable, and the service is
 * created lazily on first call.
 */
package com.heytap.pictorial.details.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.webservice.unwrapObservable
import com.heytap.pictorial.data.model.protobuf.response.PbShareUrl
import com.heytap.pictorial.network.domain.ApiUrls
import io.reactivex.Observable
import share.api.ShareService

class ShareDetailRepo {

    private val webService by lazy {
        ApiUrls.getMainUrl().service(ShareService::class.java)
    }

    fun fetchShareUrl(imageId: String, groupId: String): Observable<PbShareUrl.ShareUrl> {
        val queryParam = QueryParam.build().apply {
            addParam("imageId", imageId)
            addParam("groupId", groupId)
            addParam("skipKKUA", true)
        }
        return webService.getShareDetail(queryParam).unwrapObservable()
    }
}
