/*
 * Wraps another request body so its bytes reach the network through a forwarding sink. When
 * uploads are limited, that sink paces writes with the shared SpeedManager. It also reports
 * written byte counts to the SpeedDetector. Length and content type come straight from the wrapped
 * body.
 */
package com.heytap.okhttp.extension.speed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

class SpeedRequestBody(
    private val requestBody: RequestBody,
    private val speedDetector: SpeedDetector,
    private val speedManager: SpeedManager
): RequestBody() {
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        val sink1 = wrapSink(sink)
        val bufferedSink = sink1.buffer()
        requestBody.writeTo(bufferedSink)
        // Flushing pushes what the wrapped body left in this buffer through SpeedSink, so those
        // bytes are also written, throttled and counted.
        bufferedSink.flush()
    }

    private fun wrapSink(sink: Sink) : Sink{
        return SpeedSink(sink)
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    inner class SpeedSink(sink: Sink): ForwardingSink(sink) {

        override fun write(source: Buffer, byteCount: Long) {
            if (!speedManager.isUpLimited()) {
                super.write(source, byteCount)
            }else{
                speedManager.awaitWriteSlot()
                super.write(source, byteCount);
                speedManager.throttleWrite(speedDetector.getFullUpSpeed(), byteCount);
            }
            if(speedDetector.isListening()){
                speedDetector.addUpBytes(byteCount)
            }
        }

    }

}
