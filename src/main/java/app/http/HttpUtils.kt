/*
 * Sends a POST request over HttpURLConnection and delivers the outcome to an AuthCallback through
 * the poster from MainThreadHolder. postRequest sets headers, writes the optional body, and reads
 * a 200 response fully into memory. It hands that response over as a UTF-8 String or as the raw
 * ByteArrayOutputStream, depending on resultClazz. Other status codes and IOExceptions go through
 * postError, which logs the message and posts onError.
 */
package app.http

import app.flags.HttpLogger
import app.thread.MainThreadHolder
import com.heytap.mspsdk.auth.api.inter.AuthCallback
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

object HttpUtils {
    private const val TAG = "HttpUtils"

    /**
     * Casts away the wildcard so onError can be called on a callback of any result type, since
     * onError does not take a T.
     */
    private fun invokeErrorCallback(callback: AuthCallback<*>, code: Int, msg: String?) {
        (callback as AuthCallback<Any>).onError(code, msg)
    }

    /**
     * Posts the error through the poster rather than calling the callback directly on the caller's
     * thread.
     */
    fun <T> postError(callback: AuthCallback<T>, code: Int, msg: String?) {
        HttpLogger.d(TAG, "error = $msg")
        MainThreadHolder.poster.post { invokeErrorCallback(callback, code, msg) }
    }

    /**
     * Blocks the calling thread while it connects, writes and reads, and each of those steps is
     * limited to 15000 ms.
     */
    fun postRequest(
        url: String,
        headers: Map<String, String>,
        body: ByteArray?,
        resultClazz: Class<*>,
        callback: AuthCallback<*>
    ) {
        HttpLogger.d(TAG, "url = $url")
        val urlBuilder = StringBuffer()
        var connection: HttpURLConnection? = null
        try {
            val httpUrl = URL(url)
            val urlConnection = httpUrl.openConnection() as HttpURLConnection
            connection = urlConnection
            // Headers must be set before outputStream is requested, because request properties
            // can't change once the connection is established.
            for ((key, value) in headers) {
                urlConnection.setRequestProperty(key, value)
            }
            urlConnection.requestMethod = "POST"
            urlConnection.connectTimeout = 15 * 1000
            urlConnection.readTimeout = 15 * 1000
            urlConnection.doInput = true
            urlConnection.doOutput = true
            urlConnection.useCaches = false
            val paramsBytes = urlBuilder.toString().toByteArray()

            val outputStream = urlConnection.outputStream
            if (paramsBytes.isNotEmpty()) {
                outputStream.write(paramsBytes)
            }
            if (body != null) {
                outputStream.write(body)
            }
            HttpLogger.instance.log("headers = $headers")
            HttpLogger.instance.log("queryParams = $urlBuilder  ")
            HttpLogger.instance.log("body = " + (body?:""))
            outputStream.close()
            HttpLogger.instance.log("responseCode = " + urlConnection.responseCode)
            if (urlConnection.responseCode == 200) {
                val inputStream = urlConnection.inputStream
                val baos = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                // No response stream: give up without notifying the callback
                if (inputStream == null) {
                    return
                }
                var len: Int
                // Reads in chunks of up to 1024 bytes until read returns -1.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    baos.write(buffer, 0, len)
                }
                inputStream.close()
                // Compares class names, so only String yields text, and any other class receives
                // the buffer.
                if (resultClazz.name == String::class.java.name) {
                    val result = String(baos.toByteArray(), Charset.forName("utf-8"))
                    HttpLogger.d(TAG, "response = $result")
                    MainThreadHolder.poster.post {
                        (callback as AuthCallback<String>).onSuccess(result)
                    }
                } else {
                    MainThreadHolder.poster.post {
                        (callback as AuthCallback<ByteArrayOutputStream>).onSuccess(
                            baos
                        )
                    }
                }
            } else {
                postError(callback, urlConnection.responseCode, urlConnection.responseMessage)
            }
        } catch (e: IOException) {
            // An IOException is reported with code -1, which no HTTP status uses.
            postError(callback, -1, e.message)
        } finally {
            // Runs on every path, including the early return, so the connection is always
            // released.
            connection?.disconnect()
        }
    }
}
