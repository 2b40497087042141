/*
 * Reports media statistics. Ad clicks go to a new MediaEventStat, and large-image clicks build and
 * fire a MagPicClickUnit. For a large-image click, the unit is built by PririNexTask, which runs
 * on the coroutine IO dispatcher when called from the main thread and inline otherwise. After
 * that, if UIPictorialStatusViewModel says the image is liked, ClickStats fires an extra
 * "mag_pic_click" event. PririNexTask captures all its values when it is created, so the async
 * path reports the values from click time.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import android.os.Looper

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.stat.IMediaEventStatService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit

import io.reactivex.Single

import java.util.concurrent.Callable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import kotlin.reflect.full.primaryConstructor

@Route(path = "/service/mediaeventstat")
class MediaEventStatServiceImpl : IMediaEventStatService {

    private val tag: String = "MediaEventStatServiceImpl"

    override fun init(context: Context?) = Unit

    /**
     * A fresh MediaEventStat is created per call, so no reporter state carries over between
     * clicks.
     */
    override fun statClickAD(url: String, adUrl: String, info: BasePictorialData?) {
        MediaEventStat().reportClickAd(url, adUrl, info)
    }

    override fun statLargeImageClick(
        type: String?,
        referer: Int,
        mediaId: String?,
        mediaName: String?,
        mediaSource: String?,
        pictype: Int,
        id: String?,
        label: String?,
        source: String?,
        category: String?,
        info: BasePictorialData?,
        userState: Int,
        favorType: Int,
        stayDuration: Int,
        from: String?,
        origin_news_id: String?,
        dpJump: Int,
        openFrom: String?,
        clickSceneSeq: ClickSceneSeq
    ) {
        // The click unit is dispatched before the liked check, so it is reported whether or not
        // the image is liked.
        statLargeImageClickLike(info, stayDuration, referer, type, from, favorType, clickSceneSeq)
        // 收藏点击埋点
        if (info != null && UIPictorialStatusViewModel.getInstance().isPictorialLiked(info.imageId)) {
            // This fires on the caller's thread. On the main thread it can therefore run before
            // the queued click unit does.
            ClickStats.firePririNex(info, clickSceneSeq, "mag_pic_click", referer)
        }
    }

    /**
     * 大图点击埋点
     */
    private fun statLargeImageClickLike(
        data: BasePictorialData?, stayDuration: Int, referer: Int, clickType: String?, from: String?, fvrType: Int, clickSceneSeq: ClickSceneSeq
    ) {
        PictorialLog.logDebug(tag, "[statLargeImageClickLike] info: ${data?.toSimpleString()}")
        // 主线程上转到 IO 线程异步执行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // subscribe() has no handlers, but call() catches its own exceptions and returns a
            // Result, so the Single completes without an error reaching RxJava.
            Single.fromCallable(PririNexTask(referer, clickType, stayDuration, from, fvrType, data, clickSceneSeq))
                    .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread the task runs synchronously, and its Result is discarded.
            PririNexTask(referer, clickType, stayDuration, from, fvrType, data, clickSceneSeq).call()
        }
    }

    /**
     * A Callable that carries the click values into a thread-independent task, returning success
     * or failure as a Result instead of throwing.
     */
    class PririNexTask(
        private val referer: Int,
        private val clickType: String?,
        private val stayDuration: Int,
        private val from: String?,
        private val fvrType: Int,
        private val data: BasePictorialData?,
        private val clickSceneSeq: ClickSceneSeq

    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                // The unit is built reflectively through a no-argument call to its primary
                // constructor. If there is no primary constructor this yields null, and every
                // later step is skipped.
                val unit = MagPicClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.case = referer
                    it.type = clickType
                    it.stay_duration = stayDuration.toLong()
                    it.from = from
                    // favor_type is set only for "favor" clicks. For example, type "favor" with
                    // fvrType 2 stores 2, while any other type leaves the field as constructed.
                    if (clickType == "favor") {
                        it.favor_type = fvrType
                    }
                    // with(StatUtil) brings fillMagPicClickUnit into scope. It runs after case,
                    // type, stay_duration and from are set, and before clickScene.
                    with(StatUtil) {
                        fillMagPicClickUnit(it, data)
                    }
                    it.clickScene = clickSceneSeq
                }
                // The value returned by fire becomes the success value. Any exception from
                // construction, filling or firing is caught and logged, and comes back as a
                // failure.
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
