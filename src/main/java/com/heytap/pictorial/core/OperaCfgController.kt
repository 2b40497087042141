/*
 * Keeps a list of ad groups that a remote operations config marks as offline, and answers whether
 * a pictorial item belongs to one of them. setupOperaCfg builds or destroys an OperaCfgClient for
 * the "magazine" product as isCfgEnabled changes, and both init and fetchOperaCfg drive it. Every
 * config result, whether read from cache, fetched on the throttled path or pushed through the
 * changed callback, passes through parseOperaCfgResult into offlineGroups. isAdOffline reads that
 * list, and on the first hit for a groupId it records the id, raises adRequestPending and fires an
 * AdOfflineUnit stat.
 */
package com.heytap.pictorial.core

import android.annotation.SuppressLint
import android.os.Looper
import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult
import com.heytap.msp.kit.operacfg.sdk.OperaCfgClient
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.IOperaCfgCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.PictorialPrefs
import com.heytap.pictorial.config.utils.ConfigSwitchUtils
import com.heytap.pictorial.config.utils.TimeRange
import com.heytap.pictorial.config.utils.TimeRangeParser
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.network.interceptor.OperaCfgCallbackHolder
import com.heytap.pictorial.service.ui.UiServiceProvider
import com.heytap.pictorial.stats.units.category10003.AdOfflineUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.ProcessUtils
import policy.UsagePolicy
import remoteconfig.RemoteConfig
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import o50.y_2
import org.json.JSONArray
import org.json.JSONObject

object OperaCfgController {

    private const val LOG_TAG = "OperaCfgController"

    private const val PRODUCT_ID = "magazine"

    private const val DEFAULT_VALUE = "1"
    private const val KEY_CFG_ENABLED = "msp_opera_cfg_enabled"

    /**
     * Windows in which fetchOperaCfg skips fetching. Two JSON arrays are parsed once, on first
     * use, and joined into one list. The first window runs from 0:29:58 to 0:30:30, and the later
     * ones sit just before an hour or half-hour mark.
     */
    private val timeRanges by lazy {
        TimeRangeParser.fromJson("[{\"hourStart\":0,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":0,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":0,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":1,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":1,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":1,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":1,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":2,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":2,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":2,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":2,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":3,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":3,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":3,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":3,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":4,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":4,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":4,\"minuteEnd\":30,\"secondEnd\":30}]") +
                TimeRangeParser.fromJson("[{\"hourStart\":4,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":5,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":5,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":5,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":5,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":6,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":6,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":6,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":6,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":7,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":7,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":7,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":7,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":8,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":8,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":9,\"minuteEnd\":0,\"secondEnd\":30},{\"hourStart\":9,\"minuteStart\":29,\"secondStart\":58,\"hourEnd\":9,\"minuteEnd\":30,\"secondEnd\":30},{\"hourStart\":9,\"minuteStart\":59,\"secondStart\":58,\"hourEnd\":10,\"minuteEnd\":0,\"secondEnd\":30}]")
    }
    /**
     * True only while cfgClient has been built by setupOperaCfg. Every public read checks it
     * first, and it is volatile so callers on other threads see the switch.
     */
    @Volatile
    private var enabled: Boolean = false

    /**
     * Raw content of the last accepted result. A result with identical content is ignored, and
     * this includes a null content before anything has been parsed.
     */
    private var cachedContent: String? = null

    private val offlineGroups = CopyOnWriteArrayList<OfflineGroup>()

    /**
     * Entries are only added, inside a synchronized block in isAdOffline. This ensures the pending
     * flag and the stat fire once per groupId.
     */
    private val pendingGroupIds = mutableListOf<String>() // 已挂起ad请求的groupId列表

    /**
     * Epoch milliseconds of the last real fetch. A value of 0 means it has not yet been loaded
     * from PictorialPrefs.
     */
    private var lastFetchTime = 0L

    /**
     * Used only to log when forceUpdate receives a different version.
     */
    private var forcedVersion = 0L

    private val cfgCallback = OperaCfgCallback()

    @SuppressLint("StaticFieldLeak")
    private var cfgClient: OperaCfgClient? = null

    private fun getTimeRanges(): List<TimeRange> {
        return timeRanges
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Receives results pushed by the client after it has been built with setChangedCallback.
     */
    private fun onCfgChanged(result: OperaCfgResult?) {
        PictorialLog.i(LOG_TAG, "ChangedCallback: $result")
        parseOperaCfgResult(result)
    }

    private fun parseOperaCfgResult(result: OperaCfgResult?) {
        // Failed results, non-zero codes and other products are dropped without touching the
        // current list.
        if (result == null || result.getCode() != 0 || result.getProductId() != PRODUCT_ID) {
            return
        }
        val content = result.getConfig()?.content
        if (content == cachedContent) {
            return
        }
        // The cache is updated and the list cleared before parsing. Empty or malformed content
        // therefore leaves no groups, and the same content is not parsed again until it changes.
        cachedContent = content
        // 将旧的内容全部清空
        offlineGroups.clear()

        if (content.isNullOrEmpty()) {
            return
        }

        try {
            val newGroups = mutableListOf<OfflineGroup>()
            val jsonObject = JSONObject(content)
            // Expects an object whose "ads" array holds adId and expireTime entries. A missing key
            // throws and is logged below, while a non-array value simply returns.
            val ads = jsonObject["ads"] as? JSONArray ?: return // 异常情况，不用再处理

            for (i in 0 until ads.length()) {
                val groupId = (ads[i] as JSONObject).getString("adId")
                val expiredTime = (ads[i] as JSONObject).getLong("expireTime")
                newGroups.add(OfflineGroup(groupId, expiredTime))
            }
            CommonUtils.printJsonList(LOG_TAG, "[parseOperaCfgResult]", newGroups, PictorialLog.isDebug())
            // Groups are added only after every entry has parsed, so a single bad entry leaves the
            // list empty.
            offlineGroups.addAll(newGroups)

        } catch (e: Throwable) {
            PictorialLog.e(LOG_TAG, "parseOperaCfgResult: failed=$e")
        }
    }

    private fun setupOperaCfg() {
        val newEnabled = isCfgEnabled()
        // Only a change in state acts. Disabling destroys the client and drops its groups,
        // enabling builds the client, and no change does nothing.
        if (enabled) {
            if (!newEnabled) {
                PictorialLog.i(LOG_TAG, "setupOperaCfg: destroy")
                enabled = false
                cfgClient?.destroy()
                cfgClient = null
                offlineGroups.clear()
            }
        } else {
            if (newEnabled) {
                PictorialLog.i(LOG_TAG, "setupOperaCfg: init")
                cfgClient = OperaCfgClient
                    .Builder()
                    .setContext(BaseApplication.getAppContext())
                    .setProductId(PRODUCT_ID)
                    .setChangedCallback { result -> onCfgChanged(result) }
                    .setDebugMode(false)
                    .build()

                // Enabled is set before the cached result is read, so the list is filled as soon
                // as readers can see the flag.
                enabled = true
                val result = cfgClient?.fetchFromCache("adOffline")
                PictorialLog.i(LOG_TAG, "fetchOperaCfgResultFromCache: $result")
                parseOperaCfgResult(result)

                OperaCfgCallbackHolder.setCallback(cfgCallback)
            }
        }
    }

    /**
     * 是否处于黑名单时间段
     */
    private fun isInBlackTime(): Boolean {
        val now = System.currentTimeMillis()
        val nowDate = Date(now)
        // Returns at the first matching window. Inside a window the answer is the negation of
        // switch 1; outside every window it is false.
        getTimeRanges().forEach {
            if (it.isInRange(nowDate)) {
                return !ConfigSwitchUtils
                    .isSwitchOn(1)
            }
        }
        return false
    }

    // 多加一层时间阈值的判断，防止该接口短时间内被多次调用
    fun fetchOperaCfg() {
        // A setup failure is only logged, and enabled keeps its previous value for the checks
        // below.
        try {
            setupOperaCfg()
        } catch (t: Throwable) {
            PictorialLog.e(LOG_TAG, "fetchOperaCfg: setup failed $t")
        }

        if (!enabled) {
            PictorialLog.i(LOG_TAG, "fetchOperaCfg: cfg is disabled")
            return
        }

        if (isInBlackTime()) {
            PictorialLog.i(LOG_TAG, "fetchOperaCfg: is in black time")
            return
        }

        if (lastFetchTime == 0L) {
            lastFetchTime = PictorialPrefs.getOperaCfgFetchTime()
        }

        val now = System.currentTimeMillis()
        // Throttles to one fetch per 6 hours (21,600,000 ms). For example, a last fetch at 10:00
        // and now 13:00 gives 3 h and returns. abs also blocks a stored time lying up to 6 h in
        // the future.
        if (abs(now - lastFetchTime) < 6 * 60 * 60 * 1000) {
            return
        }

        // The time is stored before fetching, so a failed fetch still waits out the full interval.
        lastFetchTime = now
        PictorialPrefs.setOperaCfgFetchTime(now)
        val result = cfgClient?.fetch("adOffline")
        PictorialLog.i(LOG_TAG, "fetchOperaCfg: $result")
        parseOperaCfgResult(result)
    }

    /**
     * Clears only the flag. The ids in pendingGroupIds remain, so those groups do not raise it
     * again.
     */
    fun resetPending() {
        adRequestPending = false
    }

    /**
     * 待定的ad请求
     */
    private var adRequestPending = false
    /**
     * Set by isAdOffline on the first offline hit for a groupId.
     */
    fun isPendingAdRequest(): Boolean {
        return adRequestPending
    }

    fun forceUpdate(version: Long) {
        if (!enabled) {
            return
        }

        // The version is always forwarded to the client; this comparison only decides whether to
        // log.
        if (forcedVersion != version) {
            PictorialLog.i(LOG_TAG, "forceUpdate: $version")
            forcedVersion = version
        }
        cfgClient?.forceUpdate(version)
    }

    /**
     * Returns null while disabled or when the client has no content.
     */
    fun getCfgContent(): String? {
        if (!enabled) {
            return null
        }
        return cfgClient?.getContent()
    }

    fun init() {
        // UI跨进程
        if (ProcessUtils.isUiProcess()) {
            PictorialLog.i(LOG_TAG, "[UI]init")
            val optCallback = UiServiceProvider.getService(IOperaCfgCallback::class.java)
            OperaCfgCallbackHolder.setCallback(optCallback)
        } else {
            PictorialLog.i(LOG_TAG, "init")
            try {
                setupOperaCfg()
            } catch (t: Throwable) {
                PictorialLog.e(LOG_TAG, "init: setup failed $t")
            }
        }
    }

    fun isCfgEnabled(): Boolean {
        // Checked in order: usage policy, client support, the VerifyUtil and RalraRenSwitch
        // checks, then remote config. The first failure returns false.
        if (!UsagePolicy.getInstance().isAllowed()) {
            return false
        }
        if (!OperaCfgClient.isSupported(BaseApplication.getAppContext())) {
            PictorialLog.d(LOG_TAG, "isCfgEnabled: is not support")
            return false
        }
        if (VerifyUtil.c() || RalraRenSwitch.d()) {
            PictorialLog.i(LOG_TAG, "isCfgEnabled: is child mode")
            return false
        }
        // 默认打开
        return RemoteConfig
            .getInstance()
            .getString(KEY_CFG_ENABLED, DEFAULT_VALUE) == DEFAULT_VALUE

    }

    /**
     * A member extension, so callers must be in OperaCfgController's scope to use it. Matching is
     * on group?.originGroupId, while pending tracking uses groupId.
     */
    fun <T : BasePictorialData> T.isAdOffline(): Boolean {
        val offline = if (!enabled) {
            false
        } else {
            val offline = offlineGroups.firstOrNull { it.getGroupId() == group?.originGroupId }
            offline?.let {
                // expireTime is compared in seconds. With expireTime T and now T-1000 s the ad is
                // still offline, and from T onward it is not.
                val isOffline = (System.currentTimeMillis() / 1000) < it.getExpiredTime()
                PictorialLog.d(LOG_TAG, "isAdOffline: $isOffline ${it.getGroupId()} ${this.toMinString()}")
                isOffline
            } ?: false
        }

        // add on the list returns true, so the whole condition is true only the first time an
        // offline item's groupId is seen.
        if (offline && synchronized(pendingGroupIds) {
                !pendingGroupIds.contains(groupId) && pendingGroupIds.add(groupId)
            }) {
            PictorialLog.i(LOG_TAG, "pending ad request for $groupId")
            adRequestPending = true

            // On the main thread the stat work is handed to y_2 with the Dispatchers.IO scheduler;
            // on any other thread it runs inline.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                y_2
                    .q {
                        try {
                            val statKClass = AdOfflineUnit::class
                            // Builds the stat through its primary constructor and sets adid to the
                            // origin group id. Any exception is logged and never reaches the
                            // caller.
                            val targetStat = statKClass.primaryConstructor?.call()
                            targetStat?.initStatIdAndCategory()
                            (targetStat as? AdOfflineUnit)?.adid = group?.originGroupId
                            targetStat?.fire()
                        } catch (e: Throwable) {
                            PictorialLog.e(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${e.message}"
                            )
                        }
                    }
                    .B(Dispatchers.IO.asScheduler())
                    .w()
            } else {
                try {
                    val statKClass = AdOfflineUnit::class
                    val targetStat = statKClass.primaryConstructor?.call()
                    targetStat?.initStatIdAndCategory()
                    (targetStat as? AdOfflineUnit)?.adid = group?.originGroupId
                    targetStat?.fire()
                } catch (e: Throwable) {
                    PictorialLog.e(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }
        }
        // The result does not depend on whether a stat was fired, so repeated calls keep reporting
        // offline until the expiry time passes.
        return offline
    }

}
