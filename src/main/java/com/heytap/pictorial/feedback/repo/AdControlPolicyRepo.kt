package com.heytap.pictorial.feedback.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdControlUpdateResponseData
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.AdControlPolicyService
import okhttp3.RequestBody as x_2
import app.repo.Resource2

/**
 * Repository for ad control policy operations.
 * It is responsible for updating ad control policy from server.
 */
class AdControlPolicyRepo {
    private val serviceLazy = lazy {
        // The service is built on first use of adControlPolicyService and then reused for later
        // calls on this instance.
        ApiUrls.getMainUrl().service(AdControlPolicyService::class.java)
    }

    private val adControlPolicyService: AdControlPolicyService
        get() = serviceLazy.value

    /**
     * Updates ad control policy from the server.
     *
     * On success the parsed policy is stored in [AdControlPolicyMMKV].
     *
     * @param reqBody The request body.
     * @param queryParam Query parameters of the request.
     *
     * @return Resource2<AdControlUpdateResponseData> containing AdControlUpdateResponseData (contains clientAdControlResponse and frontAdControlResponse)
     *         on success, otherwise an error resource with the failure code and message.
     */
    suspend fun updateAdControlPolicy(
        reqBody: x_2,
        queryParam: QueryParam
    ): Resource2<AdControlUpdateResponseData> {
        val result = adControlPolicyService.updateAdControlPolicy(
            body = reqBody,
            param = queryParam
        ) ?: return Resource2.error(0, "return failed")
        PictorialLog.logInfo(TAG, "updateAdControlPolicy: ${result.first}")
        // Policy is stored only when the call succeeds, the body is present and result is true.
        // Every other path leaves the stored policy unchanged.
        if (result.first.isSuccessful) {
            val pb = result.second
            if (pb != null) {
                val parsedData = AdControlUpdateResponseData.fromPb(pb)

                // Check if the result is true and store the data
                if (parsedData.result) {
                    // storeUpdateResponse swallows its own failures, so success is returned even
                    // if nothing was stored.
                    AdControlPolicyMMKV.storeUpdateResponse(parsedData)

                    return Resource2.success(parsedData)
                } else {
                    PictorialLog.logError(TAG, "updateAdControlPolicy: server returned result=false")
                    // Code 0 marks failures found here. Server failures pass through the server's
                    // ret and msg instead.
                    return Resource2.error(0, "return false")
                }
            } else {
                PictorialLog.logError(TAG, "updateAdControlPolicy: server returned null")
                return Resource2.error(0, "return failed")
            }
        } else {
            PictorialLog.logInfo(TAG, "updateAdControlPolicy: ${result.first.ret} ${result.first.msg}")
            return Resource2.error(result.first.ret, result.first.msg)
        }
    }

    companion object {
        private const val TAG = "AdControlPolicyRepo"
    }
}
