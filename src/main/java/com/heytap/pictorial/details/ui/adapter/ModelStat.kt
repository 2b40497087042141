/*
 * Reports a click on a weak service card's download as a statistics event. fireStat builds a
 * WeakServiceCardDownloadClickUnit through its primary constructor, fills in the scene,
 * interaction type, click area, an optional jump type and URL, and fixed page and status values,
 * then fires it. On the main thread this work is moved to the coroutine IO dispatcher wrapped as
 * an RxJava scheduler; on any other thread it runs inline. An exception while building or firing
 * is caught and logged instead of reaching the caller.
 */
package com.heytap.pictorial.details.ui.adapter

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.WeakServiceCardDownloadClickUnit
import io.reactivex.Observable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 弱服务卡片下载点击埋点上报，主线程调用时切到 IO 线程执行
 */
@Suppress("PropertyName")
object ModelStat {

    /**
     * A new intent with a new scene sequence id is made on each read, so every caller of
     * jumpIntent gets its own instance and id.
     */
    private val defaultIntent get() = JumpIntent().apply {
        delayOpenData =
            DelayOpenData(clickTaskId = ClickSceneSeq.createSequenceId())
    }

    val jumpIntent: JumpIntent
        get() = defaultIntent

    /**
     * Returns at once on the main thread, before the event is built. On other threads it returns
     * only after the event has been fired or the failure logged.
     */
    fun fireStat(jumpUrl: String?, jumpType: LinkType?, interactType: Int, click_area: Int, sceneid: String){
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // fromCallable defers the block until subscription, and subscribeOn moves that
            // execution onto the IO dispatcher's threads.
            Observable.fromCallable {
                kotlin.runCatching {
                    // Reflection calls the primary constructor with no arguments; if the class has
                    // no primary constructor, the chain yields null and nothing is fired.
                    WeakServiceCardDownloadClickUnit::class.primaryConstructor?.call()?.also { model ->
                        model.initStatIdAndCategory()
                        model.sceneid = sceneid
                        model.support_open = 0
                        model.ad_interact_type = interactType
                        model.click_area = click_area
                        // jump_type and jump_url are set only when jumpType is given. jumpUrl may
                        // be null and is wrapped in a LinkItem for LinkItemUtils to turn into the
                        // reported URL.
                        jumpType?.let {
                            model.jump_type = it.intType
                            model.jump_url =
                                LinkItemUtils.getLinkUrl(LinkItem(it, jumpUrl))
                        }
                        model.page_product = 4
                        model.status = "jump"
                        model.case = 3
                    }?.also { model ->
                        model.fire()
                    }
                }.onFailure {
                    // Failures from reflection, field setting or fire end here, so the background
                    // task completes without an error.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        // The same event is built and fired on the caller's own thread.
        kotlin.runCatching {
            WeakServiceCardDownloadClickUnit::class.primaryConstructor?.call()?.also { model ->
                model.initStatIdAndCategory()
                model.sceneid = sceneid
                model.support_open = 0
                model.ad_interact_type = interactType
                model.click_area = click_area
                jumpType?.let {
                    model.jump_type = it.intType
                    model.jump_url =
                        LinkItemUtils.getLinkUrl(LinkItem(it, jumpUrl))
                }
                model.page_product = 4
                model.status = "jump"
                model.case = 3
            }?.also { model ->
                model.fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }//fun fireStat

}
