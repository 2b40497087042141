/*
 * Adapts an untyped callback result to a typed profile response: call casts the response to
 * AcApiResponse<AcAccountInfo>, logs its code with the trace id and forwards it to the lambda
 * unchanged.
 */
package com.calnotec

import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.AcAccountInfo
import com.platform.usercenter.common.util.AcLogUtil

class ProfileCallback (
    private val traceId: String,
    private val callback: (AcApiResponse<AcAccountInfo>) -> Unit
    ) : AcCallback<Any?> {

    override fun call(response: Any?) {
        val mResponse = response as AcApiResponse<AcAccountInfo>?
        AcLogUtil.i("AcGetProfileApi", "requestBasicInfo response code: " + mResponse!!.code + "，" + "traceId: " + traceId)

        callback.invoke(mResponse)
    }
}
