/*
 * Turns the account SDK's request callback into a single AcApiResponse for an AcCallback. Start
 * and loading only log the request name and trace id. On finish it first re-inits the SDK with the
 * config the client kept in sdkConfig. It then reports one of three outcomes: a null result, a
 * missing token, or a token with device id, ssoid and country.
 */
package com.calnotec

import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.http.AccountNameTask
import com.heytap.usercenter.accountsdk.model.SignInAccount
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.util.AcLogUtil

class AccountRequestCallback(
    val requestName: String,
    val traceId: String,
    val client: OldAccountClient2,
    val callback: AcCallback<Any>
) : AccountNameTask.onReqAccountCallback {
    override fun onReqStart() {
        AcLogUtil.i("AcOldAccountClient", "request $requestName start..traceId: $traceId")
    }

    override fun onReqLoading() {
        AcLogUtil.i("AcOldAccountClient", "request $requestName loading..traceId: $traceId")
    }

    override fun onReqFinish(result: Any?) {
        val signInAccount = result as SignInAccount?
        // Restore the SDK config saved before the request
        client.sdkConfig?.also { AccountAgentClient.get().init(it) }

        AcLogUtil.s("AcOldAccountClient", "request $requestName finish, data: ${signInAccount}，traceId: $traceId")
        AcLogUtil.i("AcOldAccountClient", "request $requestName finish, data is null? ${signInAccount == null}，traceId: $traceId")

        // A null result ends the request with REMOTE_DATA_NULL and no data; the return leaves
        // onReqFinish.
        val data: SignInAccount = signInAccount ?: run {
            val resCode = ResponseEnum.REMOTE_DATA_NULL
            callback.call(AcApiResponse(resCode.code, resCode.remark, null))
            return
        }

        val token = data.token
        val deviceId = data.deviceId ?: ""
        // The SDK's numeric result code goes through Logger2's mapping and is used only on the
        // failure path below.
        val resCode = Logger2.instance.convertResultCode(data.resultCode.toInt())
        val resMsg = data.resultMsg ?: ""
        val untaggedId = data.userInfo?.ssoid ?: ""
        val country = data.userInfo?.country ?: ""

        // A missing token decides failure, even when userInfo is present; the converted code and
        // message are passed on unchanged.
        if (token == null) {
            AcLogUtil.e("AcOldAccountClient", "request $requestName fail, code: $resCode, msg: $resMsg，traceId: $traceId")
            callback.call(AcApiResponse(resCode, resMsg, null))
            return
        }

        AcLogUtil.i("AcOldAccountClient", "request $requestName success，traceId: $traceId")
        // Success carries SUCCESS with a null message; a missing deviceId, ssoid or country
        // becomes an empty string.
        callback.call(AcApiResponse(ResponseEnum.SUCCESS.code, null, AcAccountToken(token, deviceId, untaggedId, null, country, null)))
    }
}
