package app.network.lottie

import android.util.Log
import com.heytap.pictorial.common.PictorialLog
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Response
import com.airbnb.lottie.network.LottieFetchResult

/**
 * Executes the given call synchronously and exposes the InputStream of the response body and
 * metadata about the response.
 */
class OkHttpFetchResult(private val call: Call) : LottieFetchResult {
    private val tag = "OkhttpLottieFetchResult"

    private var response: Response? = null
    private var error: Throwable? = null

    init {
        try {
            // The call runs once, synchronously, at construction; any failure is kept in error
            // rather than thrown, so callers must check isSuccessful() before reading the body.
            response = call.execute()
        } catch (e: Throwable) {
            error = e
        }
    }

    override fun isSuccessful(): Boolean =
        (try {
            // No response means the fetch failed, so this reports false instead of throwing.
            response?.isSuccessful ?: false
        } catch (e: IOException) {
            false
        }).also {
            PictorialLog.logInfo(tag, "[isSuccessful] result: ${it}, url: ${call.request().url()}")
        }

    @Throws(IOException::class)
    override fun bodyByteStream(): InputStream {
        // Throws when execute failed or the response has no body, so a null stream never reaches
        // the caller.
        return response?.body()?.byteStream()
            ?: throw IOException("Unable to fetch url: ${call.request().url()}")
    }

    override fun error(): String? = error?.let(Log::getStackTraceString)

    override fun contentType(): String? = response?.body()?.contentType()?.toString()

    /**
     * Cancels the call as well as closing the response, so close() is safe to call whether or not
     * execute succeeded.
     */
    override fun close() {
        call.cancel()
        response?.close()
    }
}
