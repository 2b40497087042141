/*
 * OkHttp interceptor that adds a "ua" header and reports a SysUaUnit stat, but only for requests
 * whose URL path exactly matches one entry in uaHeaderPaths. For a matching path, the header value
 * and stat type come from PictorialUserAgent.resolveUserAgent(). Requests with any other path pass
 * through unchanged. Every response code is logged. When intercept runs on the main looper, the
 * stat is sent from the IO dispatcher.
 */
package com.heytap.pictorial.network.interceptor

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.SysUaUnit
import com.heytap.pictorial.utils.PictorialUserAgent
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UaInterceptor : Interceptor {

  private val tag = "UaInterceptor"

  /**
   * The header is set before chain.proceed, so the server sees it on this request. The stat fires
   * before the response arrives and does not depend on it.
   */
  override fun intercept(chain: Interceptor.Chain): Response {
    var request = chain.request()
    val pair = checkPath(request)
    if (pair.second) {
      val triple = PictorialUserAgent.getInstance().resolveUserAgent()
      PictorialLog.logDebug(tag, "intercept,user agent =$triple")
      // header() replaces any existing "ua" value. A null resolveUserAgent result sends an empty
      // header instead of skipping it.
      request = request.newBuilder().header("ua", triple?.first ?: "").build()
      fireStat(triple, pair.first)
    }
    val response = chain.proceed(request)
    PictorialLog.logDebug(tag, "[intercept],code = ${response.code()}")
    return response
  }

  /**
   * Paths must match exactly, including the leading slash.
   */
  private val uaHeaderPaths: Set<String> =
    mutableSetOf(
      "/magzine/adrtgroupListV2",
      "/magazine/v10/adrt/list",
      "/magzine/brandAd",
      "/magzine/media/getMediaProductPb",
      "/magzine/imagesPageContent",
      "/downSpace/ads",
      "/magazine/getSecondRequestCardData",
      "/magzine/media/getMediaProductPbV2",
      "/magzine/imagesPageContentV2",
      "/magzine/perfAdV2",
      "/v6/reallist",
      "/magazine/v10/realtime/list",
      "/magazine/downSpace/getConfig",
      "/magzine/queryImageGroupOperations",
      "/magazine/taobaoPicSearchAd",
      "/magazine/taobaoPicSearchLabels"
    )

  /**
   * Only the decoded URI path is compared, so query strings are ignored. For example,
   * "/v6/reallist?page=2" matches, but "/v6/reallist/" does not.
   */
  private fun checkPath(request: Request): Pair<String, Boolean> {
    val path = request.url().uri().path
    PictorialLog.logDebug(tag, "shouldAddUaHeader,path=$path")
    return Pair(path, uaHeaderPaths.contains(path))
  }

  /**
   * The pair's second value is the UA type. A null pair falls back to getDefaultUaType().
   */
  private fun fireStat(pair: Pair<String, Int>?, url: String) {
    val type = pair?.second ?: PictorialUserAgent.getDefaultUaType()
    // Stats must not be fired on the main thread
    if (Looper.getMainLooper() == Looper.myLooper()) {
      // subscribe() is given no error handler. fire() catches its own failures, so nothing reaches
      // the Rx error path from it.
      Single.fromCallable(
        Callable {
          fire(type, url)
        }
      )
        .subscribeOn(Dispatchers.IO.asScheduler())
        .subscribe()
    } else {
      fire(type, url)
    }
  }

  /**
   * Creates a SysUaUnit through its primary constructor with no arguments. It then runs
   * initStatIdAndCategory() before setting type and url, and fires. Any exception along the way is
   * logged under "ModelStat" and swallowed, so the request is never affected.
   */
  private fun fire(type: Int, url: String) {
    kotlin.runCatching {
      SysUaUnit::class.primaryConstructor?.call()?.apply {
        initStatIdAndCategory()
        this.type = type
        this.url = url
        fire()
      }
    }.onFailure {
      PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
  }
}
