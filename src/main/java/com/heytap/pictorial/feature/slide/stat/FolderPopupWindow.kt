/*
 * Builds and sends four kinds of statistics events, for a service card and its popup. Each public
 * method wraps the same steps in a Callable: create a stat unit through its primary constructor by
 * reflection, fill its fields from BasePictorialData, then fire it. Any exception is caught and
 * logged under "ModelStat" rather than thrown. On the main thread the Callable is handed to an
 * RxJava Single on the coroutine IO dispatcher; on any other thread it runs at once on the
 * caller's thread. The class holds no state, so the methods may be called in any order.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.ServiceCardShowUnit
import com.heytap.pictorial.stats.units.category10000.ServicePopupShowUnit
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.ServicePopupClickUnit
import com.heytap.pictorial.utils.ABCInfoManager
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class FolderPopupWindow {

    /**
     * 卡片按钮点击
     */
    fun fireCardButtonClick(data: BasePictorialData, btnCase: Int) {

        // Wrapping the work in a Callable lets the same code run either inline or on a scheduler;
        // its Result value is never read.
        val fire = Callable {
            // If primaryConstructor is null or a cast fails, the safe-call chain gives null and
            // nothing is fired or logged; only thrown exceptions reach onFailure.
            runCatching {
                (CardButtonClickUnit::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                    initStatIdAndCategory()
                    (this as? CardButtonClickUnit)?.apply {
                        type = 5
                        service_id =
                            data.jsonData?.cardPromoteInfo?.serviceCard?.id ?: 0
                        service_goal =
                            data.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0
                        case = btnCase
                        pit_num = data.group?.operationConfig?.operationPos ?: -1
                        transparent = data.group?.jsonData?.transparent
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
        // myLooper() is null on a thread without a Looper, so such a thread counts as off the main
        // thread and sends inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 如果当前线程是主线程，则切到 IO 线程发送
            Single.fromCallable(fire)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            // Returning here keeps the event from also being sent inline, which would fire it
            // twice.
            return
        }
        // Off the main thread the caller blocks until the unit is built and fired.
        fire.call()
    }

    /**
     * 服务卡片曝光
     */
    fun fireServiceCardShow(data: BasePictorialData) {

        val fire = Callable {
            runCatching {
                (ServiceCardShowUnit::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                    initStatIdAndCategory()
                    (this as? ServiceCardShowUnit)?.apply {
                        type = 5
                        service_id =
                            data.jsonData?.cardPromoteInfo?.serviceCard?.id
                                ?: 0
                        service_goal =
                            data.jsonData?.cardPromoteInfo?.serviceCard?.servicePurpose ?: 0
                        pit_num = data.group?.operationConfig?.operationPos ?: -1
                        // This lookup runs inside the Callable, so for main-thread calls it also
                        // runs on the IO dispatcher.
                        new_show_num =
                            ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                        transparent = data.group?.jsonData?.transparent
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 如果当前线程是主线程，则切到 IO 线程发送
            Single.fromCallable(fire)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        // Same synchronous path as in fireCardButtonClick.
        fire.call()
    }

    /**
     * 悬浮窗点击
     */
    fun fireServicePopupClick(status: Int, data: BasePictorialData?) {

        val fire = Callable {
            runCatching {
                (ServicePopupClickUnit::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                    initStatIdAndCategory()
                    (this as? ServicePopupClickUnit)?.apply {
                        // Popup events carry the card id as a string, empty when missing, while
                        // card events use the number 0. When data is null, id and groupid are sent
                        // as null.
                        service_id = data?.jsonData?.cardPromoteInfo?.serviceCard?.id?.toString() ?: ""
                        id = data?.imageId
                        groupid = data?.groupId
                        // The qualifier is needed because the status parameter shadows the unit's
                        // property of the same name.
                        this.status = status
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 如果当前线程是主线程，则切到 IO 线程发送
            Single.fromCallable(fire)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        fire.call()
    }

    /**
     * 悬浮窗展示
     */
    fun fireServicePopupShow(duration: Long,data: BasePictorialData?) {

        val fire = Callable {
            runCatching {
                (ServicePopupShowUnit::class.primaryConstructor?.call() as? BaseStatUnit)?.apply {
                    initStatIdAndCategory()
                    (this as? ServicePopupShowUnit)?.apply {
                        service_id = data?.jsonData?.cardPromoteInfo?.serviceCard?.id?.toString() ?: ""
                        id = data?.imageId
                        groupid = data?.groupId
                        // The qualifier is needed because the duration parameter shadows the
                        // property; the value is passed through unchanged.
                        this.duration = duration
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 如果当前线程是主线程，则切到 IO 线程发送
            Single.fromCallable(fire)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        // Off the main thread the popup show event is sent inline, like the other three.
        fire.call()
    }
}
