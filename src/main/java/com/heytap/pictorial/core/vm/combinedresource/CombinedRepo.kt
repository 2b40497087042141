/*
 * Fetches combined resource lists from the polling service. Each method builds the same device
 * query parameters and wraps the per-module request map and the caller's rule version into a JSON
 * body. It tags the call with a fresh random request id and returns the decoded response or null.
 * The service is created lazily on first use and shared by both methods; the V10 variant adds two
 * query flags and calls a different endpoint.
 */
package com.heytap.pictorial.core.vm.combinedresource

import api.PollingService
import app.config3.OptionConfig
import app.slide.resource.ResourceTypeUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrNull
import com.heytap.pictorial.data.model.protobuf.response.PbCombinedResourceListResp
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.UIControlUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.UUID

class CombinedRepo {
    /**
     * Built on first access from the main base URL, so no service is created until a fetch runs.
     */
    val service by lazy { ApiUrls.getMainUrl().service(PollingService::class.java) }

    /**
     * reqParams is sent as moduleParams, keyed by module name; version is sent unchanged as
     * requestRuleVersion.
     */
    suspend fun getCombinedResourceList(reqParams: Map<String, Map<String, Any?>>, version: Int): PbCombinedResourceListResp.CombinedResourceListResp? {
        val childrenSwitch = if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        val param = QueryParam.build()
        param.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        param.put("screenType", OptionConfig.getScreenType())
        param.put("newPhoneType", NewPhoneUtil.getPhoneType())
        param.put("format", "avif")
        param.put("childrenSwitch", childrenSwitch)
        val bodyParams = mapOf("moduleParams" to reqParams, "requestRuleVersion" to version)

        PictorialLog.logInfo("CombinedRepo", "[getCombinedResourceList] bodyParams: $bodyParams")

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(bodyParams).toString())

        // A new id is generated for every call, so two calls with identical parameters still carry
        // distinct ids.
        val requestId = UUID.randomUUID().toString()
        val result = service.getCombinedResourceList(requestId, param, body)
        // Yields null both when the service returns no result and when getOrNull has no value; the
        // response, null included, is logged before it is returned.
        return result?.getOrNull().apply {
            MainNetLogger.logResponse("combinedResourceList", this)
        }
    }

    suspend fun getPollingList10(reqParams: Map<String, Map<String, Any?>>, version: Int): PbCombinedResourceListResp.CombinedResourceListResp? {
        val childrenSwitch = if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        val param = QueryParam.build()
        param.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        param.put("screenType", OptionConfig.getScreenType())
        param.put("newPhoneType", NewPhoneUtil.getPhoneType())
        param.put("format", "avif")
        param.put("childrenSwitch", childrenSwitch)
        // Beyond the base flags, this request reports V10 UI style support as 1 or 0 and always
        // sends supportOnePlusTwo=1.
        param.put("supportV10Version", if (UIControlUtil.get10UIStyle()) 1 else 0)
        param.put("supportOnePlusTwo", 1)

        val bodyParams = mapOf("moduleParams" to reqParams, "requestRuleVersion" to version)
        PictorialLog.logInfo("CombinedRepo", "[getPollingList10] bodyParams: $bodyParams")
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(bodyParams).toString())
        val requestId = UUID.randomUUID().toString()
        val result = service.getPollingList(requestId, param, body)
        return result?.getOrNull().apply {
            MainNetLogger.logResponse("combinedResourceListV10", this)
        }
    }


    companion object {
    }

}
