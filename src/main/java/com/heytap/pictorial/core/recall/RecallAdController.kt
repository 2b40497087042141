/*
 * Decides when to fetch offline ad configuration and which delivered pictures may be recalled.
 * fetchRecallAdList first runs agent setup and the time gates. If the server high-frequency config
 * is enabled and some locally present predicted ad is inside its window, the fetch interval
 * shrinks from 360 minutes to the configured minutes. onNewData replaces the recall and predicted
 * lists and drops stale store records. tryRecallAd matches a picture's origin group id against the
 * recall list and fires a withdraw stat once per ad id. State lives in this singleton, while
 * lastFetchTime and the version are kept in CommonMMKV.
 */
package com.heytap.pictorial.core.recall

import android.os.Looper
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.IOperaCfgCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.network.interceptor.OperaCfgInterceptor
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.units.category10003.AdWithDrawUnit
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.CommonUtils
import app.poll.ServerConfigManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.full.primaryConstructor
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

object RecallAdController {
    /** Callers reach the object as RecallAdController.instance. */
    val instance: RecallAdController get() = this

    private const val TAG = "RecallAdController"
    private const val FALLBACK_INTERVAL_TIME = 360 // minutes
    private const val HIGH_FREQ_CONFIG_KEY = "opera_cfg_high_freq_fetch_config"

    private class HighFreqConfig(
        val enabled: Boolean,
        val leadTime: Int,
        val postTime: Int,
        val intervalTime: Int
    )

    /**
     * Wall-clock milliseconds of the last fetch, restored from CommonMMKV in init and saved again
     * before each fetch.
     */
    private var lastFetchTime: Long = 0
    private var latestVersion: Long = 0
    private val operaCfgAgent = OperaCfgAgent()
    /**
     * Copy-on-write lists give tryRecallAd and computeHighFreqAds a snapshot to iterate while
     * onNewData clears and refills them.
     */
    private val recallAds = CopyOnWriteArrayList<CfgAd>()
    private val predictAds = CopyOnWriteArrayList<CfgAd>()
    /**
     * Ad ids already reported as recalled; nothing here clears it, so each id fires its recall
     * stat only once.
     */
    private val recalledAdIds = mutableListOf<String>()
    private val configCallback = RecallAdCfgCallback()
    /**
     * Raw server string last parsed; highFreqConfig is recomputed only when this value changes.
     */
    private var lastConfigValue: String? = null
    private var highFreqConfig: HighFreqConfig? = null

    /**
     * Ignored until the agent is initialized; otherwise a new version is passed to the agent and
     * saved, converted with toInt for storage.
     */
    fun forceUpdate(version: Long) {
        if (!operaCfgAgent.initialized) {
            return
        }

        if (latestVersion != version) {
            PictorialLog.logInfo(TAG, "[forceUpdate] $version")
            latestVersion = version
            operaCfgAgent.setVersion(version)
            CommonMMKV.setMspProductVersionValue(version.toInt())
        }
    }

    fun isRecalled(): Boolean {
        return hasRecalled
    }

    fun getConfigData(): String? {
        return if (operaCfgAgent.initialized) {
            operaCfgAgent.getVersion()
        } else {
            null
        }
    }

    fun init() {
        // Release builds only register the callback from ServiceLocator with the interceptor, and
        // skip restoring fetch state and agent setup.
        if (BuildTypeUtils.isReleaseBuild()) {
            // just register
            PictorialLog.logInfo(TAG, "[UI][init]")
            val operaCfgCallback = ServiceLocator.getService(IOperaCfgCallback::class.java)
            OperaCfgInterceptor.setCallback(operaCfgCallback)
            return
        }
        val mmkv = CommonMMKV
        lastFetchTime = mmkv.getOperaCfgFetchTime()
        latestVersion = mmkv.getMspProductVersionValue().toLong()
        PictorialLog.logInfo(TAG, "[init] version: $latestVersion")
        try {
            // Setup failures are swallowed here; fetchRecallAdList runs setup again on every call.
            operaCfgAgent.setupOperaCfg()
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Parses JSON such as {"switch":1,"configTime":"30,60,10"} into a 30-minute lead, a 60-minute
     * post time and a 10-minute interval. If configTime is missing, has fewer than three parts or
     * has a non-integer part, the result stays null until the server value changes.
     */
    private fun loadHighFreqConfig(): HighFreqConfig? {
        val value = ServerConfigManager.getInstance().getConfig(HIGH_FREQ_CONFIG_KEY)
        if (lastConfigValue != value) {
            PictorialLog.logInfo(TAG, "[loadHighFreqConfig] value: $value")
            lastConfigValue = value
            // Reset before parsing, so a failed parse does not keep the previous config.
            highFreqConfig = null
            try {
                if (value.isNotEmpty()) {
                    val json = JSONObject(value)
                    val enabled = json.optInt("switch") == 1
                    val configTime = json.optString("configTime")
                    val parts = configTime.split(",")
                    if (parts.size >= 3) {
                        val leadTime = parts[0].toInt()
                        val postTime = parts[1].toInt()
                        val intervalTime = parts[2].toInt()
                        highFreqConfig = HighFreqConfig(enabled, leadTime, postTime, intervalTime)
                    }
                }
            } catch (e: Exception) {
                PictorialLog.logError(TAG, "[loadHighFreqConfig] failed: $e")
            }
        }
        return highFreqConfig
    }

    private fun minutesToSeconds(minutes: Int): Long {
        return minutes * 60L
    }

    /**
     * Returns null when there are no predicted ads, and otherwise the unexpired predicted ads that
     * are present locally and whose window is active or has just closed. For example, predictTime
     * 10000 with leadTime 30 and postTime 60 gives a window from 8200 to min(13600, expireTime)
     * seconds.
     */
    private fun computeHighFreqAds(
        getLocalAdList: () -> List<BasePictorialData>,
        config: HighFreqConfig
    ): List<CfgAd>? {
        val predictAdList = predictAds
        if (predictAdList.isNullOrEmpty()) {
            return null
        }
        val now = System.currentTimeMillis() / 1000
        val filterAdList = predictAdList.filter {
            now < it.expireTime
        }
        // Local pictures are matched by originGroupId, which is compared with each ad's adId.
        val localAdList = getLocalAdList().mapNotNull { it.group?.originGroupId }
        // The day's store is loaded before highFreqData is read; flushStore at the end writes any
        // start or end marks set in the loop.
        CfgAd.loadStore()
        val highFreqAdList = mutableListOf<CfgAd>()
        for (ad in filterAdList) {
            if (ad.adId !in localAdList) {
                continue
            }
            val startTime = ad.predictTime - minutesToSeconds(config.leadTime)
            val endTime = min(
                ad.predictTime + minutesToSeconds(config.postTime),
                ad.expireTime
            )
            PictorialLog.logInfo(TAG, "[computeHighFreqNode] ${ad.adId}->${ad.highFreqData}")
            // After the window, an ad is returned only on the pass that first marks it ended;
            // later passes skip it while its record stays marked.
            if (now > endTime) {
                // clear high freq node if any
                if (!ad.isHighFreqEnded()) {
                    PictorialLog.logInfo(TAG, "[computeHighFreqNode] endHighFreq cfgAd: ${ad.adId}")
                    ad.endHighFreq()
                    highFreqAdList.add(ad)
                    // fire stat
                    val adCase = 2
                    val case_time = ad.highFreqData?.endTime ?: 0L
                    fireHighFreqStat(adCase, case_time, ad)
                }
            } else {
                // Inside the window, the start stat fires only on the first pass, but the ad is
                // returned on every pass until the window closes.
                if (now < startTime) {
                    continue
                }
                if (!ad.isHighFreqStarted()) {
                    PictorialLog.logInfo(
                        TAG, "[computeHighFreqNode] startHighFreq cfgAd: ${ad.adId}"
                    )
                    ad.startHighFreq()
                    // fire stat
                    val adCase = 1
                    val case_time = ad.highFreqData?.startTime ?: 0L
                    fireHighFreqStat(adCase, case_time, ad)
                }
                highFreqAdList.add(ad)
            }
        }
        CfgAd.flushStore()
        return highFreqAdList
    }

    private fun minutesToMillis(minutes: Int): Long {
        return minutes * 60000L
    }

    /**
     * Setup runs on every call before the gates, and localAdList is read only when high frequency
     * is enabled and predicted ads exist.
     */
    fun fetchRecallAdList(getLocalAdList: () -> List<BasePictorialData>) {
        try {
            operaCfgAgent.setupOperaCfg()
        } catch (ignored: Throwable) {
        }
        if (!canProceed()) {
            return
        }
        var interval: Int? = null

        val config = loadHighFreqConfig()
        if (config != null && config.enabled) {
            val highFreqAdList = computeHighFreqAds(getLocalAdList, config)
            if (!highFreqAdList.isNullOrEmpty()) {
                interval = config.intervalTime
                PictorialLog.logInfo(
                    TAG,
                    "[fetchRecallAdList] highFreqAdList: ${
                        highFreqAdList.map { it.adId }
                    } interval: $interval ")
            }
        }
        // Example: an interval of 10 allows a fetch once 600000 ms have passed since
        // lastFetchTime. With no active high-frequency ad, the wait is 360 minutes. Because of
        // abs, a clock moved back by more than the interval also lets a fetch through.
        val intervalTime = interval ?: FALLBACK_INTERVAL_TIME
        val currentTime = System.currentTimeMillis()
        if (abs(currentTime - lastFetchTime) < minutesToMillis(intervalTime)) {
            return
        }

        PictorialLog.logInfo(TAG, "[fetchRecallAdList] start fetch now")
        // The time is saved before fetching, so the next attempt waits a full interval whatever
        // the fetch's outcome.
        lastFetchTime = currentTime
        CommonMMKV.setOperaCfgFetchTime(lastFetchTime)
        operaCfgAgent.fetchOfflineCfg()
    }

    private var hasRecalled: Boolean = false

    /**
     * Passes only with an initialized agent, isOutsideBlackTimeRange returning false, and scene 6
     * inside its configured time range.
     */
    private fun canProceed(): Boolean {
        if (!operaCfgAgent.initialized) {
            PictorialLog.logInfo(TAG, "[canProceed] is not initialized")
            return false
        }
        val timeRangeUtils = TimeRangeUtils

        if (timeRangeUtils.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo(TAG, "[canProceed] is in black time")
            return false
        }

        if (!timeRangeUtils.isSceneInTimeRange(6)) {
            PictorialLog.logInfo(TAG, "[canProceed] is not in config time")
            return false
        }

        return true
    }

    /**
     * Case 1 marks a window start, 2 a window end and 3 a recall. On the main thread the stat is
     * built and fired on the IO dispatcher through a Single; elsewhere it runs inline. Either way
     * failures are logged, not thrown, and predict_offline_time is set only for a nonzero
     * predictTime.
     */
    private fun fireHighFreqStat(case: Int, case_time: Long, cfgAd: CfgAd) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val statUnit = AdWithDrawUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.apply {
                        this.case = case
                        this.case_time = case_time
                        adid = cfgAd.adId
                        if (cfgAd.predictTime != 0L) {
                            predict_offline_time = cfgAd.predictTime
                        }
                    }
                    statUnit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val statUnit = AdWithDrawUnit::class.primaryConstructor?.call()
                statUnit?.initStatIdAndCategory()
                statUnit?.apply {
                    this.case = case
                    this.case_time = case_time
                    adid = cfgAd.adId
                    if (cfgAd.predictTime != 0L) {
                        predict_offline_time = cfgAd.predictTime
                    }
                }
                statUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun clearAds() {
        recallAds.clear()
        predictAds.clear()
    }

    fun registerConfigCallback() {
        OperaCfgInterceptor.setCallback(configCallback)
    }

    /**
     * Predicted ads whose id also appears in ads are dropped, so one id is never held in both
     * lists.
     */
    fun onNewData(ads: List<CfgAd>, predictAds: List<CfgAd>) {
        val filterNewCfgAdList = predictAds.toMutableList()
        if (ads.isNotEmpty()) {
            val adIdList = ads.map { it.adId }
            filterNewCfgAdList.removeAll { ad ->
                if (ad.adId in adIdList) {
                    PictorialLog.logInfo(
                        TAG, "[onNewData] in adList, predictAd: $ad"
                    )
                    true
                } else {
                    false
                }
            }
        }
        CommonUtils.logCollection(TAG, "ads", ads, PictorialLog.getForceLogger())
        CommonUtils.logCollection(TAG, "predictAds", filterNewCfgAdList, PictorialLog.getForceLogger())

        // remove predict time changed ad
        CfgAd.loadStore()
        // A store record whose saved predictTime differs from the new one is removed, so the next
        // read creates a fresh record and the window and its stats can start again.
        for (ad in filterNewCfgAdList) {
            if (ad.isPredictTimeChanged()) {
                PictorialLog.logInfo(
                    TAG,
                    "[onNewData] predict time changed. ${ad.predictTime} "
                            + "adId: ${ad.adId}"
                )
                ad.removeFromStore()
            }
        }
        CfgAd.flushStore()

        // Both lists are replaced, not merged, while recalledAdIds and hasRecalled are kept.
        recallAds.clear()
        this.predictAds.clear()
        recallAds.addAll(ads)
        this.predictAds.addAll(filterNewCfgAdList)
    }

    fun setRecalled(recalled: Boolean) {
        hasRecalled = recalled
    }

    /**
     * Only the first recall entry whose adId equals the picture's originGroupId decides the
     * result: true while now, in seconds, is before expireTime, and false once it has expired. No
     * match, including a null group id, gives false.
     */
    fun tryRecallAd(data: BasePictorialData): Boolean {
        val groupId = data.group?.originGroupId
        for (cfgAd in recallAds) {
            if (groupId != cfgAd.adId) {
                continue
            }
            val now = System.currentTimeMillis() / 1000
            val ret = now < cfgAd.expireTime
            PictorialLog.logDebug(TAG, "[recallAd] ret: $ret adId: ${cfgAd.adId} data: ${data.toMinString()}")
            if (ret) {
                // hasRecalled and the case 3 stat are set only on an id's first successful recall;
                // later calls still return true.
                if (cfgAd.adId !in recalledAdIds) {
                    PictorialLog.logInfo(TAG, "[recallAd] ad: $cfgAd")
                    recalledAdIds.add(cfgAd.adId)
                    hasRecalled = true
                    // fire stat
                    val adCase = 3
                    fireHighFreqStat(adCase, now, cfgAd)
                }
            }
            return ret
        }
        return false
    }
}
