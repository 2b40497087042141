/*
 * Runs only while the network is connected. A URL that carries localCacheEanble=true loses that
 * parameter, and the request gets a max-stale policy of PictorialOkHttpClient.getCacheTime()
 * seconds, so a cached response can be served even after it has expired. Any other request passes
 * through unchanged.
 */
package com.heytap.pictorial.network.interceptor

import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.utils.NetWorkController
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @describe: url 带 localCacheEanble 参数时，去掉该参数并给请求设置缓存策略，以便走本地缓存
 */
class HttpCacheInterceptor : Interceptor {
  private val tag = "HttpCacheInterceptor"

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    var request: Request = chain.request()
    // When offline, the flag stays in the URL and no cache policy is added.
    if (NetWorkController.getInstance().isNetworkConnected) {
      val httpUrl = request.url()
      val baseUrl = httpUrl.newBuilder().build()
      val localCacheEanble = baseUrl.queryParameter("localCacheEanble")
      if ("true" == localCacheEanble) {
        val urlBuilder = httpUrl.newBuilder()
        // Every occurrence is removed, so a URL with the parameter repeated is fully cleaned.
        val build = urlBuilder.removeAllQueryParameters("localCacheEanble").build()
        val newRequestBuilder = request.newBuilder()
        request = newRequestBuilder.url(build).cacheControl(
          CacheControl.Builder()
            .maxStale(PictorialOkHttpClient.getCacheTime(), TimeUnit.SECONDS)
            .build()
        ).build()
      }
    }
    return chain.proceed(request)
  }

}
