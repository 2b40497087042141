/*
 * Records stream failures on the call's stats by appending the exception class name and message to
 * its error message; the QUIC path also sets the request's QUIC retry status, hands the exception
 * to the stream allocation's reporter, and closes the stats through HttpStatHelper.
 */
package com.heytap.okhttp.extension

import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.okhttp.extension.util.CallExtFunc
import com.heytap.okhttp.extension.util.RequestExtFunc
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import ui.f_2

/**
 * @description 异常处理
 */
object ExceptionStub {

    @JvmStatic
    fun httpStreamFailed(
        client: OkHttpClient,
        call: Call,
        e: Exception
    ) {
        // Calls without stats skip the recording.
        val stat = CallExtFunc.getCallStat(call)
        stat?.let {
            it.httpStat.errorMessage.append(e.javaClass.name).append(":").append(e.message)
        }
    }

    @JvmStatic
    fun quicStreamFailed(
        client: OkHttpClient,
        call: Call,
        request: Request,
        streamAllocation: f_2,
        e: Exception
    ) {
        // The retry status is set before the stats check, so it applies even when the call has no
        // stats.
        RequestExtFunc.setQuicRetryStatus(request)
        val reporter = streamAllocation.h()
        reporter?.x(e)
        streamAllocation.r(null)
        val stat = CallExtFunc.getCallStat(call)
        stat?.let { callStat ->
            callStat.httpStat.errorMessage.append(e.javaClass.name).append(":").append(e.message)
            // let runs even when the component is null, and the safe calls then skip both
            // callException and callEnd; callEnd receives false.
            client.A?.getComponent(HttpStatHelper::class.java).let {
                it?.callException(callStat, e)
                it?.callEnd(callStat, false)
            }
        }
    }
}
