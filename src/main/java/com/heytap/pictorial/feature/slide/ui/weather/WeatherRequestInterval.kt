/*
 * Throttles background weather-card refreshes for the main process and downloads only the groups
 * whose content differs from local data. checkUpdateIfNeeded runs a chain of gates: the main
 * switch, privacy, UI style, time windows, local weather cards, the daily cap, the minimum
 * interval and any pending task. It then schedules a delayed RxJava timer that starts an IO
 * coroutine to fetch from WeatherCardRepo. Results flow through handleSuccess or
 * handleDownloadResult, which update the last check time and the daily count and persist them in
 * CoreRebootCaches so the limits survive restarts. registerConfigListener loads the times and
 * interval limits from server config and reloads them when that key changes.
 */
package com.heytap.pictorial.feature.slide.ui.weather

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.GroupVisibilityChecker
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.WeatherCardData
import com.heytap.pictorial.core.repo.ImageGroupsHolder
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.feature.slide.repo.WeatherCardRepo
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.utils.NetworkUtil2
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.UIControlUtil
import callback.ConfigChangeListener
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.poll.ServerConfigManager
import org.json.JSONObject

@HostProcess("main")
object WeatherRequestInterval {
    private const val TAG = "WeatherRequestInterval"

    /**
     * Handle of the scheduled delay timer; while non-null, non-forced calls return without
     * scheduling another.
     */
    private var pendingTask: Disposable? = null
    /**
     * Successful requests counted for requestDate; while it is 0, each check first restores it
     * from the cache.
     */
    private var requestCount = 0
    /**
     * Start of the day that requestCount belongs to; a later todayStart resets the count.
     */
    private var requestDate = DateUtils2.todayStart
    /**
     * Time of the last request in epoch seconds; 0 means it has not been read from
     * CoreRebootCaches, so the next check reads it again.
     */
    private var lastCheckTime: Long = 0L
    /**
     * Minimum gap in seconds between non-forced requests, so 18000 is five hours;
     * loadIntervalConfig overwrites it.
     */
    private var minInterval = 18000
    /**
     * Daily cap on counted requests, overwritten from config.
     */
    private var maxRequestTimes = 4

    /**
     * Each gate below logs and returns early; forceUpdate bypasses only the interval check, the
     * pending-task check and the start delay, not the daily cap or the time-window gates.
     */
    @SuppressLint("CheckResult")
    fun checkUpdateIfNeeded(context: Context, forceUpdate: Boolean) {
        if (!DeviceUtils.isMainSwitchOn()) {
            PictorialLog.logInfo(TAG, "[checkUpdate] main switch off")
            return
        }
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(TAG, "[checkUpdate] Privacy not agree")
            return
        }
        if (UIControlUtil.is10UIStyle()) {
            PictorialLog.logInfo(TAG, "[checkUpdate] version 10")
            return
        }
        if (TimeRangeUtils.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo(TAG, "[checkUpdate] is in black time")
            return
        }
        if (!TimeRangeUtils.isSceneInTimeRange(2)) {
            PictorialLog.logInfo(TAG, "[checkUpdate] is not in config time")
            return
        }
        // Only type 1 cards whose group is flagged weather card V1 count; this same list later
        // serves as the old data for comparison.
        val weatherCards = PictorialDataProxy.impl.getImagesByCardType(1).filter {
            it.group?.isWeatherCardV1 == true
        }
        if (weatherCards.isEmpty()) {
            PictorialLog.logInfo(TAG, "[checkUpdate] local not exist weather card")
            return
        }
        // Reads the persisted check time once, or again after a day reset has set it back to 0.
        if (lastCheckTime == 0L) {
            lastCheckTime = CoreRebootCaches.getWeatherCardLastCheckTime()
        }
        if (requestCount == 0) restoreRequestState()
        val todayStart = DateUtils2.todayStart

        // With maxRequestTimes 4 and requestCount 4 on the same day, the call returns. On a later
        // day todayStart exceeds requestDate, so count, date and check time reset and the request
        // goes ahead even if the cap was hit.
        if (requestCount >= maxRequestTimes || todayStart > requestDate) {
            if (todayStart <= requestDate) {
                PictorialLog.logInfo(TAG, "[checkUpdate] currentRequestTimes: $requestCount")
                return
            } else {
                PictorialLog.logInfo(TAG, "[checkUpdate] new date")
                requestCount = 0
                requestDate = todayStart
                lastCheckTime = 0L
                saveRequestState()
            }
        }
        // Seconds, matching lastCheckTime and minInterval.
        val currentTime = System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS
        PictorialLog.logInfo(
            TAG,
            "[checkUpdate] lastCheckTime: $lastCheckTime, forceUpdate: $forceUpdate, curTime: $currentTime, " +
                    "minInterval: $minInterval, currentRequestTimes: $requestCount"
        )
        // With lastCheckTime 1000 and minInterval 18000, calls are blocked until currentTime
        // reaches 19001.
        if (!forceUpdate && currentTime - lastCheckTime <= minInterval) {
            return
        }
        if (pendingTask != null && !forceUpdate) {
            PictorialLog.logInfo(TAG, "[checkUpdate] task is running")
            return
        }
        // Delay in seconds from server config, 2 by default; forced calls start at once.
        val requestDelay = ServerConfigManager.getInstance().getLongConfig(
            "key_delay_request_sever_source",
            2L
        )
        val delayTime = if (forceUpdate) 0L else requestDelay // 延时拉取数据
        PictorialLog.logInfo(TAG, "[checkDownload] is running delayTime = $delayTime")
        // doFinally clears pendingTask after the timer fires, fails or is disposed by cancelTask,
        // so a later call can schedule again.
        pendingTask = Single
            .timer(delayTime, TimeUnit.SECONDS, Dispatchers.IO.asScheduler())
            .doFinally {
                pendingTask?.dispose()
                pendingTask = null
            }
            .subscribe({
                PictorialLog.logInfo(TAG, "[pullColumnList] prepare request")

                CoroutineScope(Dispatchers.IO).launch {
                    // With the screen off, nothing is counted or timestamped, so a later call can
                    // try again.
                    if (!SystemUtil.isScreenOn(BaseApplication.getInstance())) return@launch
                    try {
                        // weatherCards was checked non-empty, so last() yields the newest card by
                        // createTime.
                        val latestData = weatherCards.sortedBy { it.createTime }.last()
                        val exposureExceeded = latestData.group?.let {
                            GroupVisibilityChecker.isExposureExceeded(it)
                        } ?: false
                        val interveneExceeded = latestData.group?.let {
                            GroupVisibilityChecker.isInterveneExceeded(it)
                        } ?: false

                        // The fetch is skipped only when both limits are reached for the newest
                        // group; either limit alone still lets it fetch.
                        if (exposureExceeded && interveneExceeded) {
                            PictorialLog.logInfo(
                                TAG,
                                "[checkUpdate] groupId: ${latestData.groupId} reached max number of displays"
                            )
                            return@launch
                        }
                        val repo = WeatherCardRepo()
                        val response = if (UIControlUtil.is10UIStyle()) {
                            repo.getDefaultWeatherCardList()
                        } else {
                            repo.getWeatherCardList()
                        }
                        if (response.isSuccess()) {
                            handleSuccess(currentTime, response.data, weatherCards)
                        } else {
                            handleDownloadResult(currentTime, response.code)
                        }
                    } catch (e: Exception) {
                        // Any exception counts as a failure with code 1, which takes the
                        // retry-time branch of handleDownloadResult.
                        handleDownloadResult(currentTime, 1)
                        PictorialLog.logVerbose(TAG, "[checkUpdate] error: ${e.message}")
                    }
                }
            }, {})
    }

    /**
     * Non-forced entry, subject to the interval and pending-task checks.
     */
    fun checkUpdate(context: Context) {
        checkUpdateIfNeeded(context, false)
    }

    /**
     * Disposing stops the timer before its callback; a coroutine that has already launched keeps
     * running.
     */
    fun cancelTask() {
        pendingTask?.dispose()
    }

    /**
     * Code 0 is counted like a success, with the time set to now. Other codes set lastCheckTime
     * from NetworkUtil2.computeRequestTime, given minInterval in milliseconds and fail_gap (900000
     * by default), and divide its result down to seconds without using up the daily quota. Either
     * way the time is persisted.
     */
    private fun handleDownloadResult(currentTime: Long, code: Int) {
        if (code == 0) {
            lastCheckTime = currentTime
            requestCount++
            saveRequestState()
        } else {
            lastCheckTime = NetworkUtil2.computeRequestTime(
                minInterval * DateUtils.SECOND_IN_MILLIS,
                ServerConfigManager.getInstance()
                    .getLongConfig(
                        "fail_gap",
                        900000L
                    )
            ) / DateUtils.SECOND_IN_MILLIS
        }
        CoreRebootCaches.setWeatherCardCheckTime(lastCheckTime)
    }

    private fun handleSuccess(
        currentTime: Long,
        newDataList: ImageGroupsHolder?,
        oldDataList: List<BasePictorialData>
    ) {
        // Count and time are recorded before the body is examined, so even a null body uses one of
        // the day's requests.
        lastCheckTime = currentTime
        requestCount++
        saveRequestState()
        CoreRebootCaches.setWeatherCardCheckTime(lastCheckTime)
        newDataList ?: return
        val oldGroupList = GroupList.convert2GroupList(oldDataList)

        val changedDataList = arrayListOf<BasePictorialData>()
        // Only new items whose group is a weather card are compared, grouped the same way as the
        // old list.
        val weatherDataList =
            newDataList.allGroups.flatMap { it.pictorials }.filter {
                it.group?.isWeatherCard == true
            }
        val newGroupList = GroupList.convert2GroupList(weatherDataList)

        // A new group is downloaded whole when no old group shares its groupId or isGroupChanged
        // finds a difference; old groups absent from the response are not added.
        newGroupList.forEach { newGroup ->
            val oldGroup = oldGroupList.find { oldGroup ->
                newGroup.groupId == oldGroup.groupId
            }
            if (oldGroup == null || isGroupChanged(oldGroup, newGroup)) {
                changedDataList.addAll(newGroup)
            }
        }
        // Cover keys of every old group, deduplicated in insertion order, go to the downloader and
        // then to insertNewData.
        val oldGroupKeys = LinkedHashSet<UniqueGroupKey>()
        oldGroupList.forEach { oldGroup ->
            oldGroupKeys.add(UniqueGroupKey.createGroupKey(oldGroup.cover))
        }

        // Downloads run only when something changed; DownloadCallback receives the results.
        if (changedDataList.isNotEmpty()) {
            val weatherDownloader = WeatherCardDownloader()
            weatherDownloader.download(changedDataList, oldGroupKeys.toList(), DownloadCallback())
        } else {
            PictorialLog.logInfo(TAG, "[handleSuccess] new data is empty")
        }
    }

    /**
     * An empty old group or any size difference counts as a change. Items are compared in order by
     * mediaId. The first item with matching media and weather-card style decides the result alone,
     * through WeatherCardData.isWeatherChanged, or true if either side lacks weather data. The
     * returns inside the inline forEachIndexed leave the whole function.
     */
    private fun isGroupChanged(oldGroup: GroupList, newGroup: GroupList): Boolean {
        if (oldGroup.isEmpty() || oldGroup.size != newGroup.size) {
            PictorialLog.logInfo(TAG, "[isGroupChanged] group size changed")
            return true
        }
        oldGroup.forEachIndexed { index, oldData ->
            val newData = newGroup[index]
            if (oldData.media?.mediaId != newData.media?.mediaId) {
                PictorialLog.logInfo(TAG, "[isGroupChanged] media changed")
                return true
            } else {
                if (oldData.isShowWeatherCardStyle()) {
                    val oldWeather = oldData.group?.jsonData?.operationCardData?.weatherCard
                    val newWeather = newData.group?.jsonData?.operationCardData?.weatherCard
                    return if (oldWeather != null && newWeather != null) {
                        WeatherCardData.isWeatherChanged(oldWeather, newWeather)
                    } else {
                        PictorialLog.logInfo(TAG, "[isGroupChanged] weatherCard changed")
                        true
                    }
                }
            }
        }
        return false
    }

    /**
     * Adds a listener for live config changes, then reads the current values once.
     */
    fun registerConfigListener() {
        ServerConfigManager.getInstance().addConfigListener(ConfigWatcher())
        loadIntervalConfig()
    }

    /**
     * Reloads the limits only when weather_request_times_interval is among the changed keys.
     */
    class ConfigWatcher : ConfigChangeListener {
        override fun onConfigChange(changeConfigKeys: MutableList<String>) {
            PictorialLog.logDebug(TAG, "[onConfigChange] setting sdk")
            checkConfigKeys(changeConfigKeys)
        }

        private fun checkConfigKeys(changeConfigKeys: MutableList<String>) {
            if (changeConfigKeys.contains("weather_request_times_interval")) {
                loadIntervalConfig()
            }
        }
    }

    /**
     * Saves the count with today's start, not requestDate, under num and time, the keys
     * restoreRequestState reads back.
     */
    private fun saveRequestState() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("num", requestCount)
            jsonObject.put("time", DateUtils2.todayStart)
            CoreRebootCaches.setWeatherCardCheckTimes(jsonObject.toString())
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[updateIntervalByConfig] error: ${e.message}")
        }
    }

    /**
     * On missing or malformed JSON the exception is logged and the fields keep their values.
     */
    private fun restoreRequestState() {
        val weatherCardRequestState = CoreRebootCaches.getWeatherCardCheckTimes()
        try {
            val json = JSONObject(weatherCardRequestState)
            requestCount = JsonCompressor.getIntOrDefault(json, "num", 0)
            requestDate = JsonCompressor.getLongOrDefault(json, "time", DateUtils2.todayStart)
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[updateIntervalByConfig] error: ${e.message}")
        }
    }

    /**
     * The fallback string yields 4 times and 18000 seconds; a server value missing a key falls
     * back to 4 or 10800. A parse failure keeps the previous limits.
     */
    private fun loadIntervalConfig() {
        try {
            val config = ServerConfigManager.getInstance().getConfigOrDefault(
                "weather_request_times_interval",
                "{\"times\":4,\"interval\":18000}"
            )
            if (!config.isNullOrEmpty()) {
                val defaultIntervalConfig = JSONObject(config)
                maxRequestTimes = JsonCompressor.getIntOrDefault(
                    defaultIntervalConfig,
                    "times",
                    4
                )
                minInterval = JsonCompressor.getIntOrDefault(
                    defaultIntervalConfig,
                    "interval",
                    10800
                )
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[updateIntervalByConfig] error: ${e.message}")
        }
        PictorialLog.logInfo(TAG, "[updateIntervalByConfig] minInterval = $minInterval")
    }

    /**
     * Passes downloaded items and old group keys to SortListManager.insertNewData; an empty result
     * is only logged.
     */
    private class DownloadCallback : WeatherDownloadListener {
        override fun onAllDownloaded(
            dataList: List<BasePictorialData>,
            oldGroupIds: List<UniqueGroupKey>
        ) {
            if (dataList.isNotEmpty()) {
                SortListManager.getInstance().insertNewData(
                    dataList,
                    oldGroupIds,
                    "onNewDataFromWeatherCard"
                ) {
                    PictorialLog.logInfo(TAG, "[onSuccess] data update finished!")
                }
            } else {
                PictorialLog.logInfo(TAG, "[onSuccess] dataList is empty")
            }
        }

        override fun onImageFailed(data: BasePictorialData, code: Int, msg: String) {
        }
    }
}
