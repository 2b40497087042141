package com.ixtavio.overseas.ad.strategy.api

import android.text.TextUtils
import com.ixtavio.overseas.ad.api.IErrorResult
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData
import com.ixtavio.overseas.ad.strategy.interapi.frequency.AdFrequencyDelegateImpl

/**
 * The checks a load passes before it is sent: each returns the error that stops the load, or
 * null when the load may go on.
 */
open class AdInterceptor {

    /** Stops a load made before the SDK has a context, or without request parameters. */
    fun baseIntercept(reqId: String?, reqAdParams: ReqNativeAdParams?): IErrorResult? {
        val err = when {
            AppManager.instance.getContext() == null ->
                ResponseErr.Res.L2.Verify.SDK_NOT_INIT to "SDK is not init!"
            reqAdParams == null ->
                ResponseErr.Show.AdServer.L2.ERROR_REQUEST_PARAMS to "request params is null"
            else -> return null
        }
        return AdErrorResult(err.first.value, err.second).apply {
            this.reqId = reqId
            reqAdParams?.let { fillRequest(this, it) }
        }
    }

    /**
     * Stops a load for a position without id or strategy, or one whose strategy's frequency
     * limit is reached.
     */
    fun strategyIntercept(posId: String?, reqAdParams: ReqNativeAdParams?, strategy: PosIdInfoData?): IErrorResult? {
        val err = when {
            TextUtils.isEmpty(posId) ->
                ResponseErr.Res.L2.Verify.ILLEGAL_POS_ID to "posId is empty"
            strategy == null ->
                ResponseErr.Res.L2.Strategy.POSID_STRATEGY_NOT_EXIST to "no strategy for posId:$posId"
            !AdFrequencyDelegateImpl.canRequestAd(AppManager.instance.getContext(), strategy) ->
                ResponseErr.Res.L2.Strategy.STRATEGY_REJECT_BY_FREQUENCY to "rejected by frequency:$posId"
            else -> return null
        }
        return AdErrorResult(err.first.value, err.second).apply {
            this.posId = posId
            posIdInfoData = strategy
            reqAdParams?.let { fillRequest(this, it) }
        }
    }

    private fun fillRequest(result: AdErrorResult, params: ReqNativeAdParams) {
        result.reqId = params.reqId
        result.mediaReqId = params.mediaReqId
        result.chainId = params.chainId
        result.adRequestType = params.adRequestType
    }
}
