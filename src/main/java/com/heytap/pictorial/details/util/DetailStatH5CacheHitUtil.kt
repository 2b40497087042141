/*
 * Reports an H5 cache-hit statistic for a detail page. statH5CacheHit launches on an IO coroutine
 * and reads a JSON config switch. If both that switch and the bean's isEnabled flag are on, it
 * gathers values from the bean, the image data, the local static file service, CommonMMKV error
 * flags, the web view's loadMode and the WebView package version. It then builds an H5CacheHitUnit
 * through its primary constructor and fires it. Failures are logged and never reach the caller.
 * The file service is resolved lazily on the first report that passes the gate.
 */
package com.heytap.pictorial.details.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.gson.JsonParser
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details_head.widget.NestedWebView
import com.heytap.pictorial.mainapp._api.ILocalStaticFileService
import com.heytap.pictorial.stats.units.category10014.H5CacheHitUnit
import app.desktop.DesktopSettings
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

/**
 * 详情页统计H5缓存命中工具类
 */
object DetailStatH5CacheHitUtil {

    /**
     * Kotlin's default lazy is synchronized, so concurrent reports share one resolved service
     * instance.
     */
    private val localStaticFileServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/mainapp/local_static_file")
            .navigation() as ILocalStaticFileService
    }

    /**
     * LocalStaticFileService
     */
    private val localStaticFileService: ILocalStaticFileService
        get() = localStaticFileServiceLazy.value

    /**
     * 统计：上报H5缓存命中率
     */
    @SuppressLint("WebViewApiAvailability")
    fun statH5CacheHit(
        context: Context?,
        imageInfo: BasePictorialData,
        imageDetailH5CacheHitBean: DesktopSettings,
        mNestedWebView: NestedWebView?
    ) {
        // 上报H5缓存命中率
        CoroutineScope(Dispatchers.IO).launch {
            // The try covers config parsing as well as collection. A malformed config, a missing
            // key or a non-integer value throws here, and the handler only logs it.
            try {
                // 从配置中获取detailCacheHitStat的值，如果配置不存在则默认为0
                val configValue = UIServerConfig.getCacheConfigValueWithDefault(
                    "detail_static_resource_stat_control",
                    "{\"detailResourceDownloadStat\":0, \"detailCacheHitStat\":0}"
                )

                // With the default string, detailCacheHitStat is 0, so the flag is false and the
                // report stops at the gate.
                val jsonObject = JsonParser.parseString(configValue).asJsonObject
                // Only the exact value 1 enables the report. A missing key makes get return null,
                // and the asInt call then throws into the catch.
                val detailCacheHitStat = jsonObject.get("detailCacheHitStat").asInt == 1

                // 判断是否需要进行统计
                if (!imageDetailH5CacheHitBean.isEnabled || !detailCacheHitStat) {
                    // Both the bean's isEnabled and the config flag must be true. Either one being
                    // off skips all collection and the service lookup.
                    return@launch
                }

                //模板
                val moduleTemplate = imageDetailH5CacheHitBean.iconUrl

                //图集id
                val groupId = imageInfo.groupId

                //H5请求开始时间
                val requestStartTime = imageDetailH5CacheHitBean.timestamp

                //H5请求应命中总资源数
                val requestShouldHitCount = imageDetailH5CacheHitBean.cols + 1

                //实际命中的总资源数
                val hitCount = imageDetailH5CacheHitBean.rows + 1

                //请求次数
                val requestCount = imageDetailH5CacheHitBean.sortOrder

                //实际请求的资源名称列表
                val requestResourceList = imageDetailH5CacheHitBean.packageName

                //应命中的资源名称列表
                val requestShouldHitResourceList = imageDetailH5CacheHitBean.appName

                //实际命中的指定名称资源列表
                val hitResourceList = imageDetailH5CacheHitBean.detail

                //本地资源配置列表
                val localConfigResourceList =
                    localStaticFileService.localStaticFileList.joinToString(",")

                //缓存命中未成功原因
                val reasons = mutableListOf<String>()
                // Reasons are appended in a fixed order and joined by commas. For example, an
                // init-template error plus isPinned false gives
                // "MagPicPageInitTemplateError,WebViewinterceptRequestError". No reasons give an
                // empty string.
                if (CommonMMKV.isInitTemplateError) {
                    reasons.add("MagPicPageInitTemplateError")
                }
                if (CommonMMKV.isTemplateGetError) {
                    reasons.add("WebViewIHtmlTemplateGetError")
                }
                // The last two checks are negated: the reason is added when the bean flag is
                // false.
                if (!imageDetailH5CacheHitBean.isPinned) {
                    reasons.add("WebViewinterceptRequestError")
                }
                if (!imageDetailH5CacheHitBean.isHidden) {
                    reasons.add("WebViewIsNotInitialedWhenDestroy")
                }
                val cacheHitErrorReason = reasons.joinToString(",")

                //webview加载url类型
                val webviewLoadUrlType = mNestedWebView?.loadMode

                //webview内核版本号
                val webViewVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Uses the public API on Android 8.0 and above. A null package reports
                    // "Unknown".
                    WebView.getCurrentWebViewPackage()?.versionName ?: "Unknown"
                } else {
                    // Android 8.0 以下版本的处理
                    try {
                        // Below API 26, the loaded package is read by reflection on a static
                        // method, so invoke gets a null receiver. A missing class or method lands
                        // in the fallback branch.
                        val clazz = Class.forName("android.webkit.WebViewFactory")
                        val method = clazz.getMethod("getLoadedPackageInfo")
                        // A null return fails this cast, and execution moves to the User-Agent
                        // fallback.
                        val packageInfo = method.invoke(null) as PackageInfo
                        packageInfo.versionName
                    } catch (e: Exception) {
                        // 替代方案：通过 WebSettings 获取 User-Agent
                        val userAgent = WebSettings.getDefaultUserAgent(context!!)
                        // 从 User-Agent 中提取 Chrome 版本号
                        parseChromeVersion(userAgent ?: "")
                    }
                }

                // 主线程时切到IO线程上报
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // When the current thread is the main looper's, the work is wrapped in a
                    // Single and subscribed on the IO dispatcher's scheduler. Otherwise the same
                    // block runs inline on the current thread.
                    Single.fromCallable {
                        // 统计模型代码
                        kotlin.runCatching {
                            // The unit is created by reflection with no arguments. A constructor
                            // that needs parameters throws inside runCatching. If the class has no
                            // primary constructor, the result is null and nothing is fired.
                            H5CacheHitUnit::class.primaryConstructor?.call()?.apply {
                                //StatUnit基准参数
                                initStatIdAndCategory()
                                //初始赋值
                                setModule_template(moduleTemplate)
                                setGroup_id(groupId)
                                setRequest_start_time(requestStartTime)
                                setShould_hit_count(requestShouldHitCount)
                                setHit_count(hitCount)
                                setScene(imageDetailH5CacheHitBean.title)
                                setRequest_count(requestCount)
                                setRequest_resource_list(requestResourceList)
                                setShould_hit_resource_list(requestShouldHitResourceList)
                                setHit_resource_list(hitResourceList)
                                setLocal_config_resource_list(localConfigResourceList)
                                setCache_hit_error_reason(cacheHitErrorReason)
                                setWebview_load_url_type(webviewLoadUrlType)
                                setWebview_version_code(webViewVersionCode)
                                // fire() comes last so the unit is sent only after every field
                                // above is set.
                                fire()
                            }
                        }.onFailure {
                            // runCatching catches failures inside the callable. So the Single
                            // completes normally even though subscribe() has no error handler.
                            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    // 统计模型代码
                    kotlin.runCatching {
                        // This inline branch repeats the same setter sequence. Any field added to
                        // one branch must also be added to the other.
                        H5CacheHitUnit::class.primaryConstructor?.call()?.apply {
                            //StatUnit基准参数
                            initStatIdAndCategory()
                            //初始赋值
                            setModule_template(moduleTemplate)
                            setGroup_id(groupId)
                            setRequest_start_time(requestStartTime)
                            setShould_hit_count(requestShouldHitCount)
                            setHit_count(hitCount)
                            setScene(imageDetailH5CacheHitBean.title)
                            setRequest_count(requestCount)
                            setRequest_resource_list(requestResourceList)
                            setShould_hit_resource_list(requestShouldHitResourceList)
                            setHit_resource_list(hitResourceList)
                            setLocal_config_resource_list(localConfigResourceList)
                            setCache_hit_error_reason(cacheHitErrorReason)
                            setWebview_load_url_type(webviewLoadUrlType)
                            setWebview_version_code(webViewVersionCode)
                            fire()
                        }
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }
            } catch (e: Exception) {
                // Catches config parsing errors and the reflective version lookup when the
                // fallback's context is null. Such errors are logged at info level, and no unit is
                // fired.
                PictorialLog.logInfo("DetailStatH5CacheHitUtil", "analyze detail_static_resource_stat_control —— DETAIL_CACHE_HIT_STAT fail! exception：${e}")
            }
        }
    }

    // 辅助方法：从 User-Agent 提取 Chrome 版本号
    private fun parseChromeVersion(userAgent: String): String {
        // The pattern requires four dot-separated numbers after "Chrome/". "Chrome/96.0.4664.104"
        // yields "96.0.4664.104", while "Chrome/96.0" matches nothing.
        val regex = Regex("Chrome/(\\d+\\.\\d+\\.\\d+\\.\\d+)")
        // No match, including the empty string passed for a null User-Agent, returns "Unknown".
        return regex.find(userAgent)?.groupValues?.get(1) ?: "Unknown"
    }
}
