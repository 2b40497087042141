/*
 * Wraps each HTTP call in a trace segment unless its trace level is NONE or no segment is created
 * for it. After the response or failure, the segment gets call attachments, server IP, end time
 * and status. It is then uploaded from a finally block on every traced path.
 */
package com.heytap.okhttp.trace

import app.repository.HttpDnsLogger
import com.heytap.common.util.currentTimeMillis
import com.heytap.okhttp.extension.util.RequestConfigUtils
import com.heytap.trace.AppTrace
import com.heytap.trace.GridSpacingDecoration
import com.heytap.trace.TraceLevel
import url.AtlasFollowTracker
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Either dependency may be null, which means no logging, no upload, and a null ratio passed to
 * segment creation.
 */
internal class TraceInterceptor(private val logger: HttpDnsLogger?, private val appTrace: AppTrace?) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val request = originRequest.newBuilder()
        if (RequestConfigUtils.getTraceLevel(originRequest) === TraceLevel.NONE) {
            return chain.proceed(request.build())
        }
        val sample = GridSpacingDecoration.formatMethodName(
            originRequest.url.toString(),
            originRequest.method(),
            originRequest.header("Host")
        )
        // A null segment means the call is not traced, so it proceeds with the rebuilt request
        // alone.
        val traceSegment = GridSpacingDecoration.createSegment(sample, appTrace?.ratio())
        if (traceSegment == null) {
            return chain.proceed(request.build())
        }
        chain.call().request().s(traceSegment.traceId)
        logger?.log("AppTrace", "appTrace  traceId =  " + traceSegment.traceId)
        try {
            try {
                // A null id or level is turned into an empty string first.
                if (RequestConfigUtils.isRetryEnabled(originRequest)) {
                    // Pass the trace identity on to the server as request headers
                    request.a("traceId", traceSegment.traceId ?: "")
                    request.a("level", traceSegment.level ?: "")
                }

                // Attachments read the call's connect events only after proceed returns. The
                // status is the response code as text, for example "200".
                return chain.proceed(request.build()).also { response ->
                    TraceAttachmentHelper.addCallAttachments(traceSegment, chain.call())
                    // Empty when the request has no AtlasFollowTracker tag or the tag has no IP.
                    traceSegment.serverIp =
                        originRequest.tag(AtlasFollowTracker::class.java)?.serverIp() ?: ""
                    traceSegment.endTime = currentTimeMillis()
                    traceSegment.status = response.code.toString()
                }
            } catch (e: IOException) {
                traceSegment.endTime = currentTimeMillis()
                traceSegment.status = "error"
                traceSegment.errorMsg = e.toString()
                throw e
            } catch (e: RuntimeException) {
                traceSegment.endTime = currentTimeMillis()
                traceSegment.status = "error"
                traceSegment.errorMsg = e.toString()
                throw e
            }
        } finally {
            logger?.log("AppTrace", "upload com.heytap.trace-> $traceSegment")
            // Upload errors are logged and swallowed, so they do not replace the response or the
            // call's own exception.
            try {
                appTrace?.upload(traceSegment)
            } catch (uploadError: Throwable) {
                logger?.log("AppTrace", "upload error ", uploadError)
            }
        }
    }

    companion object {
    }
}
