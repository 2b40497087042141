/*
 * Decides whether the current wall-clock time falls inside daily windows, and uses that to gate or
 * throttle requests. Each window list is a JSON array of objects with start and end hour, minute
 * and second, read from ServerConfigManager by key, with a hard-coded JSON default used when the
 * key is empty. Some checks hand a key and a default to TimeRangeSet.getOrCreate. Others parse the
 * string again on every call through isInTimeRange, where unparseable JSON counts as being in no
 * window. The window result is then combined with ProbabilityUtils or a random percentage to give
 * the final answer.
 */
package com.heytap.pictorial.config.utils

import android.text.TextUtils
import app.poll.ServerConfigManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.PictorialLog
import java.util.Date

object TimeRangeUtils {
    /**
     * Returns the object itself, so callers reaching it through instance and through the object
     * name share the same state.
     */
    val instance: TimeRangeUtils get() = this


    private const val TAG = "TimeRangeSetUtils"

    /**
     * Built-in fallback used by isSceneInTimeRange when the server list has no entry for a scene.
     * Scenes 1 to 6 and 10 share one config key, and scene 11 uses its own key.
     */
    val sceneConfigs = listOf(
        SceneConfig(1, "firstLightPullTimeRangeForV4"),
        SceneConfig(2, "firstLightPullTimeRangeForV4"),
        SceneConfig(3, "firstLightPullTimeRangeForV4"),
        SceneConfig(4, "firstLightPullTimeRangeForV4"),
        SceneConfig(5, "firstLightPullTimeRangeForV4"),
        SceneConfig(6, "firstLightPullTimeRangeForV4"),
        SceneConfig(10, "firstLightPullTimeRangeForV4"),
        SceneConfig(11, "combined_resource_req_throttling_config"),
    )

    /**
     * Returns an empty list for an empty string or for JSON that fails to parse, since every
     * Throwable is caught and only logged. Callers therefore treat bad config as having no
     * windows.
     */
    fun parseTimeRanges(str: String): List<TimeRange> {
        if (str.isNotEmpty()) {
            try {
                return Gson().fromJson(str, TimeRangeListType().type)
            } catch (e: Throwable) {
                PictorialLog.d(TAG, "[fromJson] failed=$e $str")
            }
        }
        return emptyList()
    }


    /**
     * Same contract as parseTimeRanges, but for the server scene list.
     */
    private fun parseSceneConfigs(str: String): List<SceneConfig> {
        if (str.isNotEmpty()) {
            try {
                return Gson().fromJson(str, SceneConfigListType().type)
            } catch (e: Throwable) {
                PictorialLog.d(TAG, "[fromSceneJson] failed=$e $str")
            }
        }
        return emptyList()
    }

    fun isOutsideBlackTimeRange(): Boolean {
        // The default list holds one-minute windows around each half hour, for example 00:59:30 to
        // 01:00:30. It runs from 00:00:00 through 10:00:30.
        val isInBlackTime = TimeRangeSet.getOrCreate(
            "peak_clip_time_range",
            "[{\"hourStart\":0,\"minuteStart\":0,\"secondStart\":0,\"hourEnd\":0,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":0,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":0,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":0,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":1,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":1,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":1,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":1,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":2,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":2,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":2,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":2,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":3,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":3,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":3,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":3,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":4,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":4,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":4,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":4,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":5,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":5,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":5,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":5,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":6,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":6,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":6,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":6,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":7,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":7,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":7,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":7,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":8,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":8,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":8,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":8,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":9,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":9,\"minuteStart\":29,\"secondStart\":30,\"hourEnd\":9,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":9,\"minuteStart\":59,\"secondStart\":30,\"hourEnd\":10,\"minuteEnd\":0,\"secondEnd\":30}]"
        ).isInTimeRanges(Date())
        if (isInBlackTime) {
            PictorialLog.i(TAG, "[isInBlackTimeRange] is in black time")
            // Inside a window the result is the negation of
            // ProbabilityUtils.shouldHappenForType(1). Outside a window the negation of
            // isEnableRequestWhenLight decides.
            return !ProbabilityUtils.shouldHappenForType(1)
        }
        return !ProbabilityUtils.isEnableRequestWhenLight()
    }

    /**
     * A scene with no server entry and no built-in entry returns true, so unknown scenes are never
     * limited.
     */
    fun isSceneInTimeRange(scene: Int): Boolean {
        val str = ServerConfigManager.getInstance()
            .getConfig("api_scene_config_limit")
        var config: SceneConfig? = null
        // A server entry for the scene takes precedence over the built-in one, even if its config
        // key differs.
        if (!str.isNullOrEmpty()) {
            config = parseSceneConfigs(str).firstOrNull { it.scene == scene }
        }
        // fall back to the built-in scene configs
        if (config == null) {
            config = sceneConfigs.firstOrNull { it.scene == scene }
        }

        if (config != null) {
            // The default JSON covers 01:05:00 to 22:30:00 and is passed with whichever config key
            // the matched scene names.
            val isInConfigTime = TimeRangeSet.getOrCreate(
                config.config,
                "[{\"hourStart\":1,\"minuteStart\":5,\"secondStart\":0,\"hourEnd\":22,\"minuteEnd\":30,\"secondEnd\":0}]"
            ).isInTimeRanges(Date())
            PictorialLog.i(TAG, "[isInConfigTimeRange] ret=$isInConfigTime config: $config")
            return isInConfigTime
        }
        return true
    }

    fun isInProbabilityTimeRange(): Boolean {
        var str: String? = ServerConfigManager.getInstance().getConfig("probability_clip_time_range")
        if (TextUtils.isEmpty(str)) {
            // The non-null assertion below relies on this default being assigned whenever the
            // server value is null or empty.
            str = "[{\"hourStart\":5,\"minuteStart\":44,\"secondStart\":50,\"hourEnd\":6,\"minuteEnd\":45,\"secondEnd\":10}]";
        } else {
            PictorialLog.i(TAG, "[isInProbabilityTimeRange] str =$str")
        }

        return isInTimeRange(str!!)
    }

    fun shouldInterceptRequest(): Boolean {
        try {
            // The interception window defaults to 00:00:00 to 00:30:00 when the server sends
            // nothing.
            var str: String? = ServerConfigManager.getInstance().getConfig("zero_time_ad_request_time")
            if (TextUtils.isEmpty(str)) {
                str =
                    "[{\"hourStart\":0,\"minuteStart\":0,\"secondStart\":0,\"hourEnd\":0,\"minuteEnd\":30,\"secondEnd\":0}]"
            }

            val isTimeRange = isInTimeRange(str!!)
            PictorialLog.i(TAG, "[isShouldInterceptorRequest] str =$str,isTimeRange=$isTimeRange");
            // 如果不在时间段内，则不做拦截处理
            if (isTimeRange) {
                val percent = ServerConfigManager.getInstance()
                    .getIntConfig("zero_time_ad_request_percent", 100)
                // Percentages outside 0 to 100 disable interception rather than being clamped.
                if (percent < 0 || percent > 100) {
                    PictorialLog.i(TAG, "[isShouldInterceptorRequest],invalid num.percent=${percent}")
                    return false
                }

                // randomNum is 0 to 99, and a request is intercepted when it exceeds percent. The
                // default of 100 therefore never intercepts. With percent 30, values 31 to 99
                // intercept, about 69 percent of calls.
                var randomNum = (Math.random() * 100).toInt()
                PictorialLog.i(TAG, "[isShouldInterceptorRequest],percent = $percent,randomNum=$randomNum")
                // 如果随机数大于概率，则拦截
                return randomNum > percent
            }
        } catch (e: Throwable) {
            PictorialLog.d(TAG, "[isShouldInterceptorRequest],error message = ${e.message}")
        }
        // Reached outside the window and after any exception, so failures never intercept.
        return false
    }

    fun isInMidnightTimeRange(): Boolean {
        // Two windows are given: 23:59:50 to 24:00:00, and 00:00:00 to 00:00:10.
        return isInTimeRange(
            "[{\"hourStart\":23,\"minuteStart\":59,\"secondStart\":50,\"hourEnd\":24,\"minuteEnd\":0,\"secondEnd\":0},{\"hourStart\":0,\"minuteStart\":0,\"secondStart\":0,\"hourEnd\":0,\"minuteEnd\":0,\"secondEnd\":10}]"
        )
    }

    /**
     * Parses the string on every call and returns true as soon as any range contains the current
     * time. An empty or unparseable list returns false.
     */
    fun isInTimeRange(str: String): Boolean {
        val blacklistRanges: List<TimeRange> = parseTimeRanges(str)
        val now = Date(System.currentTimeMillis())
        for (range in blacklistRanges) {
            if (range.isInRange(now)) {
                return true
            }
        }
        return false
    }

    /**
     * A TypeToken subclass captures the generic element type, which erasure would otherwise lose,
     * so Gson builds TimeRange objects.
     */
    private class TimeRangeListType : TypeToken<List<TimeRange>>()

    private class SceneConfigListType : TypeToken<List<SceneConfig>>()

}
