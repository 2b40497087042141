/*
 * Sends ad tracking reports to third-party monitoring urls and handles the outcome. report builds
 * the request url from the bean and its retry count, then subscribes on the IO dispatcher. A
 * success code calls the cache model's reportCacheIfNeed, while a bad code or an error caches a
 * retry entity if the bean needs a retry. Each failure path fires an exception stat with case 1, 2
 * or 3, and that work is moved off the main thread.
 */
package com.heytap.pictorial.ad.track

import android.annotation.SuppressLint
import android.os.Looper
import network.UrlHelper
import io.reactivex.Single
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.ad.stat.AdTrackHttpExceptionUnit
import com.heytap.pictorial.ad.track.cahce.TrackingCacheModel
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity
import com.heytap.pictorial.core.repo.ThirdPartyRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object AdTrackReportManager {
    private val thirdPartyRepo: ThirdPartyRepo by lazy {
        ThirdPartyRepo()
    }

    @SuppressLint("CheckResult")
    fun report(bean: AdTrackBean, onFail: ((Throwable) -> Unit)?) {
        val url = UrlHelper.appendRequestParams(bean.url, bean.retryCount)
        val needRetry = bean.needRetry
        PictorialLog.logInfo("AdTrackReportManager", "[report] url: $url, needRetry = $needRetry")
        try {
            // The try only catches exceptions thrown while building or subscribing to the request;
            // failures delivered later go to the error callback instead.
            thirdPartyRepo.getThirdPartyMonitoringWithCode(url)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe({ resp ->
                    val code = resp.code()
                    PictorialLog.logInfo("AdTrackReportManager", "[report] onResponse code = ${code}, reqUrl= $url")
                    if (UrlHelper.isSuccessCode(code)) { //请求成功
                        clearRetryCache()
                    } else {
                        if (needRetry) {
                            cacheForRetry(bean)
                        }
                        // 2: 响应码异常
                        fireExceptionStat(2, url, "error code is $code", needRetry)
                    }
                }) {
                    // onFail runs only in this error callback, not for a bad response code or for
                    // the synchronous catch below.
                    if (onFail != null) {
                        onFail(it)
                    }
                    PictorialLog.logInfo(
                        "AdTrackReportManager",
                        "[report] onError exception: $it"
                    )
                    if (needRetry) {
                        cacheForRetry(bean)
                    }
                    // 1: 请求出错
                    fireExceptionStat(1, url, it.message, needRetry)
                }
        } catch (e: Exception) {
            PictorialLog.logVerbose("AdTrackReportManager", "[report] error = ${e.message}")
            // 3: 发起请求时抛出异常
            fireExceptionStat(3, url, e.message, needRetry)
        }
    }

    /**
     * Stores the bean's raw url rather than the one with appended parameters, so each retry
     * rebuilds those parameters from its own count.
     */
    private fun cacheForRetry(bean: AdTrackBean) {
        val entity = AdTrackEntity()
        entity.url = bean.url
        // For example, a bean at retryCount 0 is cached with 1, and its next retry time is
        // computed from 1; the expiry time is carried over unchanged.
        entity.retryCount = bean.retryCount + 1
        entity.nextRetryTime = TrackingCacheModel.obtain().computeNextRetryTime(entity.retryCount)
        entity.retryExpiredTime = bean.retryExpiredTime
        TrackingCacheModel.obtain().insertEntity(entity)
    }

    fun clearRetryCache() {
        TrackingCacheModel.obtain().reportCacheIfNeed()
    }

    private fun fireExceptionStat(exception_case: Int, url: String, exception_msg: String?, need_retry: Boolean) {
        val doFireStat = {
            kotlin.runCatching {
                // Built through reflection; any failure here or in fire is caught by runCatching
                // and only logged.
                val unit = AdTrackHttpExceptionUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    this.exception_case = exception_case
                    this.exception_msg = exception_msg
                    this.need_retry = if (need_retry) 1 else 0
                    // 去掉请求参数
                    var mUrl = url
                    // Strips the query, so a/b?c=1 becomes a/b; a url without '?' is kept whole.
                    val mIndex = url.indexOf('?')
                    if (mIndex != -1) {
                        mUrl = url.substring(0, mIndex)
                    }
                    this.url = mUrl
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // On the main thread the stat work is moved to the IO scheduler; on any other thread it
        // runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                doFireStat()
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            doFireStat()
        }
    }
}
