/*
 * Records how many times each slide position has changed and reports four kinds of media-card and
 * follow statistics. Each fire method builds its stat unit through Kotlin reflection on the
 * class's primary constructor, called with no arguments. It then calls initStatIdAndCategory,
 * fills in fields from the passed data and calls fire. On the main thread that work is wrapped in
 * an RxJava Single scheduled on the coroutine IO dispatcher; on any other thread it runs inline.
 * Callers bump counts with incrementChangeCount and reset them with clearChangeCounts, and only
 * fireCardPicShow reads them.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaCardInfo
import com.heytap.pictorial.stats.units.category10000.MediaCardPicShowUnit
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import com.heytap.pictorial.stats.units.category10006.MediaFollowUnit
import com.heytap.pictorial.stats.units.category10006.MediaUnfollowUnit
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.PictorialDataUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

private typealias ChangeCount = Int

private typealias SlidePosition = Int

/**
 * Being an object, its single changeCounts map is shared by every caller in the process until
 * clearChangeCounts empties it.
 */
object SlideModelStat {

    // key: slide position, value: change count
    private val changeCounts = HashMap<SlidePosition, ChangeCount>()

    /**
     * Positions never incremented, or cleared since, read as 0 rather than null.
     */
    private fun getChangeCount(position: SlidePosition) = changeCounts[position] ?: 0

    fun clearChangeCounts() {
        changeCounts.clear()
    }

    /**
     * Missing entries start from 0, so two calls for position 3 on an empty map leave 3 mapped to
     * 2.
     */
    fun incrementChangeCount(position: SlidePosition) {
        changeCounts[position] = (changeCounts[position] ?: 0) + 1
    }

    /**
     * Reports a card button click with the caller's case value and position; a null data or
     * cardInfo leaves transparent or media_id null.
     */
    fun fireCardButtonClick(data: BasePictorialData?, cardInfo: MediaCardInfo?, position: Int, case: Int) {
        // Looper.myLooper() is null on threads without a looper, so those threads also take the
        // inline branch below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // stats are fired off the main thread
            Single.fromCallable(Callable {
                // runCatching keeps any exception inside the callable, so the Single itself
                // succeeds and the bare subscribe() never receives an error.
                runCatching {
                    // If the class has no primary constructor this yields null and nothing fires
                    // or logs; if the constructor needs arguments, call() throws and the failure
                    // is logged.
                    CardButtonClickUnit::class.primaryConstructor?.call()?.apply {
                        // Runs before any field is set, the same order used in every branch of
                        // this object.
                        initStatIdAndCategory()
                        type = 2
                        this.case = case
                        pit_num = position
                        transparent = data?.group?.jsonData?.transparent
                        media_id = cardInfo?.id
                    }?.fire()
                }.onFailure {
                    val tag = "ModelStat"
                    PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same construction as the branch above, run synchronously on the caller's thread.
            runCatching {
                CardButtonClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    type = 2
                    this.case = case
                    pit_num = position
                    transparent = data?.group?.jsonData?.transparent
                    media_id = cardInfo?.id
                }?.fire()
            }.onFailure {
                val tag = "ModelStat"
                PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports a card picture show, including how often this position has changed as counted by
     * incrementChangeCount.
     */
    fun fireCardPicShow(data: BasePictorialData?, cardInfo: MediaCardInfo?, position: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Captured before scheduling, so an increment or clear made after this call cannot
            // change the value this event reports.
            val changeCount = getChangeCount(position)
            Single.fromCallable(Callable {
                runCatching {
                    MediaCardPicShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        type = 2
                        media_id = cardInfo?.id
                        // On the main-thread path this lambda runs later on the IO scheduler. The
                        // count is read on the calling thread when the call is made.
                        change_count = changeCount
                        pit_num = position
                        transparent = data?.group?.jsonData?.transparent
                        // Looked up inside the unit body, so on the main-thread path the
                        // ABCInfoManager lookup itself runs on the IO scheduler.
                        new_show_num = ABCInfoManager.getInstance().getAbcByImageId(data?.imageId)
                    }?.fire()
                }.onFailure {
                    val tag = "ModelStat"
                    PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                MediaCardPicShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    type = 2
                    media_id = cardInfo?.id
                    // Read inline because this branch already runs on the caller's thread, giving
                    // the same value the main-thread path captures early.
                    change_count = getChangeCount(position)
                    pit_num = position
                    transparent = data?.group?.jsonData?.transparent
                    new_show_num = ABCInfoManager.getInstance().getAbcByImageId(data?.imageId)
                }?.fire()
            }.onFailure {
                val tag = "ModelStat"
                PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports a follow of the data's media; unlike fireMediaUnfollow it also carries position,
     * transparency, tracking and session fields.
     */
    fun fireMediaFollow(data: BasePictorialData?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    MediaFollowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        media_id = data?.media?.mediaId
                        media_name = data?.media?.name
                        referer = "mag_pic_page"
                        pictype = 18
                        queue = "2"
                        pit_type = 1
                        // Falls back to -1 when data, group, operationConfig or operationPos is
                        // null.
                        pit_num = data?.group?.operationConfig?.operationPos ?: -1
                        pit_pic_from = 5
                        transparent = data?.group?.jsonData?.transparent
                        // These three tracking fields become an empty string instead of null when
                        // data or the field is missing.
                        obTransparent = data?.obTransparent ?: ""
                        obRequestId = data?.obRequestId ?: ""
                        obTraceId = data?.obTraceId ?: ""
                        // Taken when the unit is built, which on the main-thread path happens on
                        // the IO scheduler rather than at call time.
                        sessionId = PictorialDataUtils.getLastTime()
                    }?.fire()
                }.onFailure {
                    val tag = "ModelStat"
                    PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                MediaFollowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    media_id = data?.media?.mediaId
                    media_name = data?.media?.name
                    referer = "mag_pic_page"
                    pictype = 18
                    queue = "2"
                    pit_type = 1
                    pit_num = data?.group?.operationConfig?.operationPos ?: -1
                    pit_pic_from = 5
                    transparent = data?.group?.jsonData?.transparent
                    obTransparent = data?.obTransparent ?: ""
                    obRequestId = data?.obRequestId ?: ""
                    obTraceId = data?.obTraceId ?: ""
                    sessionId = PictorialDataUtils.getLastTime()
                }?.fire()
            }.onFailure {
                val tag = "ModelStat"
                PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports an unfollow with only media id and name plus a fixed referer and pictype, without
     * the position or tracking fields that fireMediaFollow sends.
     */
    fun fireMediaUnfollow(data: BasePictorialData?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    MediaUnfollowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        media_id = data?.media?.mediaId
                        media_name = data?.media?.name
                        referer = "picture"
                        pictype = 18
                    }?.fire()
                }.onFailure {
                    val tag = "ModelStat"
                    PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous counterpart of the branch above with identical fields.
            runCatching {
                MediaUnfollowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    media_id = data?.media?.mediaId
                    media_name = data?.media?.name
                    referer = "picture"
                    pictype = 18
                }?.fire()
            }.onFailure {
                val tag = "ModelStat"
                PictorialLog.logError(tag, "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
