/*
 * Builds and fires two click statistics for a slide page item, a ClickUnit and a MagPicClickUnit,
 * each created by reflection through its primary constructor and filled from the pictorial data,
 * the page and the session start time. Both methods first store the image id on ABInfoManager and
 * resolve the link type on the calling thread. They then build and fire the unit either inline or,
 * when called on the main thread, inside a Single subscribed on the coroutine IO dispatcher.
 * Exceptions thrown while building or firing the unit are caught and logged rather than passed on.
 */
package com.heytap.pictorial.feature.slide.stat

import android.annotation.SuppressLint
import android.os.Looper
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.Calendar
import kotlin.reflect.full.primaryConstructor

/**
 * Holds no state of its own; each call works only from its arguments and the shared managers it
 * reads or writes.
 */
object SlideBigAdController {

    /**
     * Fires the click stat for the weather bar.
     * On the main thread the stat is fired on the IO scheduler.
     *
     * @see ClickUnit.fire
     */
    @SuppressLint("CheckResult")
    fun fireWeatherBarClick(
        commonData: SlideCommonData,
        suits: SlidePage,
        data: BasePictorialData,
        clickSceneSeq: ClickSceneSeq
    ) {
        // Assigned synchronously before any thread switch, so the image id is already set on
        // ABInfoManager when the method returns, even when the stat itself is fired later.
        ABInfoManager.getInstance().groundExtraParams = data.imageId
        // The link type is resolved once, here on the calling thread, and captured by both
        // branches; only its type feeds linktype.
        val type = LinkResolver.resolver.resolveLink(data, "click_weather_bar").type
        // myLooper() returns null on threads without a looper, so such threads also take the
        // inline branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                // Because runCatching sits inside the callable, the Single never fails and the
                // bare subscribe() has no error to deliver; failures reach onFailure and are
                // logged.
                runCatching {
                    // If the class has no primary constructor, the safe call yields null and
                    // nothing is fired; a constructor that needs arguments throws and lands in
                    // onFailure.
                    ClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        StatUtil.fillClickUnit(this, data)
                        this.type = "click_weather_bar"
                        this.case = 2
                        channel_name = suits.getTitle()
                        channel_id = suits.getItemId().toString()
                        pictype = PictorialDataUtils.getCardType(data)
                        linktype = LinkType.getIntTypeForStat(type)

                        // Falls back to an empty string when any link of the group, operation card
                        // or weather card chain is null.
                        url = data.group?.jsonData?.operationCardData?.weatherCard?.h5Url ?: ""

                        val calendar = Calendar.getInstance()
                        // Milliseconds since the session start, measured when this block runs; for
                        // example, a startTime of 10000 and a current time of 13500 give 3500. On
                        // the async path this is the time the IO thread runs the block, not the
                        // time of the click.
                        stay_duration = calendar.timeInMillis - commonData.startTime

                        // 1 marks an operation stub slot, 0 any other item.
                        pit_type = if (data.isOpStub()) 1 else 0
                        queue = InheritStateUtils.getInheritState(commonData.source, data)
                        transparent = data.transparent ?: ""
                        clickScene = clickSceneSeq
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Sets the same fields as the async branch, but builds and fires the unit directly on
            // the current thread.
            runCatching {
                ClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    StatUtil.fillClickUnit(this, data)
                    this.type = "click_weather_bar"
                    this.case = 2
                    channel_name = suits.getTitle()
                    channel_id = suits.getItemId().toString()
                    pictype = PictorialDataUtils.getCardType(data)
                    linktype = LinkType.getIntTypeForStat(type)

                    url = data.group?.jsonData?.operationCardData?.weatherCard?.h5Url ?: ""

                    val calendar = Calendar.getInstance()
                    stay_duration = calendar.timeInMillis - commonData.startTime

                    pit_type = if (data.isOpStub()) 1 else 0
                    queue = InheritStateUtils.getInheritState(commonData.source, data)
                    transparent = data.transparent ?: ""
                    clickScene = clickSceneSeq
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Fires the magazine picture click stat for the weather bar.
     * On the main thread the stat is fired on the IO scheduler.
     *
     * @see MagPicClickUnit.fire
     */
    @SuppressLint("CheckResult")
    fun fireMagPicClick(
        commonData: SlideCommonData,
        data: BasePictorialData,
        clickSceneSeq: ClickSceneSeq
    ) {
        ABInfoManager.getInstance().groundExtraParams = data.imageId
        // Resolved under the same click key as the weather bar click, so both stats share the link
        // lookup.
        val type = LinkResolver.resolver.resolveLink(data, "click_weather_bar").type
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // Unlike the ClickUnit path, this sets no channel name, channel id or queue,
                    // and case is 4 instead of 2.
                    MagPicClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        StatUtil.fillMagPicClickUnit(this, data)
                        this.type = "click_weather_bar"
                        this.case = 4
                        pictype = PictorialDataUtils.getCardType(data)
                        linktype = LinkType.getIntTypeForStat(type)

                        url = data.group?.jsonData?.operationCardData?.weatherCard?.h5Url ?: ""

                        val calendar = Calendar.getInstance()
                        stay_duration = calendar.timeInMillis - commonData.startTime

                        pit_type = if (data.isOpStub()) 1 else 0
                        transparent = data.transparent ?: ""
                        clickScene = clickSceneSeq
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline copy of the async builder above; both blocks must set the same fields to keep
            // the two paths consistent.
            runCatching {
                MagPicClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    StatUtil.fillMagPicClickUnit(this, data)
                    this.type = "click_weather_bar"
                    this.case = 4
                    pictype = PictorialDataUtils.getCardType(data)
                    linktype = LinkType.getIntTypeForStat(type)

                    url = data.group?.jsonData?.operationCardData?.weatherCard?.h5Url ?: ""
                    val calendar = Calendar.getInstance()
                    // The same start-time difference as the async path, here taken on the calling
                    // thread at the moment of the call.
                    stay_duration = calendar.timeInMillis - commonData.startTime

                    pit_type = if (data.isOpStub()) 1 else 0
                    transparent = data.transparent ?: ""
                    clickScene = clickSceneSeq
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
