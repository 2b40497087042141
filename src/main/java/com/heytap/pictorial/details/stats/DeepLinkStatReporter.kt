/*
 * Builds a WebViewEnterDeepLinkUnit stat record for a deep link opened from a loaded page, fills
 * it from the arguments and fires it. On the main thread the work is wrapped in an RxJava Single
 * and run on the coroutine IO dispatcher. On any other thread it runs inline. Either way, any
 * exception from building, filling or firing is logged under the "ModelStat" tag and not thrown.
 */
package com.heytap.pictorial.details.stats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10005.WebViewEnterDeepLinkUnit
import com.heytap.pictorial.utils.UrlUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object DeepLinkStatReporter {

    fun reportDeepLink(
        deepLink: String,
        loadUrl: String?,
        apkName: String?,
        appName: String?,
        imageId: String?
    ) {
        // Equal loopers mean the caller is on the main thread, so the reflection and firing are
        // moved off it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable returns the runCatching Result, so the Single succeeds even when the
            // stat fails, and subscribe() needs no error handler.
            Single.fromCallable {
                kotlin.runCatching {
                    val unit =
                        WebViewEnterDeepLinkUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                        }
                    unit?.run {
                        dp_url = deepLink
                        from_url = loadUrl
                        apk_name = apkName
                        app_name = appName
                        id = imageId
                        // For example, a loadUrl carrying a template query parameter gives 1.
                        from = if (UrlUtils.getQueryParameter(loadUrl, "template") != null)
                            1
                        else
                            2 // 链接带 template 参数时为 1，否则为 2
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This path is the same as the one above but runs synchronously on the caller's
            // thread. getOrElse is used only to log.
            kotlin.runCatching {
                val unit =
                    WebViewEnterDeepLinkUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                unit?.run {
                    dp_url = deepLink
                    from_url = loadUrl
                    apk_name = apkName
                    app_name = appName
                    id = imageId
                    from = if (UrlUtils.getQueryParameter(loadUrl, "template") != null)
                        1
                    else
                        2 // 链接带 template 参数时为 1，否则为 2
                }
                unit?.fire()
            }.getOrElse {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }
}
