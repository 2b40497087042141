/*
 * Performs HttpURLConnection GET requests and wraps the result in an HttpResponse whose body is
 * either buffered in memory or streamed into a file. openConnection builds the URL with its query
 * parameters, applies timeouts and headers, and connects, and sendRequest then reads the response.
 * Neither read method lets an exception escape: each turns it into a status-400 response carrying
 * the exception text and an empty body.
 */
package com.oplus.nearx.net

import com.oplus.nearx.cloudconfig.bean.bufferOf
import com.oplus.nearx.cloudconfig.bean.sourceOf
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import java.io.BufferedInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

object DefaultHttpClient : HttpClient {

  override fun sendRequest(request: HttpRequest): HttpResponse {
    try {
      val connection = openConnection(request)

      // Only status 200 reads inputStream, and every other code reads errorStream, so an error
      // body is still returned.
      val requestStream = if (connection.responseCode == 200) {
        connection.inputStream
      } else {
        connection.errorStream
      }

      return bufferOf(requestStream.sourceOf()).run {
        // The body is read completely and the stream closed here, so the body lambda returns these
        // cached bytes.
        val data = readByteArray()
        close()

        val responseCode = connection.responseCode
        val responseMessage = connection.responseMessage

        // Drops the null-keyed status line and any empty entries, and joins repeated header values
        // with ", ", so two Set-Cookie values become one string.
        val headers = connection.headerFields
          .filter { it.key != null && !it.value.isNullOrEmpty() }
          .map { it.key to it.value.joinToString() }
          .toMap()
          .toMutableMap()
        HttpResponse(
          responseCode,
          responseMessage,
          headers,
          { data },
          { connection.contentLength.toLong() },
          request.extras
        )
      }

    } catch (e: Exception) {
      return HttpResponse(
        400,
        e.toString(),
        ConcurrentHashMap<String, String>(),
        { ByteArray(0) },
        { 0 },
        request.extras
      )
    }
  }

  /**
   * Appends the response body to [file], saving the running byte count in [dirConfig] under [name].
   */
  fun downloadToFile(
    connection: HttpURLConnection,
    dirConfig: DirConfig,
    file: RandomAccessFile,
    name: String
  ): HttpResponse {
    return try {
      connection.apply {
        val contentLength = dirConfig.getDownloadedBytes(name)
        // Counting starts from the stored total, so a resumed download keeps a running figure:
        // with 4096 stored and chunks of 2048 then 100, it saves 6144 and then 6244.
        var receivedBytes = contentLength
        val buffer = ByteArray(2048)
        val inputStream = BufferedInputStream(getInputStream())
        try {
        while (true) {
          val bufferCount = inputStream.read(buffer)
          if (bufferCount == -1) {
            break
          }
          file.write(buffer, 0, bufferCount)
          receivedBytes += bufferCount
          // The count is saved after every chunk, so the stored figure matches what was written if
          // the transfer stops partway.
          dirConfig.saveDownloadedBytes(name, receivedBytes)
        }
        } finally {
          inputStream.close()
        }
        val responseCode = responseCode
        val responseMessage = responseMessage
        val headers = headerFields
          .filter { it.key != null && !it.value.isNullOrEmpty() }
          .map { it.key to it.value.joinToString() }
          .toMap()
          .toMutableMap()
        HttpResponse(
          responseCode,
          responseMessage,
          headers,
          {
            // The body has already gone to the file, so the response carries no bytes.
            ByteArray(0)
          },
          { connection.contentLength.toLong() },
          mutableMapOf()
        )
      }
    } catch (e: Exception) {
      HttpResponse(
        400,
        e.toString(),
        ConcurrentHashMap<String, String>(),
        { ByteArray(0) },
        { 0 },
        mutableMapOf()
      )
    }
  }

  @Throws(IOException::class)
  fun openConnection(request: HttpRequest): HttpURLConnection {
    var requestUrl: String = request.url
    // Uses "&" when the URL already has a query, so "h/p?a=1" plus b=2 gives "h/p?a=1&b=2".
    var query = "?"
    if (requestUrl.contains(query)) {
      query = "&"
    }
    request.queryParams.forEach { (key, value) ->
      requestUrl = "$requestUrl$query$key=$value"
      query = "&"
    }
    val url = URL(requestUrl)
    val connection = url.openConnection() as HttpURLConnection
    connection.apply {
      requestMethod = "GET"
      val connectTimeout = (request.getNumber("OKHTTP_CONNECT_TIME_OUT") as Number).toInt()
      // A zero or negative timeout leaves the connection's default unchanged.
      if (connectTimeout > 0) {
        connection.connectTimeout = connectTimeout
      }

      val readTimeout = (request.getNumber("OKHTTP_READ_TIME_OUT") as Number).toInt()
      if (readTimeout > 0) {
        connection.readTimeout = readTimeout
      }

      request.headers.forEach { (key, value) ->
        setRequestProperty(key, value)
      }

      connect()
    }
    return connection
  }
}
