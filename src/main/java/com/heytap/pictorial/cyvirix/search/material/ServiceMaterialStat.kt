/*
 * Sends two service card statistics, a click event and a show event. Each event is created by
 * reflection from a nested stat unit class, given its id and category, filled with the caller's
 * fields, then fired. On the main thread this work is wrapped in a Single and subscribed on the
 * coroutine IO dispatcher used as an Rx scheduler. On any other thread it runs inline. Any
 * exception thrown while building or firing is caught by runCatching and logged, never rethrown,
 * and the Rx subscription is not kept.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

object ServiceMaterialStat {
    
    /**
     * 上报服务卡片点击统计
     */
    fun firePririNex(
        pkgName: String?,
        linkItem: LinkItem?,
        clickArea: Int,
        taskId: String?,
        status: String,
        progress: Float,
        interactType: Int,
        sceneId: String?,
        query: String?
    ) {
        // myLooper is null on threads without a looper, so those threads also take the inline
        // branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 主线程调用时切到 IO 线程上报
            Single.fromCallable(Callable {
                runCatching {
                    // Calls the class's no-argument primary constructor through kotlin-reflect; a
                    // missing constructor leaves event null, and then nothing is fired.
                    val event: BaseStatUnit? = DownloadPririNex::class.primaryConstructor?.call()
                    // Called before any field is set and before fire.
                    event?.initStatIdAndCategory()
                    (event as DownloadPririNex?)?.apply {
                        sceneid = sceneId
                        this.query = query
                        apk_name = pkgName
                        ad_interact_type = interactType
                        // interactType 1 records a download task id and progress, and 3 records a
                        // reserve task id. Any other value, such as the 2 sent by the film card,
                        // sets only the click_task_id below.
                        when (interactType) {
                            1 -> {
                                download_task_id = taskId
                                this.progress = progress
                            }
                            3 -> reserve_task_id = taskId
                        }
                        click_area = clickArea
                        click_task_id = taskId
                        this.status = status
                        // The jump fields are filled only when status equals "jump" exactly. A
                        // null linkItem gives a null URL, and its type falls back to INVALID.
                        if (status == "jump") {
                            jump_url = linkItem?.url
                            jump_type = (linkItem?.type ?: LinkType.INVALID).intType
                        }
                    }
                    // Fired inside runCatching, so a failure while firing is logged like a build
                    // failure.
                    event?.fire()
                }.onFailure { t ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + t.message)
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same build-and-fire steps as the IO branch, run on the calling thread.
            runCatching {
                val event: BaseStatUnit? = DownloadPririNex::class.primaryConstructor?.call()
                event?.initStatIdAndCategory()
                (event as DownloadPririNex?)?.apply {
                    sceneid = sceneId
                    this.query = query
                    apk_name = pkgName
                    ad_interact_type = interactType
                    when (interactType) {
                        1 -> {
                            download_task_id = taskId
                            this.progress = progress
                        }
                        3 -> reserve_task_id = taskId
                    }
                    click_area = clickArea
                    click_task_id = taskId
                    this.status = status
                    if (status == "jump") {
                        jump_url = linkItem?.url
                        jump_type = (linkItem?.type ?: LinkType.INVALID).intType
                    }
                }
                event?.fire()
            }.onFailure { t ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + t.message)
            }
        }
    }
    
    /**
     * 上报服务卡片展示统计
     */
    fun fireShowStat(
        pkgName: String?,
        jumpUrl: String?,
        condition: Int,
        interactType: Int,
        sceneId: String?,
        query: String?
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 主线程调用时切到 IO 线程上报
            Single.fromCallable(Callable {
                runCatching {
                    // Created through the same reflective path as the click event.
                    val event: BaseStatUnit? = DownloadShowStat::class.primaryConstructor?.call()
                    event?.initStatIdAndCategory()
                    (event as DownloadShowStat?)?.apply {
                        sceneid = sceneId
                        this.query = query
                        apk_name = pkgName
                        ad_interact_type = interactType
                        // condition is passed through unchanged; the film card sends 6.
                        this.condition = condition
                        this.jump_url = jumpUrl
                    }
                    event?.fire()
                }.onFailure { t ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + t.message)
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val event: BaseStatUnit? = DownloadShowStat::class.primaryConstructor?.call()
                event?.initStatIdAndCategory()
                (event as DownloadShowStat?)?.apply {
                    sceneid = sceneId
                    this.query = query
                    apk_name = pkgName
                    ad_interact_type = interactType
                    this.condition = condition
                    this.jump_url = jumpUrl
                }
                event?.fire()
            }.onFailure { t ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + t.message)
            }
        }
    }
    
    /**
     * 服务卡片点击统计
     */
    class DownloadPririNex : DownloadClickBaseUnit() {
        /**
         * Adds the search query to the click event through the string() delegate.
         */
        var query: String? by string()
    }
    
    /**
     * 服务卡片展示统计
     */
    class DownloadShowStat : DownloadShowBaseUnit() {
        /**
         * Adds the search query to the show event through the same kind of delegate.
         */
        var query: String? by string()
    }
}
