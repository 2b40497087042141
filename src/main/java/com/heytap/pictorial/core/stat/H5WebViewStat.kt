/*
 * Collects H5 WebView timing points for a detail page, keyed by click scene sequence id, and
 * reports them once the template load end arrives. recordDetailStart creates the entry, and
 * updateStat merges later timings into it. updateTemplateLoadEnd stamps the end time and calls
 * fireStat, which removes the entry and fires a freshly built unit. Calls for an id that was never
 * recorded, or was already fired, change nothing.
 */
package com.heytap.pictorial.core.stat

import android.os.Looper

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.stats.units.category10014.H5WebViewUnit

import io.reactivex.Observable

import java.util.concurrent.Callable

import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * @Desc h5使用webview的一些埋点
 */
object H5WebViewStat {
    /**
     * Holds one unit per click scene sequence id, from the detail start until its template load
     * end fires it. It is a plain HashMap; fireStat takes the entry out before moving to the IO thread.
     */
    private val unitMap = hashMapOf<String, H5WebViewUnit>()

    /**
     * Read once on first use with default "0", so a later config change has no effect while the
     * process lives.
     */
    private val reportEnabled by lazy {
        UIServerConfig.isConfigEnabled2("h5_webview_stat_control", "0")
    }

    /**
     * 记录详情页的开启时间
     */
    fun recordDetailStart(
        clickSceneSeqId: String?,
        detailStartTime: Long
    ) {
        // With reporting off nothing is recorded, and since the other methods only touch existing
        // entries, no stat is ever fired. A repeated id replaces the earlier unit.
        if (reportEnabled && clickSceneSeqId != null) {
            val h5WebviewUnit = H5WebViewUnit()
            h5WebviewUnit.detail_start = detailStartTime
            unitMap[clickSceneSeqId] = h5WebviewUnit
        }
    }

    fun updateStat(
        clickSceneSeqId: String?,
        h5WebViewUnit: H5WebViewUnit
    ) {
        if (clickSceneSeqId != null) {
            unitMap[clickSceneSeqId]?.also {
                if (unitMap.containsKey(clickSceneSeqId)) {
                    it.updateWithNewValue(h5WebViewUnit)
                    unitMap[clickSceneSeqId] = it
                }
            }
        }
    }

    /**
     * 模板js的load事件触发
     */
    fun updateTemplateLoadEnd(
        clickSceneSeqId: String?,
        templateEndTime: Long
    ) {
        if (clickSceneSeqId != null) {
            unitMap[clickSceneSeqId]?.also {
                if (unitMap.containsKey(clickSceneSeqId)) {
                    it.template_load_end = templateEndTime
                    unitMap[clickSceneSeqId] = it
                    fireStat(clickSceneSeqId)
                }
            }
        }
    }

    private fun fireStat(clickSceneSeqId: String) {
        // On the main thread the entry is taken out of the map first, so the map itself is not
        // touched from the IO thread; only the copy and fire run there.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val pendingUnit = unitMap.remove(clickSceneSeqId)
            Observable.fromCallable(Callable {
                runCatching {
                    // A new unit from the primary constructor gets its stat id and category, then
                    // the six fields listed are copied from the pending unit before firing.
                    val h5WebViewUnitSave = H5WebViewUnit::class.primaryConstructor?.call()
                    h5WebViewUnitSave?.initStatIdAndCategory()
                    h5WebViewUnitSave?.also {
                        pendingUnit?.run {
                            it.detail_start = detail_start
                            it.webview_create_start = webview_create_start
                            it.url_load_start = url_load_start
                            it.template_load_start = template_load_start
                            it.is_webview_pool = is_webview_pool
                            it.template_load_end = template_load_end
                        }
                    }
                    h5WebViewUnitSave?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the same copy runs inline, and the entry is removed only after
            // its fields are read.
            runCatching {
                val h5WebViewUnitSave = H5WebViewUnit::class.primaryConstructor?.call()
                h5WebViewUnitSave?.initStatIdAndCategory()
                h5WebViewUnitSave?.also {
                    unitMap[clickSceneSeqId]?.run {
                        it.detail_start = detail_start
                        it.webview_create_start = webview_create_start
                        it.url_load_start = url_load_start
                        it.template_load_start = template_load_start
                        it.is_webview_pool = is_webview_pool
                        it.template_load_end = template_load_end
                    }
                    unitMap.remove(clickSceneSeqId)
                }
                h5WebViewUnitSave?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
