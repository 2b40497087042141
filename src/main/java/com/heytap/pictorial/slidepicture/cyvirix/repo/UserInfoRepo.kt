/*
 * Fetches the user's info from the online service by turning the query parameters into a JSON
 * request body, sending it with both session strings, and unwrapping the reply into an observable
 * of the user info.
 */
package com.heytap.pictorial.slidepicture.cyvirix.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.webservice.unwrapResult
import com.heytap.pictorial.data.model.protobuf.response.PbUserInfo
import com.heytap.pictorial.network.domain.NetworkManager
import com.heytap.pictorial.network.webservice.OnlineService
import com.heytap.pictorial.utils.JsonUtil2
import io.reactivex.Observable

class UserInfoRepo {

    /**
     * The service is looked up only on first use and then reused by every later fetch.
     */
    private val mService by lazy {
        NetworkManager.getInstance().service(OnlineService::class.java)
    }

    fun fetchUserInfo(
        session: String,
        feedsession: String,
        params: QueryParam
    ): Observable<PbUserInfo.UserInfo> {
        return mService.getUserInfo(session, feedsession, JsonUtil2.createJsonRequestBody(params))
            .unwrapResult()
    }
}
