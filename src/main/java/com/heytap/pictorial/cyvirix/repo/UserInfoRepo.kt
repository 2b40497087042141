/*
 * Fetches the user's profile from the online service. fetchUserInfo turns the query params into a
 * JSON request body, sends it with the two session strings, and unwraps the response into an
 * Observable of the user info.
 */
package com.heytap.pictorial.cyvirix.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.webservice.unwrapResult
import com.heytap.pictorial.data.model.protobuf.response.PbUserInfo
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.OnlineService
import com.heytap.pictorial.utils.JsonUtil2
import io.reactivex.Observable

class UserInfoRepo {
    /**
     * Built on the first access of service, so no service object is created until the first fetch.
     */
    private val mService: Lazy<OnlineService> = lazy {
        ApiUrls.getMainUrl().service(
            OnlineService::class.java
        )
    }

    private val service: OnlineService
        get() = mService.value

    fun fetchUserInfo(session: String, feedsession: String, params: QueryParam): Observable<PbUserInfo.UserInfo?> =
        service
            .getUserInfo(session, feedsession, JsonUtil2.createJsonRequestBody(params))
            .unwrapResult()
}
