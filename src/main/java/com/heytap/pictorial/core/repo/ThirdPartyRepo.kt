/*
 * Forwards each call straight to a ThirdPartyService built lazily against the third-party base
 * URL, with no mapping or error handling. Observable results do nothing until subscribed. Call
 * results must be executed or enqueued by the caller.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.service.ThirdPartyService
import com.heytap.pictorial.data.DraneMexUpdateInstantBean
import com.heytap.pictorial.network.domain.ApiUrls
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class ThirdPartyRepo {
    /**
     * The service is created on first use and then reused by every method.
     */
    private val mThirdPartyService: ThirdPartyService by lazy {
        ApiUrls.getThirdPartyUrl()
            .service(ThirdPartyService::class.java)
    }

    fun getStaticFileString(url: String): Observable<String> {
        return mThirdPartyService
            .getStaticFileString(url)
    }

    /**
     * The caller owns the returned ResponseBody and must close it after reading the stream.
     */
    fun getFileStreaming(url: String): Call<ResponseBody> {
        return mThirdPartyService.getFileStreaming(url)
    }

    fun getThirdPartyMonitoring(url: String): Observable<String> {
        return mThirdPartyService.getThirdPartyMonitoring(url)
    }

    fun updateInstant(
        userAgent: String,
        url: String
    ): Call<DraneMexUpdateInstantBean> {
        return mThirdPartyService.updateInstant(userAgent, url)
    }

    /**
     * Unlike getThirdPartyMonitoring, this keeps the whole Response, so callers can check the HTTP
     * status code.
     */
    fun getThirdPartyMonitoringWithCode(url: String): Observable<Response<String>> {
        return mThirdPartyService.getThirdPartyMonitoringWithCode(url)
    }

    /**
     * A null url is passed on to the service unchanged.
     */
    fun testNetworkIsConnected(url: String?): Call<ResponseBody> {
        return mThirdPartyService.testNetworkIsConnected(url)
    }

    /**
     * The map entries are handed to the service together with the url.
     */
    fun getPolicyUrl(url: String, map: Map<String, Any>): Observable<String> {
        return mThirdPartyService.getPolicyUrl(url, map)
    }

}
