/*
 * Builds and fires analytics events for the drop-down space, news icon, top banner and
 * image-related actions. Private helpers fill a StatEventBuilder with an event name, event code
 * "10001" and fields, then call fire(). The public *Async wrappers run those helpers through an
 * RxJava Single subscribed on the IO coroutine dispatcher turned into a scheduler, so the caller
 * returns at once and the result is ignored. The fire* methods instead build a stat unit through
 * its primary constructor via reflection. On the main looper they move that work to the same IO
 * scheduler; on any other thread they run it inline and log any exception instead of throwing.
 */
package com.heytap.pictorial.cyvirix.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.config.utils.PullServiceSpaceSwitcher
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10000.DropDownSpaceShowUnit
import com.heytap.pictorial.stats.units.category10000.TopBannerShowUnit
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialTypeResolver
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * Holds no state of its own; every value an event needs is passed in per call or read when the
 * event is built.
 */
object CyviRixStatReporter {

    // 下滑空间点击
    private fun reportDropDownClick(isShowRedDot: String, way: Int) {
        // The red-dot flag is stored exactly as the caller passes it, as a string, while
        // trigger_way stays an int.
        val statData = StatEventBuilder.create()
        statData.setEventName("drop_down_click")
        statData.setEventCode("10001")
        statData.putString("reddot", isShowRedDot)
        statData.putInt("trigger_way", way)
        statData.fire()
    }

    private fun reportSimpleStat(statId: String) {
        val statData = StatEventBuilder.create()
        statData.setEventName(statId)
        statData.setEventCode("10001")
        statData.fire()
    }

    private fun reportNewsIconClick(messageNum: Int, data: BasePictorialData?) {
        val statData = StatEventBuilder.create()
        // The red-dot flag is derived from the message count: 3 messages give "1", while 0 or a
        // negative count gives "0". Name and code are set later in fillStatFields, so a null data
        // drops the whole event.
        statData.putString("reddot", if (messageNum > 0) "1" else "0")
        fillStatFields(statData, "news_icon_click", data, 0)
    }

    private fun reportStatWithData(statId: String, data: BasePictorialData?, caseValue: Int) {
        val statData = StatEventBuilder.create()
        // caseValue is passed through unchanged and ends up as the "case" field.
        fillStatFields(statData, statId, data, caseValue)
    }

    private fun reportTopBannerClick(id: String?, url: String?) {
        val statData = StatEventBuilder.create()
        statData.setEventName("topbanner_click")
        statData.setEventCode("10001")
        // Null id or url becomes an empty string, so both fields are always present in the event.
        statData.putString("id", id ?: "")
        statData.putString("url", url ?: "")
        statData.fire()
    }

    /**
     * 填充统计字段
     */
    private fun fillStatFields(stat: StatEventBuilder, statId: String, data: BasePictorialData?, caseValue: Int) {
        // The log line is written even when data is null; the image id then prints as null.
        PictorialLog.logDebug("AboutMeEventStat", "startReportStat: " + statId + " ," + data?.imageId)
        // When data is null nothing is set and fire() is never called, so the event is silently
        // skipped.
        data?.let {
            stat.setEventName(statId)
            stat.setEventCode("10001")
            // user_state and unlock are read from global state when the event is built, not when
            // the action happened.
            stat.putString("user_state", if (VerifyUtil.isVerifyIdPending()) "1" else "0")
            stat.putInt("case", caseValue)
            stat.putString("unlock", if (SecureUtils.isKeyguardSecure2()) "1" else "0")
            stat.putString("id", it.imageId)
            // An empty string is used when the group or its source is null.
            stat.putString("pic_source", it.group?.source ?: "")
            stat.putString("imageCategory", FileUtils3.joinPaths(it.group?.category))
            stat.putString("label", FileUtils3.joinPaths(it.label))
            // pic_from is whatever type PictorialTypeResolver computes for this data item.
            stat.putInt("pic_from", PictorialTypeResolver.getPictorialType(it))
            stat.fire()
        }
    }

    /**
     * 下滑点击上报
     * @param isShowRedDot 是否显示小红点
     */
    fun reportDropDownClickAsync(isShowRedDot: String, way: Int) {
        // fromCallable runs the helper only once subscribed. subscribeOn moves it to the IO
        // dispatcher, and subscribe() with no callbacks discards the result.
        Single.fromCallable { reportDropDownClick(isShowRedDot, way) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    fun reportSimpleStatAsync(statId: String) {
        Single.fromCallable { reportSimpleStat(statId) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * 下滑界面展示统计
     */
    fun fireDropDownShow(pWay: Int, duration: String) {
        // Comparing the main looper with the current thread's looper picks the branch: the main
        // thread hands the work off, and other threads run it synchronously.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // The unit is built through its no-argument primary constructor. If the class
                    // has no primary constructor the result is null and nothing fires. If the call
                    // throws, runCatching logs the error.
                    val mUnit = DropDownSpaceShowUnit::class.primaryConstructor?.call()
                    // The stat id and category are initialised before the fields are assigned and
                    // before fire() is called.
                    mUnit?.initStatIdAndCategory()
                    mUnit?.let {
                        it.way = pWay
                        // refer is always 0 on this path.
                        it.refer = 0
                        it.duration = duration
                        // isNewServiceSpace is 1 only while PullServiceSpaceSwitcher.isOpen is
                        // true at build time, otherwise 0.
                        it.isNewServiceSpace = if (PullServiceSpaceSwitcher.isOpen) 1 else 0
                    }
                    mUnit?.fire()
                }
                    .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message) }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This body is the same as the main-thread branch but runs on the calling thread.
            // Errors are logged, never rethrown to the caller.
            runCatching {
                val mUnit = DropDownSpaceShowUnit::class.primaryConstructor?.call()
                mUnit?.initStatIdAndCategory()
                mUnit?.let {
                    it.way = pWay
                    it.refer = 0
                    it.duration = duration
                    it.isNewServiceSpace = if (PullServiceSpaceSwitcher.isOpen) 1 else 0
                }
                mUnit?.fire()
            }
                .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message) }
        }
    }

    /**
     * Works like fireDropDownShow but also sets imageId and imageGroupId, either of which may be
     * null.
     */
    fun fireDropDownShowWithImage(
        pWay: Int,
        duration: String,
        imgId: String?,
        imageGroupId: String?,
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val mUnit = DropDownSpaceShowUnit::class.primaryConstructor?.call()
                    mUnit?.initStatIdAndCategory()
                    mUnit?.let {
                        it.way = pWay
                        it.refer = 0
                        it.duration = duration
                        it.imageId = imgId
                        it.imageGroupId = imageGroupId
                        it.isNewServiceSpace = if (PullServiceSpaceSwitcher.isOpen) 1 else 0
                    }
                    mUnit?.fire()
                }
                    .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message) }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val mUnit = DropDownSpaceShowUnit::class.primaryConstructor?.call()
                mUnit?.initStatIdAndCategory()
                mUnit?.let {
                    it.way = pWay
                    it.refer = 0
                    it.duration = duration
                    it.imageId = imgId
                    it.imageGroupId = imageGroupId
                    it.isNewServiceSpace = if (PullServiceSpaceSwitcher.isOpen) 1 else 0
                }
                mUnit?.fire()
            }
                .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message) }
        }
    }

    /**
     * 消息图标点击统计
     */
    fun reportNewsIconClickAsync(data: BasePictorialData?, messageNum: Int) {
        // The object-qualified call reaches the same private helper as an unqualified call would.
        Single.fromCallable { CyviRixStatReporter.reportNewsIconClick(messageNum, data) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * 带图片数据的统计上报
     */
    fun reportStatWithDataAsync(statId: String, data: BasePictorialData?, caseValue: Int) {
        Single.fromCallable { CyviRixStatReporter.reportStatWithData(statId, data, caseValue) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * 下滑界面轮播图点击统计
     */
    fun reportTopBannerClickAsync(id: String?, url: String?) {
        Single.fromCallable { CyviRixStatReporter.reportTopBannerClick(id, url) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * 轮播图展示统计
     */
    fun fireTopBannerShow(pWay: Int, pUrl: String, pId: String) {
        // Follows the same main-thread and inline pattern as fireDropDownShow, but with
        // TopBannerShowUnit. Only way, url and topbanner_id are set; no refer or duration is set.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val mUnit = TopBannerShowUnit::class.primaryConstructor?.call()
                    mUnit?.initStatIdAndCategory()
                    mUnit?.let {
                        it.way = pWay
                        it.url = pUrl
                        it.topbanner_id = pId
                    }
                    mUnit?.fire()
                }
                    .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message) }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val mUnit = TopBannerShowUnit::class.primaryConstructor?.call()
                mUnit?.initStatIdAndCategory()
                mUnit?.let {
                    it.way = pWay
                    it.url = pUrl
                    it.topbanner_id = pId
                }
                mUnit?.fire()
            }
                .onFailure { PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message) }
        }
    }

    /** Reports a drop-down entry, under the name the space controller calls. */
    fun reportDropDownEnter(isShowRedDot: String, way: Int) = reportDropDownClickAsync(isShowRedDot, way)
}
