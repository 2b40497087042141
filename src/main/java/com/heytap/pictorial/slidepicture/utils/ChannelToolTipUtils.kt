/*
 * Decides whether a tip bubble pointing at the configured channel tab may be shown, wires its
 * touch handling and reports its show and click statistics. The interval, show cap and two
 * durations come from the server config cache; they are loaded on registration and reloaded on
 * every change notification. recordPictorialIdWhenStart stores the current image id and reports
 * whether that image qualifies. A later tryToShowChannelTips proceeds only if that id still
 * matches, the channel view is visible and the cap is not reached, and then calls the caller's
 * block with type 2. The cap uses a window start (year and day) and a count kept in a
 * multi-process MMKV store.
 */
package com.heytap.pictorial.slidepicture.utils

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.FilterTitleView
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.config.UIConfigNotifier
import com.heytap.pictorial.core.config.UIServerConfigObserver
import com.heytap.pictorial.stats.units.category10000.ChannelTipsShowUnit
import com.heytap.pictorial.stats.units.category10001.ChannelTipsClickUnit
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import n5.c_2
import java.util.Calendar
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

object ChannelToolTipUtils : UIConfigNotifier.ChangeObserver {

    private const val LOG_TAG = "ChannelToolTipUtils"

    /**
     * Opened in MMKV multi-process mode, so the window start and the count are read and written
     * across the app's processes.
     */
    @JvmField
    val tipsStorage =
        MMKVHelper.mmkvWithIdAndMode("mmkv_channel_tips", MMKV.MULTI_PROCESS_MODE)
    /**
     * Written by recordPictorialIdWhenStart and compared in checkIfCondition, where a different id
     * makes a pending tip request return early.
     */
    @JvmField
    var currentImageId: String? = null
    /**
     * These defaults equal the fallbacks in loadServerConfig and are overwritten when that method
     * runs.
     */
    @JvmField
    var tipIntervalDays = 180
    @JvmField
    var maxTipShowCount = 1
    /**
     * Held in seconds; the two getters convert to milliseconds, so 6 becomes 6000.
     */
    @JvmField
    var browseDurationSeconds = 6
    @JvmField
    var exposeDurationSeconds = 10

    /** 返回频道Tab气泡提醒内容 */
    @JvmStatic
    fun getChannelTabTipContent(filterView: FilterTitleView?): String {
        PictorialLog.logDebug(LOG_TAG, "getChannelTabTipContent")
        // If the view, its bean or the name is null, the name part is empty and only the fixed
        // text around it remains.
        return "去${filterView?.configuredChannelBean?.name ?: ""}频道看看"
    }

    /** 返回频道Tab气泡提醒曝光时长 */
    @JvmStatic
    fun getChannelTabTipExposeTime(): Long {
        // The 1000L literal makes the product a Long, so a large seconds value cannot overflow
        // Int.
        val duration = exposeDurationSeconds * 1000L
        PictorialLog.logDebug(LOG_TAG, "getChannelTabTipExposeTime, duration = $duration")
        return duration
    }

    /** 返回滚动至浏览间隔时间 */
    @JvmStatic
    fun getPageBrowsingDuration(): Long {
        val duration = browseDurationSeconds * 1000L
        PictorialLog.logDebug(LOG_TAG, "getPageBrowsingDuration, duration = $duration")
        return duration
    }

    /** 注册服务端配置参数监听 */
    @JvmStatic
    fun registerConfigListener() {
        // Only the interval key is observed, but onChange reloads all four values; the direct load
        // covers values cached before any change arrives.
        UIServerConfigObserver.addObserver("channel_tips_time_interval", this)
        loadServerConfig()
    }

    /** 判定当前是否显示了气泡提醒，仅当频道Tab气泡提醒处于显示中返回true，其他情况统一返回false */
    @JvmStatic
    fun isChannelTipsShowing(type: Int, tips: c_2?): Boolean {
        // The elvis binds tighter than &&, so a null tips object gives false, and so does any type
        // other than 2.
        val result = type == 2 && tips?.isShowing ?: false
        PictorialLog.logDebug(LOG_TAG, "isChannelTipsShowing, result = $result")
        return result
    }

    /** 记录开始时的图片标识 */
    @JvmStatic
    fun recordPictorialIdWhenStart(
        id: String?,
        data: BasePictorialData?,
        filterView: FilterTitleView?
    ): Boolean {
        PictorialLog.logDebug(LOG_TAG, "recordPictorialIdWhenStart")
        val result = isRequiredImageType(data, filterView) && !isBrowsingConfiguredChannel(filterView)
        // The id is stored whether or not the image qualifies, so a later request for a different
        // id is dropped.
        currentImageId = id
        return result
    }

    /** 气泡提醒增加触摸事件处理 */
    fun c_2.bindTipTouchListeners(type: Int, filterView: FilterTitleView?) {
        // Type 1 clears both listeners and type 2 installs them; any other type leaves them as
        // they are.
        when (type) {
            1 -> {
                val contentTV = D()
                contentTV?.setOnClickListener(null)
                contentTV?.parent?.parent?.let { (it as? View)?.setOnTouchListener(null) }
            }
            2 -> {
                val contentTV = D()
                (contentTV?.parent?.parent as? View)?.setOnTouchListener { v, event ->
                    handleTipTouch(filterView, v, event)
                }
                contentTV?.setOnClickListener { v -> onTipClick(filterView, v) }
            }
        }
    }

    private fun handleTipTouch(
        filterView: FilterTitleView?,
        v: View,
        event: MotionEvent
    ): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // The inset is 13dp in pixels; at density 3.0 it is 39px, so on a 300x120 view only x
        // 39..261 and y 39..81 count.
        val padding = ((8 + 5) * v.context.resources.displayMetrics.density).toInt()
        val maxX = v.width - padding
        val maxY = v.height - padding
        if (x in padding..maxX && y in padding..maxY) {
            if (event.action == MotionEvent.ACTION_UP && filterView != null) {
                filterView.onClick(filterView.tvVideo)
            }
            // Returning true on DOWN inside the inset claims the gesture so the matching UP
            // reaches this handler; touches outside return false.
            if (event.action == MotionEvent.ACTION_DOWN) {
                return true
            }
        }
        return false
    }

    private fun onTipClick(filterView: FilterTitleView?, v: View) {
        // The clicked view is not used; the tab's own click handler runs as if the tab were
        // tapped.
        filterView?.onClick(filterView.tvVideo)
    }

    @JvmStatic
    fun statDismissTipsByClick(filterView: FilterTitleView?) {
        PictorialLog.logInfo(LOG_TAG, "statDismissTipsByClick")
        // On the main thread the stat is built and fired on the IO dispatcher's scheduler; on any
        // other thread it runs inline on the caller's thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    // The unit is built reflectively; if there is no primary constructor nothing
                    // fires, and any exception is logged under the ModelStat tag, not rethrown.
                    ChannelTipsClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        // The units keep channel, occasion, status and duration as properties (no setters)
                        // Channel id 25 is reported as 1, any other or missing channel as 0;
                        // occasion uses the same mapping.
                        channel = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                        occasion = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                        status = 0
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                ChannelTipsClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    channel = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                    occasion = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                    status = 0
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    @JvmStatic
    fun statShowTipsEnd(filterView: FilterTitleView?, timeStart: Long, type: Int) {
        // Only type 2 is reported, the value that checkIfCondition passes to its block.
        if (type != 2) {
            PictorialLog.logInfo(LOG_TAG, "statShowTipsEnd, return as not channel tips")
            return
        }
        PictorialLog.logInfo(LOG_TAG, "statShowTipsEnd")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    ChannelTipsShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        channel = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                        occasion = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                        // Elapsed milliseconds since the start; with start 1000 and now 4500 it
                        // reports 3500, and a start of 0 or less reports 0.
                        duration = if (timeStart > 0L) System.currentTimeMillis() - timeStart else 0L
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                ChannelTipsShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    channel = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                    occasion = if (filterView?.configuredChannelBean?.id == 25L) 1 else 0
                    duration = if (timeStart > 0L) System.currentTimeMillis() - timeStart else 0L
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    @JvmStatic
    fun tryToShowChannelTips(
        filterView: FilterTitleView?,
        id: String?,
        tipBlock: (type: Int) -> Unit
    ) {
        PictorialLog.logDebug(LOG_TAG, "tryToShowChannelTips")
        // The arguments are passed through unchanged.
        checkIfCondition(filterView, id, tipBlock)
    }

    fun checkIfCondition(
        filterView: FilterTitleView?,
        id: String?,
        block: (type: Int) -> Unit
    ) {
        // Also returns when only one of the two ids is null.
        if (currentImageId != id) {
            PictorialLog.logVerbose(LOG_TAG, "checkIfCondition, imageId changed.")
            return
        }
        if (filterView?.tvVideo == null) {
            PictorialLog.logVerbose(LOG_TAG, "checkIfCondition, channel textView is null.")
            return
        }
        if (filterView.visibility != View.VISIBLE || filterView.tvVideo?.visibility != View.VISIBLE) {
            PictorialLog.logVerbose(LOG_TAG, "checkIfCondition, channel textView is not visible.")
            return
        }
        // This check runs last because it writes to storage: running it before the visibility
        // checks would use up quota for tips that never appear.
        if (filterShowRequestWithConfig()) {
            PictorialLog.logVerbose(LOG_TAG, "checkIfCondition, has showed tips over limited")
            return
        }
        // Type 2 is the value that bindTipTouchListeners, isChannelTipsShowing and statShowTipsEnd
        // treat as the channel tip.
        block(2)
    }

    /** 返回true表示时间间隔内的显示次数已达上限，不再显示 */
    fun filterShowRequestWithConfig(): Boolean {
        PictorialLog.logInfo(LOG_TAG, "filterShowRequestWithConfig")
        // Debug mode skips the cap and leaves the stored window and count unchanged.
        if (isDebugMode()) return false

        val calendar = Calendar.getInstance()
        val storage = tipsStorage ?: return false
        val storeYear = storage.getInt("key_channel_tips_year", 0)
        val storeDay = storage.getInt("key_channel_tips_day", 0)
        val nowYear = calendar.get(Calendar.YEAR)
        val nowDay = calendar.get(Calendar.DAY_OF_YEAR)
        // Days since the window start; across years each year counts as 365. Stored day 300 and
        // now day 20 of the next year gives 365-300+0+20 = 85, which is within 180. A store never
        // written has year 0, which gives a very large gap.
        val inTimeInterval = (if (nowYear == storeYear) {
            kotlin.math.abs(nowDay - storeDay)
        } else {
            365 - storeDay + (nowYear - storeYear - 1) * 365 + nowDay
        }) <= tipIntervalDays
        if (inTimeInterval) {
            val count = storage.getInt("key_channel_tips_count", 0)
            // With max 1, a reset writes count 1 and returns false; the next call inside the
            // window reads 1 >= 1 and returns true.
            val overMax = count >= maxTipShowCount
            PictorialLog.logInfo(LOG_TAG, "filterShowRequestWithConfig, result = $overMax, count = $count")
            if (!overMax) {
                // The count grows only when a show is allowed, so this path never writes more than
                // the max.
                storage.putInt("key_channel_tips_count", count + 1)
            }
            return overMax
        } else {
            // Outside the window a new window starts today, and this allowed show counts as the
            // first.
            storage.putInt("key_channel_tips_year", nowYear)
            storage.putInt("key_channel_tips_day", nowDay)
            storage.putInt("key_channel_tips_count", 1)
            PictorialLog.logInfo(LOG_TAG, "filterShowRequestWithConfig, false")
            return false
        }
    }

    fun isBrowsingConfiguredChannel(filterView: FilterTitleView?): Boolean {
        // A null view gives false.
        val result = filterView?.isConfigSelected() == true
        PictorialLog.logInfo(LOG_TAG, "isBrowsingConfiguredChannel, result = $result")
        return result
    }

    fun isDebugMode(): Boolean {
        val result = CommonMMKV.isChannelTips()
        PictorialLog.logDebug(LOG_TAG, "isDebugMode, $result")
        return result
    }

    fun isRequiredImageType(
        data: BasePictorialData?,
        filterView: FilterTitleView?
    ): Boolean {
        // In debug mode every image qualifies, whatever the channel or data.
        if (isDebugMode()) return true
        val bean = filterView?.configuredChannelBean
        if (bean == null) {
            PictorialLog.logDebug(LOG_TAG, "isRequiredImageType, false as bean is null")
            return false
        }
        // Only a configured channel with id 25 qualifies, and only for video data; null data
        // counts as not video.
        if (bean.id == 25L) {
            val isVideo = data?.isVideo ?: false
            PictorialLog.logDebug(LOG_TAG, "isRequiredImageType, video type: $isVideo")
            return isVideo
        }
        return false
    }

    fun loadServerConfig() {
        // Each value is read from the cached config under its key, with the field's default value
        // as fallback.
        tipIntervalDays = UIServerConfig.getCacheIntValue2(
            "channel_tips_time_interval",
            180
        )
        maxTipShowCount =
            UIServerConfig.getCacheIntValue2("channel_tips_freq_interval", 1)
        browseDurationSeconds = UIServerConfig.getCacheIntValue2(
            "channel_tips_browse_duration",
            6
        )
        exposeDurationSeconds = UIServerConfig.getCacheIntValue2(
            "channel_tips_expose_duration",
            10
        )
    }

    /**
     * Runs for the key registered in registerConfigListener and refreshes all four settings
     * together.
     */
    override fun onChange() {
        loadServerConfig()
    }
}
