/*
 * Wraps a native QUIC connection handle. connect formats the route's address, opens the native
 * connection and stores the stream limit, and newStream opens native streams on it, registering
 * each one for native cleanup. Both methods translate native exceptions into OkHttp's shutdown,
 * stream-reset and QuicTimeoutRetryException types. The synchronized accessors that query native
 * state pass nativeHandle straight to QuicHelper.
 */
package app.quic.bridge

import com.heytap.common.util.AppInfoHelper
import com.heytap.nearx.net.quic.Destructor
import com.heytap.nearx.net.quic.QuicConnectionShutdownException
import com.heytap.nearx.net.quic.QuicHelper
import com.heytap.nearx.net.quic.QuicProtocolException
import com.heytap.nearx.net.quic.QuicSocketException
import com.heytap.nearx.net.quic.QuicSocketTimeoutException
import com.heytap.nearx.net.quic.QuicStreamResetException
import com.heytap.nearx.net.quic.RustObject
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Route
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http3.QuicTimeoutRetryException

class QuicConnection constructor(@RustObject val nativeHandle: Long) {
    private var shutdown = false
    /**
     * Defaults to 1, but connect always overwrites it, and nothing in this class checks it when
     * opening streams.
     */
    private var maxStreams = 1

    companion object Companion {
        @JvmStatic
        @Throws(IOException::class)
        fun connect(chain: Interceptor.Chain, route: Route, timeoutMillis: Int, maxStreams: Int): QuicConnection {
            val ip = route.d().getAddress().getHostAddress()
            val socket = if (AppInfoHelper.isIpv4Address(ip)) {
                "$ip:${route.a().n().B()}"
            } else {
                "[$ip]:${route.a().n().B()}"
            }
            // The native connect receives the host name as SNI, not the resolved IP.
            val sni = route.a().n().host()
            try {
                val hasRequestBody = chain.request().m()
                val handle = QuicHelper.connect(socket, sni, timeoutMillis, hasRequestBody)
                return QuicConnection(handle).apply {
                    shutdown = hasRequestBody
                    this.maxStreams = maxStreams
                }
            } catch (e: QuicConnectionShutdownException) {
                throw ConnectionShutdownException().apply {
                    initCause(e)
                }
            } catch (e: QuicStreamResetException) {
                throw okhttp3.internal.http2.StreamResetException(ErrorCode.REFUSED_STREAM)
            } catch (e: QuicSocketTimeoutException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT, e.message).apply {
                    initCause(e)
                }
            } catch (e: QuicProtocolException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT, e.message).apply {
                    initCause(e)
                }
            } catch (e: QuicSocketException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT, e.message).apply {
                    initCause(e)
                }
            }
        }
    }

    @Synchronized
    fun release() {
    }

    @Synchronized
    fun isZeroRttEnabled(): Boolean {
        return QuicHelper.checkZeroRttEnable(nativeHandle)
    }

    /**
     * Frees the native connection on the calling thread while holding this object's monitor.
     */
    @Synchronized
    fun destruct() {
        ConnectionDestructor(nativeHandle).run()
    }

    @Synchronized
    fun isShutdown(): Boolean {
      return shutdown
    }

    @Synchronized
    fun getConnectionInfo(): String {
        return QuicHelper.reportInfo(nativeHandle);
    }

    /**
     * Each call crosses into native code, and true means the native side has not reported the
     * connection closed.
     */
    @Synchronized
    fun isOpen(): Boolean {
        return !QuicHelper.isConnectionClosed(nativeHandle);
    }

    @Synchronized
    fun getMaxStreamCount(): Int {
        return maxStreams
    }

    @Throws(IOException::class)
    fun newStream(
        requestHeaders: Map<String, String>,
        outFinished: Boolean,
        chain: Interceptor.Chain
    ): QuicStream {
        val readTimeoutMillis = chain.a()
        val writeTimeoutMillis = chain.e()
        try {
            // The native open gets a fixed 3000 argument, while the two values read from the chain
            // above go only to the QuicStream for its later calls.
            val handle = QuicHelper.newStream(nativeHandle, requestHeaders, outFinished, 3000)
            val stream = QuicStream(this, handle, outFinished, readTimeoutMillis, writeTimeoutMillis)
            // StreamDestructor captures only the Long handle, not the QuicStream, so it can free
            // the native stream without referencing the stream object.
            Destructor.register(stream, StreamDestructor(handle))
            return stream
        } catch (e: QuicConnectionShutdownException) {
            throw ConnectionShutdownException().apply {
                initCause(e)
            }
        } catch (e: QuicStreamResetException) {
            throw okhttp3.internal.http2.StreamResetException(ErrorCode.REFUSED_STREAM)
        } catch (e: QuicSocketTimeoutException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT, e.message).apply {
                initCause(e)
            }
        } catch (e: QuicProtocolException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT, e.message).apply {
                initCause(e)
            }
        } catch (e: QuicSocketException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT, e.message).apply {
                initCause(e)
            }
        }
    }
}
