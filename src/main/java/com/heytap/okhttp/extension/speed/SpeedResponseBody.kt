/*
 * Wraps a response body so every read goes through a forwarding source. While downloads are
 * limited, each read waits on the SpeedManager read deadline, reads one bounded chunk and charges
 * it to that deadline. The bytes are then reported to the SpeedDetector while it is listening.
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

class SpeedResponseBody(
    private val responseBody: ResponseBody,
    private val speedDetector: SpeedDetector,
    private val speedManager: SpeedManager
): ResponseBody(){

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return NumberUtils.normalize(responseBody.contentLength())
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // Built once and reused, so bytes already buffered are kept across calls to source().
        if (bufferedSource == null) {
            val source = responseBody.source()
            bufferedSource = wrapSource(source).buffer()
        }
        return bufferedSource!!
    }

    private fun wrapSource(source: Source) : Source{
        return SpeedSource(source)
    }

    inner class SpeedSource(source: Source) : ForwardingSource(source){

        override fun read(sink: Buffer, byteCount: Long): Long {
            val read: Long
            if(!speedManager.isDownLimited()){
                read = super.read(sink, byteCount)
            }else{
                speedManager.awaitReadSlot()
                // Throttled reads always use a fixed 8 KiB chunk
                val throttleRead = super.read(sink, 8192L);
                // At end of stream the -1 result is neither charged nor counted.
                if (throttleRead != -1L) {
                    // Example: with downSpeed 0, downLimit 0.5 and a detector speed of 32768, the
                    // rate is 16384 bytes per second, so 8192 bytes moves the deadline 0.5 s
                    // later.
                    speedManager.throttleRead(speedDetector.getFullDownSpeed(), throttleRead)
                }
                read = throttleRead
            }
            if (read != -1L && speedDetector.isListening()){
                speedDetector.addDownBytes(read)
            }
            return read
        }

    }
}
