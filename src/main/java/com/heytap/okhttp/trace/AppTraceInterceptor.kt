/*
 * Records a trace segment for each sampled OkHttp request and uploads it through appTrace.
 * Requests whose trace level is NONE, or for which AdSdkInitializer returns no segment, pass
 * through untouched. Otherwise the trace id is logged and can be sent as headers. After the chain
 * proceeds, the segment gets server IP, end time and status, or error details if the call throws.
 * Upload runs in a finally block, so failed calls are reported too.
 */
package com.heytap.okhttp.trace

import logging.Logger
import network.ServerIpTag
import com.heytap.common.util.currentTime
import com.heytap.okhttp.extension.util.RequestExtFunc.getTraceLevel
import com.heytap.okhttp.extension.util.RequestExtFunc.isEnableCustomizeHeader
import com.heytap.trace.AdSdkInitializer
import com.heytap.trace.AppTrace
import com.heytap.trace.TraceLevel
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AppTraceInterceptor(val logger: Logger?, val appTrace: AppTrace? = null) : Interceptor {

    companion object {
        const val TAG = "AppTrace"
        const val HEADER_HOST = "Host"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originRequest = chain.request()
        val requestBuilder = originRequest.newBuilder()
        if (originRequest.getTraceLevel() == TraceLevel.NONE) {
            return chain.proceed(requestBuilder.build())
        }
        val requestUrl = originRequest.url.toString()
        val traceKey = AdSdkInitializer.createTraceKey(requestUrl, originRequest.method(), originRequest.header(HEADER_HOST))
        // A null segment means the request is not traced, so it proceeds without headers or
        // upload.
        val segment = AdSdkInitializer.fetchTraceSegment(traceKey, appTrace?.samplingRatio)
                ?: return chain.proceed(requestBuilder.build())
        // tag the call's own request with the trace id
        val heytapRequest = chain.call().request()
        heytapRequest.p(segment.traceId)
        logger?.log(TAG, "appTrace  traceId =  ${segment.traceId}")
        try {
            if (originRequest.isEnableCustomizeHeader()) {
                // Null ids and levels are sent as empty header values.
                requestBuilder.addHeader("traceId", segment.traceId ?: "")
                requestBuilder.addHeader("level", segment.level ?: "")
            }
            val response = chain.proceed(requestBuilder.build())
            // Only successful calls reach this, so failed calls carry no URL or timing
            // attachments.
            TraceAttachment.contextAttachment(segment, chain.call())
            // Empty when no ServerIpTag was attached to the request.
            segment.serverIp = originRequest.tag(ServerIpTag::class.java)?.serverIp ?: ""
            segment.endTime = currentTime()
            segment.status = "${response.code}"
            return response
        } catch (e: IOException) {
            segment.endTime = currentTime()
            segment.status = "error"
            segment.errorMsg = e.toString()
            // The original exception is rethrown after recording it; other Throwables skip these
            // fields but are still uploaded in finally.
            throw e
        } catch (e: RuntimeException) {
            segment.endTime = currentTime()
            segment.status = "error"
            segment.errorMsg = e.toString()
            throw e
        } finally {
            logger?.log(TAG, "upload com.heytap.trace-> $segment")
            // Upload failures are logged and swallowed so they cannot replace the response or the
            // call's own exception.
            try {
                appTrace?.upload(segment)
            } catch (navigateError: Throwable) {
                logger?.log(TAG, "upload error ", navigateError)
            }
        }
    }

}
