/*
 * Reports keyguard image clicks as ClickUnit statistics and drops clicks that arrive faster than
 * the mObservable throttle allows. reportClick looks up the image data through PictorialDataProxy,
 * using a key built from the image id, list position and group type, and gets the wallpaper
 * service by route. On the main thread it hands the work to FireStatTask on the IO dispatcher. On
 * any other thread it builds and fires the same unit inline, so both copies of the field logic
 * must be changed together.
 */
package com.heytap.pictorial.keyguard

import android.os.Looper
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.ExposeStatHelper
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.utils.PictorialTypeResolver
import com.heytap.pictorial.utils.TimeSpan
import com.heytap.pictorial.wallpaper._api.WallpaperService
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object KeyguardStat {
    /**
     * 点击事件频率的观察者，用于限制点击事件的频率
     */
    val mObservable by lazy<TimeSpan> {
        // Created once on first access and shared by every reportClick call; interval is set
        // inside the lazy initializer, so even the first tryTick sees 800.
        TimeSpan.create("KeyguardStatClick").apply { this.interval = 800 }
    }


    fun reportClick(
        imageActionInfo: PicImageActionInfo, clickSceneSeq: ClickSceneSeq?
    ) {
        // A rejected tick returns before any lookup or logging, so throttled clicks leave no trace
        // in the log.
        if (!mObservable.tryTick()) return

        val info = PictorialDataProxy.impl.getImageInfo(
            UniqueImageKey.createImageKey(
                imageActionInfo.imageId,
                imageActionInfo.listPosition,
                imageActionInfo.groupType
            )
        )
        // as? leaves service null when the route does not resolve to a WallpaperService; every
        // isImageExist test below is then not true and getLightMode cannot yield 1.
        val service = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
        PictorialLog.logInfo("KeyguardStat", "[statTestClick] info: ${info?.toMinString()}, clickSceneSeq: $clickSceneSeq")
        // Comparing the main Looper with myLooper shows whether the caller is on the main thread;
        // a thread without a Looper gets null and takes the inline branch.
        if (Looper.getMainLooper() == Looper.myLooper()) { // 在主线程中，切换到 IO 线程上报
            // subscribe() is called with no handlers; FireStatTask catches its own exceptions and
            // returns them as a failed Result, so the Single emits a value rather than an error.
            Single.fromCallable(FireStatTask(imageActionInfo, info, service, clickSceneSeq))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Runs the same steps as FireStatTask.call on the current thread; nothing is returned,
            // and only a failure is logged.
            kotlin.runCatching {
                ClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    queue = "1"
                    case = imageActionInfo.caseType
                    type = imageActionInfo.clickType
                    stay_duration = imageActionInfo.stayDuration
                    linktype =
                        if (imageActionInfo.caseType == 1) imageActionInfo.linkType.intType else imageActionInfo.linkTypeForStat
                    url = imageActionInfo.url
                    StatUtil.fillClickUnit(this, info)
                    if (pictype == 13) { // 快应用场景
                        this.quickcard_action = imageActionInfo.quickcardAction
                        this.dranemex_type = imageActionInfo.draneMexType
                        // dranemex_type is read back after assignment, so list_type is copied only
                        // when info.draneMexType is 4.
                        if (this.dranemex_type == 4) {
                            this.list_type = imageActionInfo.listType
                        }
                    }
                    if (info?.isMixFocusArticleFirstPage() == true) {
                        this.polymer_id = FocusArticleList.from(info)?.get()?.literalAggregationId ?: "-1"
                    }
                    val wallpaperTextGroupId = ExposeStatHelper.wallpaperTextGroupId

                    // isImageExist is queried up to three times per click, once each for the text
                    // group, the show-from type and the transparency.
                    txt_groupid = if (service?.isImageExist(info?.imageId ?: "") == true) {
                        wallpaperTextGroupId.let {
                            if (it.isEmpty()) info?.group?.jsonData?.brightScreenText?.textGroupId else it
                        }
                    } else {
                        info?.group?.jsonData?.brightScreenText?.textGroupId
                    }
                    show_from_type = if (service?.isImageExist(info?.imageId ?: "") == true) {
                        // 是否在壁纸组中，在取模式判断之前
                        if (info?.groupId?.contains("wpg_") == true) {
                            6
                        } else {
                            5
                        }
                    } else {
                        // Reached only when the service does not hold the image; a non-type-4
                        // image reports 2 with light mode 1 and 0 with any other mode or a null
                        // service.
                        if ((PictorialTypeResolver.getPictorialType(info)) != 4) {
                            // 亮度模式为 1 时记为 2，否则为 0
                            if (service?.getLightMode() == 1) {
                                2
                            } else {
                                0
                            }
                        } else {
                            4
                        }
                    }

                    val bstTransparent = info?.group?.jsonData?.brightScreenText?.screenTransparent
                    // When neither transparency string is non-empty, transparent is left
                    // unassigned.
                    if (!bstTransparent.isNullOrEmpty() || !info?.lightScreenTransparent.isNullOrEmpty()) {
                        transparent = if (service?.isImageExist(info?.imageId ?: "") == true) {
                            ExposeStatHelper.wallpaperTransparent
                        } else {
                            info?.group?.jsonData?.brightScreenText?.screenTransparent
                        }
                    }
                    clickScene = clickSceneSeq
                }?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
