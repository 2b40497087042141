/*
 * Processes the result of an auth request before handing it to the caller's lambda. call may remap
 * the response code, logs it and records a trace chain node. It then checks any returned data with
 * AcRequestHelper and passes the data on to it, or substitutes a parse error and re-enters itself.
 * Some codes add a binder trace or a call under the "AuthLocal" tag. The lambda receives the final
 * response once for each external call.
 */
package com.calnotec

import android.content.Context
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AuthResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.account.ams.trace.AcChainManager
import com.platform.usercenter.account.ams.trace.AcTraceHelper
import com.platform.usercenter.common.util.AcEnvUtil
import com.platform.usercenter.common.util.AcJsonUtils
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcRequestHelper

class AuthCallback(
    private val traceId: String,
    private val context: Context,
    private val appId: String,
    private val sourceTag: String,
    private val callback: (AcApiResponse<AuthResponse>) -> Unit
) : AcCallback<AcApiResponse<AuthResponse>> {

    override fun call(response: AcApiResponse<AuthResponse>) {
        // Taken before logging and tracing, so the chain node spans from here to the moment it is
        // added.
        val realEndTime: Long = System.currentTimeMillis()
        var mResponse = response
        val mCode = mResponse.code
        val ret: Int = Logger2.INSTANCE.convertCode(mCode)
        // When the converted code differs, a new response keeps the original message and data, so
        // everything below sees the converted code.
        if (ret != mCode) {
            mResponse = AcApiResponse(ret, mResponse.msg, mResponse.data)
        }
        AcLogUtil.i(
            "AcAuthApi",
            "auth finish. response: " + mResponse.code + ", data is null? " + (mResponse.data == null) + "，" + "traceId: " + traceId
        )
        AcLogUtil.s("AcAuthApi", "auth finish, response " + AcJsonUtils.toJson(mResponse))

        // The code and message map and the auth-data summary both go into one chain node named
        // AcAuthApi_response; the summary is passed as the string form of its map.
        val params = AcTraceHelper.mapOfBizResponse(appId, sourceTag, mResponse.code, mResponse.msg)
        val paramExt = AcTraceHelper.mapOfAuthResponse(mResponse.data).toString()
        AcChainManager.addChainNode(
            traceId,
            context,
            params,
            realEndTime,
            System.currentTimeMillis(),
            "AcAuthApi_response",
            null,
            null,
            paramExt
        )

        mResponse.data?.let {
            // A false result replaces the response with PARSE_ID_ERROR, which carries no data, and
            // re-enters call. The nested call skips this block, logs and traces again, and invokes
            // the callback, so the return keeps the callback from running twice.
            if (!AcRequestHelper.a(it)) {
                AcLogUtil.e("AcAuthApi", "it parse error!")
                mResponse = ResponseEnum.PARSE_ID_ERROR.let {
                    AcApiResponse(it.code, it.remark)
                }
                this.call(mResponse)
                return
            }

            AcRequestHelper.a(context, it, appId)
        }

        // These branches compare ret, the converted code. A dead remote service records a binder
        // trace with the package name and version. An expired network auth makes a call with the
        // same "AuthLocal" tag that LocalAuthReader passes.
        if (ret == ResponseEnum.REMOTE_SERVICE_DEAD.code) {
            val pkgName = AcEnvUtil.getPkgName(context)
            val pkgVersion: String = AcEnvUtil.getPkgVersion(context)
            AcTraceHelper.binderDepthTrace(
                appId,
                sourceTag,
                pkgName,
                pkgVersion,
                System.currentTimeMillis(),
                ret,
                response.msg ?: "",
                traceId
            )
        } else if (ret == ResponseEnum.NET_AUTH_EXPIRED.code) {
            AcRequestHelper.a(context, "AuthLocal", appId)
        }

        callback.invoke(mResponse)
    }
}
