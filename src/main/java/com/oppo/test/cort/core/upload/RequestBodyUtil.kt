/*
 * Wraps an InputStream as an OkHttp request body that streams the bytes when written and then
 * closes the stream.
 */
package com.oppo.test.cort.core.upload

import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import okio.Source
import util.SocketUtils

internal object RequestBodyUtil {
    fun create(mediaType: MediaType, inputStream: InputStream): RequestBody {

        return object : RequestBody() {

            /**
             * available() is only an estimate of the readable bytes, and an IOException reports a
             * length of 0.
             */
            override fun contentLength(): Long {
                return try {
                    inputStream.available().toLong()
                } catch (e: IOException) {
                    e.printStackTrace()
                    0
                }
            }

            override fun contentType(): MediaType = mediaType

            /**
             * The source is closed even when writing fails, and closing it closes the input
             * stream, so this body can be written only once.
             */
            override fun writeTo(sink: BufferedSink) {
                var source: Source? = null
                try {
                    source = inputStream.source()
                    source?.also { sink.writeAll(it) }
                } finally {
                    SocketUtils.closeQuietly(source)
                }
            }
        }
    }
}
