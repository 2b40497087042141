/*
 * Wraps an OkHttp request body so that uploads pass through the speed manager's throttling when
 * upstream limiting is on, and reports written byte counts to the speed detector. Length and media
 * type come straight from the wrapped body.
 */
package com.heytap.okhttp.extension.speed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

/**
 * 限流请求体
 *
 * An older copy of SpeedRequestBody.
 */
internal class SpeedLimitRequestBody(
    private val requestBody: RequestBody,
    private val speedDetector: SpeedDetector,
    private val speedManager: SpeedManager
) : RequestBody() {

    private fun wrap(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                if (!speedManager.isUpFlowLimit()) {
                    super.write(source, byteCount)
                } else {
                    // When limited, the write waits for a slot first, then reports the full upload
                    // speed and this chunk's size after it is forwarded.
                    speedManager.awaitWriteSlot()
                    super.write(source, byteCount)
                    speedManager.afterWritten(speedDetector.getFullUpSpeed(), byteCount)
                }
                // Recording runs on both paths, so counted flow does not depend on whether
                // limiting is on.
                if (speedDetector.shouldRecordFlow()) {
                    speedDetector.recordUpFlow(byteCount)
                }
            }
        }
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val bos = wrap(sink).buffer()
        requestBody.writeTo(bos)
        // The buffer made by buffer() keeps bytes until flushed, so without this flush the tail of
        // the body could skip the throttled write.
        bos.flush()
    }
}
