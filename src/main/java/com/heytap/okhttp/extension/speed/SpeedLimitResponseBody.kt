/*
 * Wraps an OkHttp response body so that reads are throttled when downstream limiting is on, and
 * byte counts are reported to the speed detector. source() builds one buffered source over a
 * forwarding source and caches it, so every caller reads the same stream.
 */
package com.heytap.okhttp.extension.speed

import com.heytap.common.util.NumberUtils
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

/**
 * 限流响应体
 *
 * An older copy of SpeedResponseBody.
 */
internal class SpeedLimitResponseBody(
    private val responseBody: ResponseBody,
    private val speedDetector: SpeedDetector,
    private val speedManager: SpeedManager
) : ResponseBody() {

    private var source: BufferedSource? = null

    private fun wrap(source: Source): Source {
        return object : ForwardingSource(source) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                var bytesRead: Long = 0
                if (!speedManager.isDownFlowLimit()) {
                    bytesRead = super.read(sink, byteCount).also { bytesRead = it }
                } else {
                    // When limited, a read asks for at most 8192 bytes whatever byteCount was
                    // requested. For example, a request for 65536 returns at most 8192, so
                    // throttling is applied in small chunks.
                    speedManager.awaitReadSlot()
                    // when limited, read in fixed chunks of 8192 bytes
                    bytesRead =
                        super.read(sink, 8192L).also { bytesRead = it }
                    // A result of -1 marks end of stream, so no throttling or recording happens
                    // for it.
                    if (bytesRead != (-1).toLong()) speedManager.throttleRead(
                        speedDetector.getFullDownSpeed(),
                        bytesRead
                    )
                }
                if (bytesRead != (-1).toLong() && speedDetector.shouldRecordFlow()) {
                    speedDetector.recordDownFlow(bytesRead)
                }
                return bytesRead
            }
        }
    }

    override fun contentLength(): Long {
        return NumberUtils.normalize(responseBody.contentLength())
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The source is built on first use and reused after that. A second buffered wrapper would
        // miss bytes the first one had already pulled into its buffer.
        if (this.source == null) {
            this.source = wrap(this.responseBody.source()).buffer()
        }
        return this.source!!
    }
}
