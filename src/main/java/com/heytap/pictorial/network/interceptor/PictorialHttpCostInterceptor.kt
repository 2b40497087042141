package com.heytap.pictorial.network.interceptor

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @describe: 请求耗时的监控
 */
class PictorialHttpCostInterceptor : Interceptor {
  private val tag = "PictorialHttpCostInterceptor"
  private val cacheControlHeader = "Cache-Control"

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    // The measured time covers everything downstream, including any interceptors after this one
    // and the network call.
    val currentTimeMillis = System.currentTimeMillis()
    val request: Request = chain.request()
    val baseUrl = request.url().newBuilder().build()
    // The flag is read from the request as it reaches this interceptor, so it has effect only if
    // no earlier interceptor has already stripped it.
    val localCacheEanble = baseUrl.queryParameter("localCacheEanble")
    val response: Response = chain.proceed(request)
    val newTimeMillis = System.currentTimeMillis()
    PictorialLog.logInfo(
      tag,
      "[intercept] request url = %s, code = %d, time = %d ",
      request.url(),
      response.code(),
      newTimeMillis - currentTimeMillis
    )
    //打印未知的失败错误码
    response.code().also {
      logFailure(it)
    }
    if ("true" != localCacheEanble) {
      return response
    }

    val cacheControl: CharSequence? = request.header(cacheControlHeader)
    val cp = CacheControl.Builder()
      .maxAge(PictorialOkHttpClient.getCacheTime(), TimeUnit.SECONDS)
      .build()
    //请求已带有 Cache-Control 时不改写响应
    if (cacheControl != null && "" != cacheControl.trim { it <= ' ' }.toString()) {
      return response
    }
    // If getCacheTime() returns 60, the added header is "max-age=60". addHeader appends, so any
    // Cache-Control already on the response stays as well.
    return response.newBuilder()
      .removeHeader("pragma")
      .addHeader(cacheControlHeader, cp.toString())
      .build()
  }

  /**
   * Server-side 5xx codes and the listed known codes are silent. Anything else, such as 401, is
   * logged as "[onFail] code = 401".
   */
  private fun logFailure(code: Int) {
    when (code) {
      HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_NOT_IMPLEMENTED,
      HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE,
      HttpURLConnection.HTTP_GATEWAY_TIMEOUT, HttpURLConnection.HTTP_VERSION
      -> {
        // 服务端错误不打印
      }

      -1004,
      -1003,
      -10,
      -1,
      HttpURLConnection.HTTP_OK,
      HttpURLConnection.HTTP_FORBIDDEN,
      HttpURLConnection.HTTP_NOT_FOUND,
      10001,
      10002
      -> {
        // 已知的错误码不打印
      }

      else -> {
        PictorialLog.logInfo(tag, "[onFail] code = $code")
      }
    }
  }
}
