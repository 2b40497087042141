/*
 * Sends the current config version in the TAP-APP-CONF-VER request header and reads the same
 * header back from the response. If the reply has the form "prefix:number" and the sent version
 * contains that prefix, the number is passed to the callback's forceUpdate. The version comes from
 * a callback registered through setCallback. Release builds cache the first non-empty version;
 * other builds ask the callback on every call.
 */
package com.heytap.pictorial.network.interceptor

import com.heytap.pictorial.common.IOperaCfgCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Interceptor
import okhttp3.Response

class OperaCfgInterceptor : Interceptor {
  companion object {
    /**
     * The callback is held weakly. After it is collected, get() returns null, the version header
     * is sent empty and no update is forwarded.
     */
    private var callbackRef: WeakReference<IOperaCfgCallback>? = null
    private var productVersion: String? = null

    fun fetchProductVersion(): String? {
      return if (FeatureCheck.isReleaseBuild()) {
        // The cache is looked up again for as long as it is still null or empty.
        if (productVersion.isNullOrEmpty()) {
          productVersion = callbackRef?.get()?.getProductVersion()
        }
        productVersion
      } else {
        callbackRef?.get()?.getProductVersion()
      }
    }

    fun setCallback(cb: IOperaCfgCallback?) {
      callbackRef = WeakReference(cb)
    }
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val version = fetchProductVersion() ?: ""
    val request = chain.request()
    val newRequest =
      request.newBuilder()
        .header("TAP-APP-CONF-VER", version)
        .build()
    val response = chain.proceed(newRequest)
    val newCfgVer = response.header("TAP-APP-CONF-VER")
    runCatching {
      val split = newCfgVer?.split(':')
      // For example, a sent version "abc1" and a response value "abc:42" lead to forceUpdate(42).
      if (split != null && split.size >= 2 && version.contains(split[0])) {
        // A non-numeric part makes toLong throw. runCatching catches that and logs it, and the
        // response is returned either way.
        val newCfg = split[1].toLong()
        callbackRef?.get()?.forceUpdate(newCfg)
      }
    }.onFailure { e ->
      PictorialLog.logError("OperaCfgInterceptor", "failure: $e")
    }
    return response
  }
}
