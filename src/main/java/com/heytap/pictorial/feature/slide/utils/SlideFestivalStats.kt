/*
 * Fires four festival stat events for the slide screen: on-screen video show and click, and
 * pendant show and click. Each public method reads the stored festival config for its scene and
 * resolves the config's animationClickUrl into a jump link item. It derives the festival id, jump
 * type and URL with fallbacks, logs them, and hands them to a private Callable that builds and
 * fires the stat unit. On the main looper the Callable runs on the coroutine IO dispatcher through
 * an Rx Single; on any other thread it runs inline. Failures inside a Callable are caught and
 * logged, not thrown.
 */
package com.heytap.pictorial.feature.slide.utils

import android.os.Looper
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.feature.slide.festival.FestivalStorage
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.stats.units.category10000.OnScreenVideoClickUnit
import com.heytap.pictorial.stats.units.category10000.OnScreenVideoShowUnit
import com.heytap.pictorial.stats.units.category10000.PendantClickUnit
import com.heytap.pictorial.stats.units.category10000.PendantShowUnit
import com.heytap.pictorial.utils.ABCInfoManager
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 锁屏流量监测埋点
 */
object SlideFestivalStats {

    /**
     * 统计锁屏流量按钮的点击
     */
    fun statOnScreenVideoClick(clickArea: Int) {
        // The scene type selects which festival config is used. With no stored config, the id
        // falls back to 0L and the link is resolved from a null URL.
        val data = FestivalStorage.getFestivalData(FestivalScenes.SLIDE_ANIMATION.type)
        val festivalId = data?.id ?: 0L
        val item =
            PictorialFestival.getJumpLinkItem(BaseApplication.getInstance(), data?.animationClickUrl)
        // An absent link item is mapped through getJumpType as LinkType.INVALID.
        val jumpType = LinkType.getJumpType(item?.type ?: LinkType.INVALID)
        // Video events fall back to "-1" for a missing URL, while the pendant events below fall
        // back to an empty string.
        val jumpUrl = item?.url ?: "-1"
        PictorialLog.logDebug(
            "FestivalEventStat",
            "statOnScreenVideoClick id=$festivalId, jumpType=$jumpType, jumpUrl=$jumpUrl"
        )
        // Values are captured here on the caller's thread, and only the unit building and firing
        // move to IO. The Single never signals an error, because call() wraps its work in
        // runCatching.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                OnScreenVideoClickCallable(festivalId = festivalId,
                    area = clickArea,
                    jumpType = jumpType,
                    url = jumpUrl)
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Already off the main thread, so the stat is fired synchronously on the caller's
            // thread.
            OnScreenVideoClickCallable(festivalId = festivalId,
                area = clickArea,
                jumpType = jumpType,
                url = jumpUrl).call()
        }

    }

    /**
     * 统计锁屏流量的显示
     */
    fun statOnScreenVideoShow() {
        // Same lookup as the click stat, but the whole config is passed on so the Callable reads
        // the id itself.
        val data = FestivalStorage.getFestivalData(FestivalScenes.SLIDE_ANIMATION.type)
        val festivalId = data?.id ?: 0L
        val item =
            PictorialFestival.getJumpLinkItem(BaseApplication.getInstance(), data?.animationClickUrl)
        val jumpType = LinkType.getJumpType(item?.type ?: LinkType.INVALID)
        val jumpUrl = item?.url ?: "-1"
        PictorialLog.logDebug(
            "FestivalEventStat",
            "statOnScreenVideoShow id=$festivalId, jumpType=$jumpType, jumpUrl=$jumpUrl"
        )
        // Same thread rule as the click stat: deferred to IO on the main looper, inline otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                OnScreenVideoShowCallable(config = data, jumpType = jumpType, url = jumpUrl)
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            OnScreenVideoShowCallable(config = data, jumpType = jumpType, url = jumpUrl).call()
        }
    }

    /**
     * 流量挂件点击打点
     */
    fun statPendantClick(clickArea: Int, imageId: String?) {
        // Pendant stats read the SLIDE_PENDANT scene config, yet resolve their link from its
        // animationClickUrl like the video stats.
        val data = FestivalStorage.getFestivalData(FestivalScenes.SLIDE_PENDANT.type)
        val festivalId = data?.id ?: 0L
        val item =
            PictorialFestival.getJumpLinkItem(BaseApplication.getInstance(), data?.animationClickUrl)
        val jumpType = LinkType.getJumpType(item?.type ?: LinkType.INVALID)
        val jumpUrl = item?.url ?: ""
        // The per-image value comes from ABCInfoManager; a null result becomes an empty string.
        val newShowNum =
            ABCInfoManager.getInstance().getAbcByImageId(imageId) ?: ""
        PictorialLog.logDebug(
            "FestivalEventStat",
            "statPendantClick id=$festivalId, imageId=$imageId, jumpType=$jumpType, jumpUrl=$jumpUrl, newShowNum=$newShowNum"
        )
        // Main-thread calls are deferred to IO; other threads fire the pendant click inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                PendantClickCallable(
                    festivalId = festivalId,
                    jumpType = jumpType,
                    jumpUrl = jumpUrl,
                    area = clickArea,
                    newShowNum = newShowNum
                )
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            PendantClickCallable(
                festivalId = festivalId,
                jumpType = jumpType,
                jumpUrl = jumpUrl,
                area = clickArea,
                newShowNum = newShowNum
            ).call()
        }
    }

    /**
     * 流量挂件展示打点
     */
    fun statPendantShow() {
        val data = FestivalStorage.getFestivalData(FestivalScenes.SLIDE_PENDANT.type)
        val festivalId = data?.id ?: 0L
        val item =
            PictorialFestival.getJumpLinkItem(BaseApplication.getInstance(), data?.animationClickUrl)
        val jumpType = LinkType.getJumpType(item?.type ?: LinkType.INVALID)
        val jumpUrl = item?.url ?: ""
        PictorialLog.logDebug(
            "FestivalEventStat",
            "statPendantShow id=$festivalId, jumpType=$jumpType, jumpUrl=$jumpUrl"
        )
        // Main-thread calls are deferred to IO; other threads fire inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                PendantShowCallable(
                    festivalId = festivalId,
                    jumpType = jumpType,
                    jumpUrl = jumpUrl
                )
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            PendantShowCallable(festivalId = festivalId, jumpType = jumpType, jumpUrl = jumpUrl).call()
        }
    }

    /**
     * Holds the click values fixed at construction, so firing can happen later on another thread.
     */
    private class OnScreenVideoClickCallable(
        private val festivalId: Long,
        private val area: Int,
        private val jumpType: Int,
        private val url: String
    ) :
        Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return runCatching {
                // The unit is created by reflection on its primary constructor. If there is none,
                // feature is null, every step below including fire() is skipped, and the Result is
                // still a success.
                val feature = OnScreenVideoClickUnit::class.primaryConstructor?.call()
                feature?.initStatIdAndCategory()
                feature?.onscreen_video_id = festivalId
                // The type field is always 0 for this event, and area carries the caller's
                // clickArea unchanged.
                feature?.type = 0
                feature?.area = area
                feature?.jump_type = jumpType
                feature?.url = url
                feature?.fire()
                // The block yields Unit, so a successful call returns a successful Result<Unit>.
                // Any exception becomes a failure Result after the error is logged.
                Unit
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Keeps the nullable config rather than a copied id, so the id fallback happens when the stat
     * fires.
     */
    private class OnScreenVideoShowCallable(
        private val config: FestivalScenesConfig?,
        private val jumpType: Int,
        private val url: String
    ) : Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return runCatching {
                val feature = OnScreenVideoShowUnit::class.primaryConstructor?.call()
                feature?.initStatIdAndCategory()
                // A null config gives id 0L, the same fallback statOnScreenVideoShow uses for its
                // log line.
                feature?.onscreen_video_id = config?.id ?: 0L
                feature?.type = 0
                feature?.jump_type = jumpType
                feature?.url = url
                feature?.onscreen_video_source = 0
                feature?.fire()
                Unit
            }.onFailure { e ->
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Carries the pendant click values, including the per-image newShowNum looked up by the
     * caller.
     */
    private class PendantClickCallable(
        private val festivalId: Long,
        private val jumpType: Int,
        private val jumpUrl: String,
        private val area: Int,
        private val newShowNum: String
    ) : Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return runCatching {
                val feature = PendantClickUnit::class.primaryConstructor?.call()
                feature?.initStatIdAndCategory()
                feature?.pendant_id = festivalId
                feature?.jump_type = jumpType
                feature?.url = jumpUrl
                feature?.area = area
                feature?.new_show_num = newShowNum
                // The source 0 and location 1 are fixed here and in PendantShowCallable, so both
                // pendant events report the same pair.
                feature?.pendant_source = 0
                feature?.pendant_location = 1
                feature?.fire()
                Unit
            }.onFailure { e ->
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * The show counterpart of PendantClickCallable, without area or newShowNum.
     */
    private class PendantShowCallable(
        private val festivalId: Long,
        private val jumpType: Int,
        private val jumpUrl: String
    ) : Callable<Result<Unit>> {
        override fun call(): Result<Unit> {
            return runCatching {
                // The same reflective creation as the other callables: a missing constructor
                // silently skips the whole stat.
                val feature =PendantShowUnit::class.primaryConstructor?.call()
                feature?.initStatIdAndCategory()
                feature?.pendant_id = festivalId
                feature?.jump_type = jumpType
                feature?.url = jumpUrl
                feature?.pendant_source = 0
                feature?.pendant_location = 1
                feature?.fire()
                Unit
            }.onFailure { e ->
                PictorialLog.logError("ModelStat","[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }

    }
}
