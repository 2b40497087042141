/*
 * Exposes one native QUIC stream to OkHttp: getResponseHeaders and ResponseSource read the
 * response, and RequestSink writes the request body. The sink copies data through an 8 KiB direct
 * buffer and sends one native chunk per fill; on close it sends an empty chunk with the fin flag.
 * Native failures become OkHttp exceptions as in QuicConnection, except that a reset during body
 * transfer maps to CANCEL. The StreamTimeout objects are returned from timeout() but never entered
 * here, so time limits reach native code only as the millisecond arguments.
 */
package app.quic.bridge

import com.heytap.nearx.net.quic.QuicConnectionShutdownException
import com.heytap.nearx.net.quic.QuicHelper
import com.heytap.nearx.net.quic.QuicProtocolException
import com.heytap.nearx.net.quic.QuicSocketException
import com.heytap.nearx.net.quic.QuicSocketTimeoutException
import com.heytap.nearx.net.quic.QuicStreamResetException
import com.heytap.nearx.net.quic.RustObject
import java.io.IOException
import java.nio.ByteBuffer
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http3.QuicTimeoutRetryException
import okio.AsyncTimeout
import okio.Buffer
import okio.Sink
import okio.Source
import okio.Timeout

class QuicStream(val connection: QuicConnection, @RustObject val streamHandle: Long, val outFinished: Boolean, val readTimeoutMillis: Int, val writeTimeoutMillis: Int) {
    val responseSource = ResponseSource()
    val requestSink = RequestSink()

    val readTimeout = StreamTimeout()
    val writeTimeout = StreamTimeout()

    fun resetStream() {
        QuicHelper.rstStream(streamHandle, 256);
    }


    @Throws(IOException::class)
    fun getResponseHeaders(): Map<String, String> {
        try {
            // Unlike in QuicConnection, the timeout-type exceptions here drop the native message
            // and keep only the cause.
            return QuicHelper.readResponseHeaders(streamHandle, readTimeoutMillis);
        } catch (e: QuicConnectionShutdownException) {
            throw ConnectionShutdownException().apply {
                initCause(e)
            }
        } catch (e: QuicStreamResetException) {
            throw okhttp3.internal.http2.StreamResetException(ErrorCode.REFUSED_STREAM)
        } catch (e: QuicSocketTimeoutException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                initCause(e)
            }
        } catch (e: QuicProtocolException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                initCause(e)
            }
        } catch (e: QuicSocketException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                initCause(e)
            }
        }
    }

    /** A sink that writes the chunks of an outgoing transport stream.  */
    inner class RequestSink : Sink {
        val writeBuffer = ByteBuffer.allocateDirect(8 * 1024)
        var closed = false;
        /**
         * Starts as outFinished, so on a stream opened with its sending side finished, write,
         * flush and close are all no-ops.
         */
        var finished = outFinished

        init {
            // On the fresh buffer, rewind leaves position 0 and flip then sets the limit to 0, so
            // a flush before any write sends a zero-length chunk.
            writeBuffer.rewind().flip()
        }

        override fun flush() {
            if (finished) return;
            sendBuffer()
        }

        fun sendBuffer() {
            if(closed) throw IOException("stream closed")
            try {
                val length = writeBuffer.limit()
                QuicHelper.sendRequestBody(streamHandle, writeBuffer, length, false, writeTimeoutMillis)
            } catch (e: QuicConnectionShutdownException) {
                throw ConnectionShutdownException().apply {
                    initCause(e)
                }
            } catch (e: QuicStreamResetException) {
                throw okhttp3.internal.http2.StreamResetException(ErrorCode.CANCEL)
            } catch (e: QuicSocketTimeoutException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                    initCause(e)
                }
            } catch (e: QuicProtocolException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                    initCause(e)
                }
            } catch (e: QuicSocketException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                    initCause(e)
                }
            }
            // Setting the limit back to 0 after a send keeps the next flush from resending the
            // chunk, so a flush right after a write sends zero bytes with fin unset.
            writeBuffer.rewind().flip()
        }

        override fun close() {
            // closed is set before the native send, so if the fin chunk fails, a second close does
            // not retry it, and later flushes throw "stream closed".
            if(finished || closed) return
            closed = true;
            // Sends the emptied buffer with the fin flag set.
            writeBuffer.rewind().flip()
            try {
                val length = writeBuffer.limit()
                QuicHelper.sendRequestBody(streamHandle, writeBuffer, length, true, writeTimeoutMillis)
            } catch (e: QuicConnectionShutdownException) {
                throw ConnectionShutdownException().apply {
                    initCause(e)
                }
            } catch (e: QuicStreamResetException) {
                throw okhttp3.internal.http2.StreamResetException(ErrorCode.CANCEL)
            } catch (e: QuicSocketTimeoutException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                    initCause(e)
                }
            } catch (e: QuicProtocolException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                    initCause(e)
                }
            } catch (e: QuicSocketException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                    initCause(e)
                }
            }
        }

        override fun timeout(): Timeout {
            return writeTimeout
        }

        override fun write(source: Buffer, byteCount: Long) {
            if(finished) return
            var byteCountLeft = byteCount;
            while (byteCountLeft>0) {
                // clear opens all 8 KiB, read fills up to that many bytes from source, and flip
                // sets the limit to the bytes read with position 0. For example, byteCount 20000
                // from a source holding 20000 bytes goes out as chunks of 8192, 8192 and 3616.
                writeBuffer.clear()
                val readNum = source.read(writeBuffer).toLong()
                writeBuffer.flip().rewind()
                // An empty source ends the write silently, even if part of byteCount is still
                // unsent.
                if(readNum<=0) {
                    return
                }
                sendBuffer()
                byteCountLeft -= readNum
            }
        }
    }
    inner class StreamTimeout : AsyncTimeout() {
        override fun timedOut() {}

        override fun newTimeoutException(cause: IOException?): IOException {
            return IOException(cause);
        }
    }

    inner class ResponseSource : Source {
        val readBuffer = ByteBuffer.allocateDirect(256 * 1024)
        var finished: Boolean = false
        var closed = false;

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            // The closed check comes first, so a read after close throws even when the body had
            // already ended.
            if(closed)
                throw IOException("stream closed")
            if (finished) return -1L;

            var totalReadCount = 0L;
            var readCount = 0L
            // Loops until some bytes are moved or the body ends; each native read fills at most
            // byteCount bytes, capped at 256 KiB.
            while (readCount == 0L && byteCount > 0L) {
                readBuffer.clear()
                // The limit is byteCount capped at capacity, so a request for 8192 bytes allows
                // 8192, and one for 1 MiB allows 262144.
                readBuffer.limit(minOf(byteCount, readBuffer.capacity().toLong()).toInt())
                try {
                    // slice() gives native code a view that starts at position 0 and spans exactly
                    // the limit, and it leaves readBuffer's own position untouched.
                    val thisReadCount = QuicHelper.readResponseBody(streamHandle, readBuffer.slice(), readTimeoutMillis).toLong()
                    // At end of body, totalReadCount is always 0 here, because the loop continues
                    // only while nothing has been copied. The -1 comes on the next call via
                    // finished, and ResponseBodySource in Http3Codec reports completion on that
                    // -1.
                    if (thisReadCount == -1L) {
                        finished = true;
                        return totalReadCount;
                    }
                    totalReadCount += thisReadCount;
                    // The native call wrote through the slice without moving readBuffer. The limit
                    // is therefore set to the count and the position reset to 0, so the whole
                    // chunk is copied into sink.
                    readBuffer.limit(thisReadCount.toInt()).rewind()
                    readCount += sink.write(readBuffer)

                } catch (e: QuicConnectionShutdownException) {
                    throw ConnectionShutdownException().apply {
                        initCause(e)
                    }
                } catch (e: QuicStreamResetException) {
                    throw okhttp3.internal.http2.StreamResetException(ErrorCode.CANCEL)
                } catch (e: QuicSocketTimeoutException) {
                    throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                        initCause(e)
                    }
                } catch (e: QuicProtocolException) {
                    throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                        initCause(e)
                    }
                } catch (e: QuicSocketException) {
                    throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply {
                        initCause(e)
                    }
                }
            }
            return totalReadCount;
        }

        override fun timeout(): Timeout {
            return readTimeout
        }

        @Throws(IOException::class)
        override fun close() {
            // Only marks the source closed; the native stream is neither reset nor freed here, and
            // freeing is left to the StreamDestructor registered in QuicConnection.newStream.
            closed = true
            readBuffer.clear()
        }
    }
}
