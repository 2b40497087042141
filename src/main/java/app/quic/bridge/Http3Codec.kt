/*
 * Adapts one QuicStream to OkHttp's HttpCodec. writeRequestHeaders opens the stream on the
 * QuicConnection, the request-body methods drive its sink, and readResponseHeaders and
 * openResponseBody read from it. Because the stream field is lateinit, writeRequestHeaders must
 * run before any other override. The response body is wrapped in ResponseBodySource, which counts
 * bytes and reports completion to the StreamAllocation at most once.
 */
package app.quic.bridge

import http.HttpCodec
import http.HttpHeaders
import http.RealResponseBody
import http2.Http3Headers
import internal.Internal
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.ForwardingSource
import okio.Okio
import okio.Sink
import okio.Source

class Http3Codec(
    val chain: Interceptor.Chain,
    val streamAllocation: app.net.race.StreamAllocation,
    val connection: QuicConnection,
    val retryCount: Int
) : HttpCodec {

    /**
     * Reading this before writeRequestHeaders assigns it throws
     * UninitializedPropertyAccessException, for example in cancel() on a call that never sent
     * headers.
     */
    lateinit var stream: QuicStream

    override fun createRequestBody(request: Request, contentLength: Long): Sink {
        return stream.requestSink;
    }

    override fun flushRequestBody() {
        stream.requestSink.flush();
    }

    override fun finishRequestBody() {
        stream.requestSink.close();
    }

    override fun cancel() {
        stream.resetStream()
    }

    override fun openResponseBody(response: Response): ResponseBody {
        streamAllocation.eventListener.responseBodyStart(streamAllocation.call)

        val contentType = response.header("Content-Type")
        val contentLength = HttpHeaders.contentLength(response)
        val source = stream.responseSource
        return RealResponseBody(contentType, contentLength, Okio.buffer(ResponseBodySource(source)))
    }

    override fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
        val responseBuilder = Response.Builder().protocol(okhttp3.Protocol.HTTP_3)
        // Only :status, matched case-insensitively, is parsed as the response code, and a
        // non-numeric value throws NumberFormatException.
        stream.getResponseHeaders().forEach {entry: Map.Entry<String, String> ->
            if(entry.key.equals(":status", ignoreCase = true)) {
                responseBuilder.code(entry.value.toInt())
            } else {
                responseBuilder.a(entry.key, entry.value)
            }
        }
        if (expectContinue && Internal.instance.code(responseBuilder) == 100) {
            return null
        }
        responseBuilder.k(okhttp3.Protocol.HTTP_3.toString())
        return responseBuilder
    }

    override fun writeRequestHeaders(request: Request) {
        val hasRequestBody = request.b() != null
        // Names and values are decoded as US-ASCII, and toMap keeps only the last value when a
        // name repeats.
        val requestHeaders = Http3Headers.http2HeadersList(request).map {
            Pair(it.name.string(StandardCharsets.US_ASCII), it.value.string(StandardCharsets.US_ASCII))
        }.toMap()

        // outFinished is the negation of hasRequestBody, so a request without a body opens a
        // stream already finished on the sending side, and its request sink then ignores writes.
        stream = connection.newStream(requestHeaders, !hasRequestBody, chain)
    }

    inner class ResponseBodySource(delegate: Source) : ForwardingSource(delegate) {
        var bytesRead = 0L
        var closed = false

        private fun reportCompletion(e: IOException?) {
            // The closed flag limits completion to one report, whether it comes from end of body,
            // close() or a read error. For example, reads of 100, 50 and then -1 report 150 bytes,
            // and a later close() adds nothing.
            if (closed) return
            closed = true
            streamAllocation.streamFinished(false, this@Http3Codec, bytesRead, e)
        }

        @kotlin.Throws(IOException::class)
        override fun close() {
            super.close()
            reportCompletion(null)
        }

        @kotlin.Throws(IOException::class)
        override fun read(sink: okio.Buffer, byteCount: Long): Long {
            return try {
                val read = super.read(sink, byteCount);
                if (read > 0) { bytesRead += read }
                if (read == -1L) {
                    reportCompletion(null)
                }
                read
            } catch (e: IOException) {
                reportCompletion(e);
                throw e;
            }
        }
    }
}
