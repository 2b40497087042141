/*
 * Decides whether videos may play over mobile data and how often the mobile-data tip may show, and
 * reads a few video settings from the UI server config. A user switch and the tip's show window,
 * stored as JSON with a start time and a count, live in the "CommonMMKV" store.
 * isCanShowSnackbarTip combines canUseMobileData, the server-set frequency and that window, and
 * keeps its answer in memory until disableSnackbarTip or resetSnackbarState. The delay and
 * request-length values are parsed once and then served from memory.
 */
package com.heytap.pictorial.video.utils

import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.IUIServerConfigProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.observable.VideoPlayer
import org.json.JSONObject

object VideoAutoPlayUtil {

    /**
     * Null means not yet computed; the getters below fill these lazily and keep them for the life
     * of the object.
     */
    private var cachedLoadingDelayTime: Long? = null
    private var cachedMaxLengthRequest: Int? = null
    private var cachedCanShowSnackbarTip: Boolean? = null
    private const val TAG = "VideoAutoPlayUtil_Player"

    /**
     * 是否开启 wifi 环境下自动播放
     */
    @JvmStatic
    fun isAutoPlayEnabled(): Boolean {
        return true
    }

    @JvmStatic
    fun setMobileDataSwitchValue(value: Boolean) {
        MMKVHelper.mmkvWithIdAndMode(
            "CommonMMKV", 2
        )?.putBoolean("mobile_data_switch_value", value)
    }

    /**
     * Returns (window start in ms, tips shown in that window). When nothing is stored or the text
     * is not valid JSON, the parse throws and the result is (current time, 0), which counts as a
     * fresh window with no tips shown.
     */
    @JvmStatic
    fun getSnackbarShowTimes(): Pair<Long, Int> {
        val json = MMKVHelper.mmkvWithIdAndMode(
            "CommonMMKV", 2
        )?.getString("video_mobile_snackbar_times", "")
        return runCatching {
            val jsonObject = JSONObject(json)
            Pair(JsonUtil2.optLong(jsonObject, "showTime"), JsonUtil2.optInt(jsonObject, "count"))
        }.getOrDefault(Pair(System.currentTimeMillis(), 0))
    }

    @JvmStatic
    fun saveSnackbarShowTimes() {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(
            "CommonMMKV", 2
        )
        val curTimes = getSnackbarShowTimes()
        var cacheShowTime = curTimes.first
        var cacheShowTimes = curTimes.second

        val config = getMobileDataTipFreq()
        val day = config.first
        // Example: with an interval of 1 and a stored start of 0 ms, any time after 86,400,000 ms
        // resets the start to today's start with count 1; earlier, the count goes up by one. With
        // nothing stored and a positive interval, the start is the current time and the first save
        // writes count 1.
        if ((System.currentTimeMillis() > cacheShowTime + day * 24 * 3600 * 1000L)) {
            cacheShowTime = DayRangeUtils.getTodayStart()
            cacheShowTimes = 1
        } else {
            cacheShowTimes++
        }
        val jsonObject = JSONObject().apply {
            put("showTime", cacheShowTime)
            put("count", cacheShowTimes)
        }
        PictorialLog.logInfo(TAG, "[saveSnackbarCurShowTimes] times: $jsonObject")
        mmkv?.putString("video_mobile_snackbar_times", jsonObject.toString())
    }

    /**
     * True only when the user switch allows it and isMobileDataSwitchEnabled does too. The switch
     * counts as on if it was never set or the store is unavailable.
     */
    @JvmStatic
    fun canUseMobileData(): Boolean {
        val mobileDataSwitchValue = MMKVHelper.mmkvWithIdAndMode(
            "CommonMMKV", 2
        )?.getBoolean("mobile_data_switch_value", true) ?: true

        return mobileDataSwitchValue && isMobileDataSwitchEnabled()
    }

    /**
     * Off on builds that are not the first decoupling version or when screen-adaptive is set.
     * Otherwise it is on only while "video_mobile_data_switch" is "1", which is also its default.
     */
    @JvmStatic
    fun isMobileDataSwitchEnabled(): Boolean {
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            return false
        }

        if (OptionConfig.isScreenAdaptive()) {
            return false
        }

        val provider = ReadyGate.awaitInstance().build("/ui/ui_server")
            .navigation() as IUIServerConfigProvider

        return provider.getConfigValue("video_mobile_data_switch", "1") == "1"
    }

    @JvmStatic
    fun isCanShowSnackbarTip(): Boolean {
        // This version check runs on every call and is not cached, unlike the rest of the
        // decision.
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            return false
        }
        // saveSnackbarShowTimes does not clear this cache, so the answer changes only through
        // disableSnackbarTip or resetSnackbarState.
        if (cachedCanShowSnackbarTip == null) {
            cachedCanShowSnackbarTip = when {
                !canUseMobileData() -> false

                else -> {
                    val config = getMobileDataTipFreq()
                    val curTimes = getSnackbarShowTimes()

                    PictorialLog.logInfo(
                        TAG, "[isCanShowSnackbarTip] config: $config, curTimes: $curTimes"
                    )

                    val day = config.first
                    val times = config.second
                    // Example with config (365, 1): a stored count of 1 inside the 365-day window
                    // gives 1 < 1, false. Once the window has passed, the tip may show regardless
                    // of the count.
                    if (System.currentTimeMillis() > curTimes.first + 24 * 3600 * day * 1000L) {
                        true
                    } else curTimes.second < times
                }
            }
        }
        return cachedCanShowSnackbarTip ?: false
    }

    fun disableSnackbarTip() {
        cachedCanShowSnackbarTip = false
    }

    @JvmStatic
    fun resetSnackbarState() {
        cachedCanShowSnackbarTip = null
        VideoCompatConfig.accepted = false
    }

    fun isVideoWithNewAd(data1: BasePictorialData, data2: BasePictorialData): Boolean {
        return data1.isVideo && data2.isNewAd()
    }

    /**
     * Returns (interval in days, max tips per window); the built-in default JSON and any parse
     * failure both give (365, 1).
     */
    fun getMobileDataTipFreq(): Pair<Int, Int> {
        val provider = ReadyGate.awaitInstance().build("/ui/ui_server")
            .navigation() as IUIServerConfigProvider
        val mobileDataTipConfig = provider.getConfigValue(
            "video_mobile_data_tip_freq",
            "{\"interval\":365, \"times\":1}"
        )
        return runCatching {
            val jsonObject = JSONObject(mobileDataTipConfig)
            Pair(JsonUtil2.optInt(jsonObject, "interval"), JsonUtil2.optInt(jsonObject, "times"))
        }.getOrDefault(Pair(365, 1))
    }

    @JvmStatic
    fun getLoadingDelayTime(): Long {
        // A failed parse is logged but not cached, so the next call reads the config again;
        // meanwhile 1000 is returned.
        if (cachedLoadingDelayTime == null) {
            val provider = ReadyGate.awaitInstance().build("/ui/ui_server")
                .navigation() as IUIServerConfigProvider
            try {
                cachedLoadingDelayTime = provider.getConfigValue(
                    "video_loading_delay_time",
                    "1000"
                ).toLong()
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[getLoadingDelayTime] error: ${e.message}")
            }
        }
        return cachedLoadingDelayTime ?: 1000L
    }

    @JvmStatic
    fun getMaxLengthRequest(): Int {
        // Same lazy pattern as getLoadingDelayTime with a fallback of 5; a failure leaves the
        // cache null and is retried.
        if (cachedMaxLengthRequest == null) {
            val provider = ReadyGate.awaitInstance().build("/ui/ui_server")
                .navigation() as IUIServerConfigProvider
            try {
                cachedMaxLengthRequest = provider.getConfigValue(
                    "video_max_length_request",
                    "5"
                ).toInt()
            } catch (e: java.lang.Exception) {
                PictorialLog.logInfo(TAG, "[getLoadingDelayTime] error: ${e.message}")
            }
        }
        return cachedMaxLengthRequest ?: 5
    }

    /**
     * False for null data or an empty or missing first-frame URL. New ads are excluded even when
     * they have one.
     */
    fun hasVideoFirstFrame(data: VideoData?): Boolean {
        return data?.videoExtraInfo?.videoFirstFrameUrl?.isNotEmpty() == true && data?.isNewAd() != true
    }

    @JvmStatic
    fun releaseVideoPlayer() {
        VideoPlayer.releaseAll()
    }
}
