/*
 * Forwards each request to a NoProxyService, returning RxJava Observables for most calls and plain
 * results for the suspend ones. The service comes from a getter: an instance passed to the test
 * constructor wins, otherwise a service built once from the main API URL is used. Apart from
 * logging the parameter in postAdLog, clearUserName is the only method that adds logic. It calls
 * the server only in debug builds or inside the browser package, and otherwise emits a fixed empty
 * result locally.
 */
package com.heytap.pictorial.common_ui.repo

import androidx.annotation.VisibleForTesting
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.pictorial.data.model.protobuf.response.PbInteractCardInfo
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfigListV2
import com.heytap.pictorial.data.model.protobuf.response.PbInterestTantanResponse
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.NoProxyService
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.ResultInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import app.bridge2.AppInfoHolder
import retrofit2.http.Header

class OnlineRepo {

    private val TAG = "OnlineRepo"

    /**
     * Built on first access and reused afterwards; the synchronized mode makes concurrent first
     * callers share one instance.
     */
    private val serviceDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiUrls.getMainUrl().service(NoProxyService::class.java)
    }

    private val service: NoProxyService
        get() {
            // Because of the elvis, serviceDelegate.value is only evaluated when no test service
            // is set, so an injected service never triggers building the real one.
            return serviceTest ?: serviceDelegate.value
        }

    /**
     * Set only by the test constructor; when present, the service getter returns it instead of
     * the lazily built service.
     */
    private var serviceTest: NoProxyService? = null

    /**
     * Leaves serviceTest null, so every call goes through the lazily built service.
     */
    constructor()

    // this is for unit test
    @VisibleForTesting
    constructor(service: NoProxyService) {
        this.serviceTest = service
    }

    /**
     * Like most methods here, this adds nothing to the call; the Observable is returned as the
     * service builds it, and subscribing is left to the caller.
     */
    fun getInterestAreaInfo(param: QueryParam?): Observable<BaseResult<PbInteractConfig.InteractConfigList>> {
        return service.getInterestAreaInfo(param)
    }

    fun getInterestAreaInfoCircle(param: QueryParam?): Observable<BaseResult<PbInteractConfigListV2.InteractConfigListV2>> {
        return service.getInterestAreaInfoCircle(param)
    }

    suspend fun getInteractCardInfo(
        @Header("t-ob-request-id") obRequestId: String,
        param: QueryParam?,
    ): BaseResult<PbInteractCardInfo.InteractCardInfo> {
        // The service result is asserted with !!, so a null response reaches the coroutine caller
        // as a NullPointerException.
        return service.getInteractCardInfo(param)!!
    }

    fun pushInterestAreaInfo(param: QueryParam?): Observable<BaseResult<PbResult.Result>> {
        return service.pushInterestAreaInfo(param)
    }
    suspend fun pushInterestCard(param: QueryParam?): BaseResult<PbResult.Result> {
        return service.pushInterestCard(param)!!
    }

    fun postAdLog(param: QueryParam): Observable<BaseResult<PbFeedsLog.FeedsLog>> {
        // Logs the whole QueryParam through its toString before the request is created.
        PictorialLog.logInfo(TAG, "[postAdLog] param: $param")
        return service.postAdLog(param)
    }

    fun postEventTracking(param: QueryParam?): Observable<BaseResult<PbFeedsLog.FeedsLog>> {
        return service.postEventTracking(param)
    }

    /**
     * In the non-debug, non-browser case no request is made, and the Observable emits one
     * BaseResult with a default ResultInfo and null data.
     */
    fun clearUserName(param: QueryParam?): Observable<BaseResult<PbResult.Result>> {
        // 仅在调试包或浏览器包下才允许调用接口清除UserName
        return if (AppInfoHolder.isDebug() || PackageUtils.isBrowserPackage(BaseApplication.getInstance())) {
           service.clearUserName(param)
        } else {
            // 正式包且当前包非浏览器，不调用接口
            Observable.just(BaseResult<PbResult.Result>(ResultInfo(), null))
        }
    }

    /**
     * Takes a raw RequestBody rather than a QueryParam and hands it to the service unchanged.
     */
    suspend fun getInterestTanTanConfig(body: RequestBody): BaseResult<PbInterestTantanResponse.InterestTantanResponse> {
        return service.getInterestTanTanConfig(body)!!
    }
}
