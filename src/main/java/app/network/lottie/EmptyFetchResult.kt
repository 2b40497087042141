/*
 * A Lottie fetch result that always reports failure, with no error text and no content type. Its
 * body is an empty stream, and close does nothing.
 */
package app.network.lottie

import android.annotation.SuppressLint
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.InputStream
import com.airbnb.lottie.network.LottieFetchResult

/**
 * Fetch result used when no request could be made: never successful, with an empty body.
 */
class EmptyFetchResult : LottieFetchResult {
    @SuppressLint("RestrictedApi")
    override fun isSuccessful(): Boolean = false

    @SuppressLint("RestrictedApi")
    override fun bodyByteStream(): InputStream {
        // InputStream.nullInputStream is available on Android only from API 33, so older versions
        // fall back to an empty byte-array stream. Both report end of stream on the first read.
        return if (Build.VERSION.SDK_INT >= 33) {
            InputStream.nullInputStream()
        } else {
            ByteArrayInputStream(ByteArray(0))
        }
    }

    @SuppressLint("RestrictedApi")
    override fun error(): String? = null

    @SuppressLint("RestrictedApi")
    override fun contentType(): String? = null

    override fun close() = Unit
}
