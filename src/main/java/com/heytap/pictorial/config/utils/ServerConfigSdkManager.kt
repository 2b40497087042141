/*
 * Holds the app's settings for a server-config SDK and exposes typed reads of the config values
 * the SDK stores. initServerConfigSdk copies the "server_config" SharedPreferences data into MMKV,
 * registers a change listener, and then calls init. init builds a ServerConfig whose callbacks
 * supply the user agent, request params, request gating, an HTTP dispatcher and stats reporting.
 * It also forwards network-type changes to the SDK. The intervals and the debug flag come from
 * SupportGate and the stored env value, so they are read again on every access. The get*Value
 * readers fall back to the caller's default whenever storage is locked or a value is missing or
 * unparsable.
 */
package com.heytap.pictorial.config.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.config3.ConfigKeys
import app.config3.SupportGate
import app.poll.ServerConfigManager
import app.syviren.ConfigParsers
import app.rules.RequestGate
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AcrossSpMMKVProxy
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.mmkv.MmkvConfigStore
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.core.bean.NearTrackV3StatData
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.stats.StatisticalV3Util
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PictorialUserAgent
import com.oplus.serverconfig.ServerConfig
import com.oplus.serverconfig.UnifiedServerConfig
import callback.ConfigChangeListener
import callback.ConfigCallback
import callback.ConfigListener
import callback.ConfigMonitor
import callback.ConfigObserver
import callback.StoreCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Dispatcher as m_2

object ServerConfigSdkManager {

    private const val TAG = "ServerConfigSdkManager"
    /**
     * Assigned and registered with NetWorkController by each init call; null until then.
     */
    var networkListener: NetWorkController.OnNetWorkChangeListener? = null

    /**
     * Opened on first access through sharePreference, so the file is not touched until a reader or
     * the MMKV import needs it.
     */
    val preferenceLazy = lazy {
        BaseApplication.getInstance()
                .getSharedPreferences("server_config", Context.MODE_PRIVATE)
    }

    fun initServerConfigSdk() {
        PictorialLog.logDebug(TAG, "initServerConfigSdk")
        // Runs before the SDK is initialised, so existing SharedPreferences values are in MMKV
        // when MmkvConfigStore is installed as the primary store.
        ServerConfigMmkvHelper.importDataFromSp(sharePreference)
        // Registered before init(); the specific keys below are handled first, then every change
        // is passed to reloadChangedConfigs.
        addConfigChangeListener(object : ConfigChangeListener {
            override fun onConfigChange(changedKeys: MutableList<String>) {
                if (changedKeys.contains("keyguardFirstPageRule")) {
                    PictorialLog.logDebug(
                        TAG,
                        "[onConfigChanged] KEYGUARD_FIRST_PAGE_RULE"
                    )
                    ServerConfigManager.getInstance().parseKeyguardRule()
                }
                if (changedKeys.contains("default_poll_req_gap")) {
                    PictorialLog.logDebug(
                        TAG,
                        "[onConfigChanged] KEY_DEFAULT_POLL_REQ_GAP"
                    )
                    // reqGap re-reads the new value and clamps it. For example, a server value of
                    // 600000 ends up as 3600000 before it is applied.
                    val configPollingTime = reqGap
                    PictorialLog.logDebug(TAG, "configPollingTime=$configPollingTime")
                    setPollingTime(configPollingTime)
                }
                ServerConfigManager.getInstance().reloadChangedConfigs(changedKeys)
            }
        })
        init(BaseApplication.getInstance())
    }

    fun init(context: Context) {
        PictorialLog.logDebug(TAG, "init")
        // The user agent is resolved per request from the context passed to init.
        val configMonitor: ConfigMonitor = object : ConfigMonitor {
            override fun getUserAgent(): String {
                return PictorialUserAgent.getInstance().getUserAgent(context)
            }
        }
        val configObserver: ConfigObserver = object : ConfigObserver {
            override fun onEventReport(
                context: Context,
                appId: String,
                eventType: String,
                eventId: String,
                eventMap: Map<String, String>,
            ) {
                // appId.toLong() throws on a non-numeric id, and the HashMap cast fails for any
                // other Map type. Both are caught below, so a bad event is logged and dropped
                // rather than propagated into the SDK.
                try {
                    StatisticalV3Util.statForThirdParty(
                        NearTrackV3StatData(
                            2,
                            eventType,
                            eventId,
                            eventMap as HashMap<String, String>?,
                            appId.toLong()
                        )
                    )
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(
                        TAG,
                        "onEventReport failure=" + e.message
                    )
                }
            }

            override fun onStatisticsInit(appId: String, appKey: String, appSecret: String) {
                PictorialLog.logDebug(
                    TAG,
                    "appId=$appId"
                )
                StatisticalV3Util.initForThirdParty(2)
            }
        }
        val configListener: ConfigListener = object : ConfigListener {
            // Returning true blocks the polling request. When RequestGate covers the endpoint,
            // only its canRequest verdict counts; otherwise the two TimeRangeUtils checks decide.
            override fun isNeedIntercept(): Boolean {
                if (RequestGate.isRequestEnabled("common/polling/config")) {
                    if (!RequestGate
                            .canRequest("common/polling/config")
                    ) {
                        PictorialLog.logInfo(
                            TAG, "[isNeedIntercept] can't request"
                        )
                        return true
                    }
                } else {
                    if (TimeRangeUtils.isOutsideBlackTimeRange()) {
                        PictorialLog.logInfo(
                            TAG, "[isNeedIntercept] isInBlackTimeRange"
                        )
                        return true
                    }
                    if (!TimeRangeUtils.isSceneInTimeRange(9)) {
                        PictorialLog.logInfo(
                            TAG, "[isNeedIntercept] is not in config time"
                        )
                        return true
                    }
                }
                return false
            }

            // requestType is ignored, so every request gets the same params: the QueryParam set
            // plus newPhoneType, with each value turned into a String.
            override fun getRequestParams(requestType: Int): Map<String, String>? {
                val param = QueryParam.build()
                param["newPhoneType"] = NewPhoneUtil.getPhoneType().toString()
                return param.mapValues { it.value.toString() }
            }

            // Builds a new dispatcher on each call, all backed by the single shared executor from
            // PictorialOkHttpClient.
            override fun getDispatcher(): m_2? {
                return m_2(PictorialOkHttpClient.getSharedExecutor())
            }
        }
        // autoRefresh and cacheEnabled are off, so refreshes depend on startPolling,
        // onExitBackground or requestConfig. path takes the env-dependent appSecret, and
        // intervalMillis takes the clamped reqGap.
        val serverConfig = ServerConfig.newHolder()
            .build().apply {
                verified = false
                primaryListener = MmkvConfigStore()
                debug = isDebug
                path = appSecret
                intervalMillis = reqGap
                monitor = configMonitor
                autoRefresh = false
                observer = configObserver
                listener = configListener
                store = object : StoreCallback {
                    override fun getFilePath(): String {
                        return FileUtils2.getInternalFilePath()
                    }
                }
                cacheEnabled = false
                loaded = true
                offline = true
            }
            UnifiedServerConfig.getInstance().init(
                context, "magazine", ConfigParsers(), serverConfig
            )
        // Both intervals are 1000 ms when SupportGate is supported, otherwise 10800000 ms, which
        // is three hours.
        UnifiedServerConfig.getInstance().fastRefreshPollingTime = retryInterval
        UnifiedServerConfig.getStaticFileManager()
            .setUpdateInterval(backgroundInterval)
        networkListener = object : NetWorkController.OnNetWorkChangeListener {
            override fun onNetStateChanged(type: Int) {
                // Translate the controller's network type into the SDK's network type
                val configType = when (type) {
                    2 -> 0
                    3 -> 1
                    else -> -1
                }
                // On the main thread, the SDK call is moved onto the single-thread dispatcher; on
                // any other thread it runs in place.
                if (CommonUtils.isMainThread()) {
                    CoroutineScope(PDispatcher.singleThreadDispatcher)
                        .launch {
                            UnifiedServerConfig.getInstance()
                                .setNetworkType(configType)
                        }
                } else {
                    UnifiedServerConfig.getInstance().setNetworkType(configType)
                }
            }

            override fun onNoNetwork() {
                // Uses the same value that unmapped network types receive above.
                UnifiedServerConfig.getInstance().setNetworkType(-1)
            }
        }
        NetWorkController.getInstance()
            .registerOnNetWorkChange(networkListener)
        PictorialLog.logDebug(TAG, "init end")
    }

    /**
     * The choice depends only on env. Values 1, 2 and 3 pick the test secret, and anything else,
     * including the default 0, picks the other one.
     */
    val appSecret: String
        get() {
            val envValue = env
            val appSecret =
                if (envValue == 1 || envValue == 2 || envValue == 3) {
                    "TEST_APP_SECRET_PLACEHOLDER"
                } else {
                    "APP_SECRET_PLACEHOLDER"
                }
            PictorialLog.logDebug(TAG, "getAppSecret")
            return appSecret
        }

    /**
     * When SupportGate is not supported, the configured gap is floored at 3600000 ms (one hour).
     * For example, 1800000 becomes 3600000, while 7200000 is kept. A missing key yields
     * defaultReqGap, which is already 3600000 in that case.
     */
    val reqGap: Long
        get() {if (SupportGate.getInstance().isSupported()) {
            return 1000L // 直接返回，不走配置
            }
        val result = ServerConfigManager.getInstance().getLongConfig("default_poll_req_gap", defaultReqGap)
        PictorialLog.logInfo(TAG, "[getReqGap] result: $result")
        return if (result < 3600000L) 3600000L else result
    }


    /**
     * Used only as the fallback for the default_poll_req_gap lookup in reqGap.
     */
    val defaultReqGap: Long
        get() =
            if (SupportGate.getInstance().isSupported()) {
                1000L
            } else {
                3600000L
            }

     fun stopPolling() {
        UnifiedServerConfig.getInstance().stopPolling()
    }

     fun startPolling() {
        UnifiedServerConfig.getInstance().startPolling()
    }

     val retryInterval: Long
        get() =
            if (SupportGate.getInstance().isSupported()) {
                1000L
            } else {
                10800000L
            }

    val backgroundInterval: Long
        get() =
            if (SupportGate.getInstance().isSupported()) {
                1000L
            } else {
                10800000L
            }
    /**
     * True exactly when env is 1, 2 or 3, which is the same set that selects the test appSecret.
     */
    val isDebug: Boolean
        get() {
            val envValue = env
            val isDebug =
                envValue != 0 && (envValue == 1 || envValue == 2 || envValue == 3)
            PictorialLog.logDebug(TAG, "isDebug=$isDebug")
            return isDebug
        }

     /**
      * Outside the checked time range, polling is not restarted; otherwise the SDK's polling
      * resumes.
      */
     fun onExitBackground() {
        if (TimeRangeUtils.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo(
                TAG,
                "[exitBackground] it isInBlackTimeRange"
            )
            return
        }
        UnifiedServerConfig.getInstance().startPolling()
    }

    /**
     * Returns defaultValue for an empty key, for storage that is not yet FBE-decrypted, and when
     * the read throws IllegalStateException. The last two cases also set FBEManager's exception
     * flag, so callers cannot tell a locked store from a missing key.
     */
    fun getStringValue(key: String, defaultValue: String): String {
        if (key.isEmpty()) {
            return defaultValue
        }
        if (!FBEManager.instance.isFbeDecrypted()) {
            Log.i(TAG, "Is user unlocked")
            FBEManager.instance.setHappenedFBEException(true)
            return defaultValue
        }
        try {
            // The key is read from MMKV when the fetcher type is the default, otherwise from the
            // "server_config" SharedPreferences; both use ConfigKeys.buildKey(key).
            if (ServerConfigMmkvHelper.isFetcherTypeDefault()) {
                return ServerConfigMmkvHelper.getString(
                    ConfigKeys.buildKey(key),
                    defaultValue
                )
            }
            return sharePreference.getString(
                ConfigKeys.buildKey(key),
                defaultValue
            ) ?: defaultValue
        } catch (e: IllegalStateException) {
            FBEManager.instance.setHappenedFBEException(true)
            return defaultValue
        }
    }

     fun getIntValue(key: String, defaultValue: Int): Int {
        // The default is passed down as a string, so a missing key parses straight back to
        // defaultValue. A stored "abc" fails Integer.valueOf and also yields defaultValue.
        val value = getStringValue(key, defaultValue.toString())
        return try {
            Integer.valueOf(value)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                TAG,
                "getIntValue=" + e.message
            )
            defaultValue
        }
    }

     fun putConfig(key: String, value: String) {
        // Writes through the SDK rather than to MMKV or SharedPreferences directly.
        UnifiedServerConfig.getInstance().setConfigValue(key, value)
    }

     fun getLongValue(key: String, defaultValue: Long): Long {
        // Same fallback scheme as getIntValue. For example, "42" gives 42L, and "4.2" throws and
        // gives defaultValue.
        val value = getStringValue(key, defaultValue.toString())
        return try {
            java.lang.Long.valueOf(value)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                TAG,
                "getLongValue=" + e.message
            )
            defaultValue
        }
    }

     fun getFloatValue(key: String, defaultValue: Float): Float {
        // String.toFloat accepts forms like "1.5" and "2". Anything unparsable returns
        // defaultValue.
        val value = getStringValue(key, defaultValue.toString())
        return try {
            value.toFloat()
        } catch (e: Throwable) {
            PictorialLog.logVerbose(
                TAG,
                "getFloatValue=" + e.message
            )
            defaultValue
        }
    }

     val sharePreference: SharedPreferences
        get() = preferenceLazy.value

    fun requestConfig() {
        // Starts the SDK directly, without going through onExitBackground's time-range check.
        UnifiedServerConfig.getInstance().start()
    }

     fun addConfigChangeListener(listener: ConfigChangeListener) {
        UnifiedServerConfig.getInstance().addConfigChangeListener(listener)
    }

     fun removeConfigChangeListener(listener: ConfigChangeListener) {
        UnifiedServerConfig.getInstance().removeConfigChangeListener(listener)
    }

     fun setPollingTime(time: Long) {
        UnifiedServerConfig.getInstance().setPollingTime(time)
    }

     fun addCallback(callback: ConfigCallback) {
        // Sets the SDK's config callback, so a later call replaces the earlier callback rather
        // than adding to it.
        UnifiedServerConfig.getInstance().setConfigCallback(callback)
    }

    /**
     * Read fresh on each access. It comes from the MMKV proxy once "server_env" has been imported
     * there, otherwise from the "server_env" SharedPreferences; a missing value in either store
     * yields 0.
     */
    val env: Int
        get() {
            return if (AcrossSpMMKVProxy.isImported("server_env")) {
                val env: Int? = AcrossSpMMKVProxy.get("server_env", "env_value", 0)
                val result = env ?: 0
                PictorialLog.logInfo(TAG, "getEvnInt=$result")
                result
            } else {
                val sharedPreferences = BaseApplication.getInstance()
                    .getSharedPreferences("server_env", 0)
                val envInt = sharedPreferences.getInt("env_value", 0)
                PictorialLog.logInfo(TAG, "getEvnInt=$envInt")
                envInt
            }
        }

}
