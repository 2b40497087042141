/*
 * Keeps the locally stored server configuration in step with the server. A poll, a network change
 * or a newer fast-refresh version triggers a config request that carries the last stored md5. The
 * response is parsed into a key/value list and compared with storage: changed values are written,
 * and stored keys the server no longer returns are removed unless they are flagged
 * "external.<key>". The combined list of changed and removed keys goes to the change listener and
 * to statistics. The request time kept in storage decides when the next poll fires, and failed
 * requests stamp it too.
 */
package com.oplus.serverconfig.task

import android.content.Context
import android.text.TextUtils
import callback.ConfigCallback
import callback.ConfigChangeListener
import com.oplus.serverconfig.net.NetRequest
import com.oplus.serverconfig.net.NetworkObserver
import com.oplus.serverconfig.proto.PbParseFactoryHolder
import com.oplus.serverconfig.statistics.StatisticsHelper
import system.HashUtils
import util.Logger

/**
 * Description : Configuration data acquisition module
 */
internal class ConfigTask(private val context: Context) : BaseTask(context), FastRefreshListener {

    private var configChangeListener: ConfigChangeListener? = null
    /**
     * Minimum gap in milliseconds between config requests. With the default 0, any poll whose
     * stored request time lies in the past sends a request.
     */
    private var pollingTime = 0L
    /**
     * When true, keys flagged "external.<key>" in storage keep their local value even if the
     * server returns a different one.
     */
    private var mockPriority = false

    fun setPollingTime(time: Long) {
        this.pollingTime = time
    }

    fun setConfigChangeListener(listener: ConfigChangeListener) {
        this.configChangeListener = listener
    }

    fun setMockPriority(priority: Boolean) {
        this.mockPriority = priority
    }

    override fun onPollTime() {
        Logger.w(TAG, "onPollTime")
        if (!NetworkObserver.getInstance(context).isNetworkAvailable) {
            Logger.w(TAG, "onPollTime, network is unAvailable, return")
            return
        }
        val lastRequestTimeStr = mStorage?.getString(
            "config_last_req_time", "0")
        // An unparseable stored time leaves this at 0, so the elapsed time is the whole epoch time
        // and a request is forced.
        var lastRequestTime = 0L
        try {
            if (lastRequestTimeStr != null) {
                lastRequestTime = lastRequestTimeStr.toLong()
            }
        } catch (exception: Exception) {
            Logger.e(TAG, "onPollTime, lastRequestTime[$lastRequestTimeStr] error: ${exception.message}")
        }
        Logger.w(TAG, "onPollTime, during time : " +
            "${System.currentTimeMillis() - lastRequestTime}, polling time : $pollingTime")
        // Example: with pollingTime 3600000 and a last request 600000 ms ago, 600000 is not
        // greater, so no request is sent.
        if (System.currentTimeMillis() - lastRequestTime > pollingTime) {
            requestFromServer()
        }
    }

    private fun requestFromServer() {
        // This md5 is written only in parseConfigs, so it is the one from the last successful
        // response, or empty before any.
        val lastMd5 = mStorage?.getString("config_last_md5", "")
            // Passing this task routes the result into its own onSuccess and onError.
            NetRequest.instance.requestConfig(lastMd5, this)
    }

    /**
     * Request configurations and report the result and elapsed time to the callback
     */
    internal fun requestConfigs(configCallback: ConfigCallback) {
        val startTime = System.currentTimeMillis()
        val lastMd5 = mStorage?.getString("config_last_md5", "")
        // Success goes through the same parseConfigs path as polling. Failure only reaches the
        // caller's callback: no request time is stamped and no statistics are reported, unlike
        // onError below.
        NetRequest.instance.requestConfig(lastMd5, ConfigRequestCallback(configCallback, startTime, this))
    }


    private class ConfigRequestCallback(private val configCallback: ConfigCallback,
                                        private val startTime: Long,
                                        private val task: ConfigTask)
        : NetRequest.ResultCallback {
        override fun onSuccess(data: ByteArray, md5: String?, requestGap: Long) {
            task.parseConfigs(data, md5)
            // Result code is 0 on success and -1 on error. The elapsed time covers the network
            // call plus parsing and storage.
            configCallback.onResult(0, System.currentTimeMillis() - startTime)
        }
        override fun onError(code: Int, errorMessage: String) {
            configCallback.onResult(-1, System.currentTimeMillis() - startTime)
        }
    }

    override fun onSuccess(data: ByteArray, md5: String?, requestGap: Long) {
        parseConfigs(data, md5)
    }

    private fun parseConfigs(data: ByteArray, md5: String?) {
        val configList =
            PbParseFactoryHolder.instance.getParseFactory().configParser().parseFrom(data)
        // The time and md5 are stamped before diffing, so the next poll waits a full pollingTime
        // from this response.
        mStorage?.putString("config_last_req_time",
            System.currentTimeMillis().toString())
        mStorage?.putString("config_last_md5", md5)
        Logger.w(TAG, "parseConfigs, config : $configList")
        // Save original configuration
        val originalMap = mStorage?.getAllConfigs()
        // Save original non-external imported configuration
        var originalNoExternalMap: MutableMap<String, String>? = null
        // Only stored keys not flagged external become deletion candidates, so this method never
        // removes an external key.
        if (originalMap != null) {
            originalNoExternalMap = mutableMapOf()
            originalMap.entries.forEach {
                if (mStorage?.
                        getBoolean("external." + it.key, false) == false) {
                    originalNoExternalMap[it.key] = it.value
                }
            }
        }
        val deleteConfigList: MutableList<String> = mutableListOf()
        if (originalNoExternalMap != null) {
            deleteConfigList.addAll(originalNoExternalMap.keys)
        }
        if (configList.isNotEmpty()) {
            // List of changed configurations
            val changeConfigList = ArrayList<String>()
            val saveConfigStr = StringBuilder()
            // Changed configurations to save
            val saveConfigMap: MutableMap<String, String> = HashMap()
            configList.forEach {
                val key = it.name
                val value = it.value
                // Still returned by the server, so not deleted
                deleteConfigList.remove(key)
                if (mockPriority && mStorage?.
                        getBoolean("external." + key, false) == true) {
                    Logger.e(TAG, "parseConfigs, mockPriority and config[$key] " +
                        "from external, don't update from server")
                } else if (!TextUtils.equals(mStorage?.getConfigValue(key, ""), value)) {
                    saveConfigMap[key] = value
                    saveConfigStr.append(key).append(":").append(value).append(";")
                    changeConfigList.add(key)
                }
            }
            Logger.w(TAG, "parseConfigs, update config = $saveConfigStr")
            Logger.w(TAG, "parseConfigs, delete config size = ${deleteConfigList.size}")
            Logger.w(TAG, "parseConfigs, change config size = ${changeConfigList.size}")
            // Example: storage holds a and b, and the server returns a with a new value plus c.
            // Then the delete list is [b], and the listener gets [a, c, b].
            if (deleteConfigList.size > 0) {
                // Merge data to be deleted into the list of data that has changed
                changeConfigList.let { con ->
                    deleteConfigList.forEach {
                        con.add(it)
                    }
                }
                // Delete the configurations no longer returned by the server
                mStorage?.removeKeys(deleteConfigList)
            }
            if (saveConfigMap.size > 0) {
                // Save the changed configurations
                mStorage?.putConfigs(saveConfigMap)
            }
            if (changeConfigList.size > 0) {
                // Notify changes in configuration
                configChangeListener?.onConfigChange(changeConfigList)
                // This runs after removeKeys and putConfigs, so the hashes reflect the new stored
                // values. A deleted key is hashed with the "" default.
                reportConfigChange(changeConfigList)
            }
        } else {
            // If the server returned no configuration, delete the original configuration
            mStorage?.removeKeys(deleteConfigList)
            if (deleteConfigList.size > 0) {
                // Notify deletions in configuration
                val changeConfigList = ArrayList<String>(deleteConfigList)
                configChangeListener?.onConfigChange(changeConfigList)
                reportConfigChange(changeConfigList)
            }
        }
    }

    override fun onError(code: Int, errorMessage: String) {
        // After the request fails, the current time is also used as the last request time
        mStorage?.putString("config_last_req_time",
            System.currentTimeMillis().toString())
        // Stamping the time above makes the next poll wait a full pollingTime instead of retrying
        // at once.
        reportStatistics("config_request", code, errorMessage)
    }

    override fun onFastRefresh(curVersion: Long) {
        var lastVersion = 0L
        try {
            lastVersion =
                mStorage?.getString("settingConfig_fast_refresh_last_version", "0")?.toLong() ?: 0L
        } catch (exception: Exception) {
            Logger.e(TAG, "onFastRefresh, lastVersion error: ${exception.message}")
        }
        Logger.w(TAG, "onFastRefresh, lastVersion = $lastVersion, curVersion = $curVersion")
        // Versions of zero or below are neither stored nor acted on.
        if (curVersion <= 0) {
            return
        }
        // The version is stored before the comparison, so a lower version also replaces the stored
        // one without triggering a request.
        mStorage?.putString("settingConfig_fast_refresh_last_version", curVersion.toString())
        // Notify to obtain configuration
        if (lastVersion in 1 until curVersion) {
            // Requests only when a stored version of at least 1 exists and is lower. For example,
            // last 5 and cur 7 requests; last 0 (first sighting) or last 7 and cur 7 do not.
            requestFromServer()
        }
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean, networkType: Int) {
        if (isNetworkAvailable) {
            // With no stored configuration, reset the last request time so that polling requests at once
            val allConfigs = mStorage?.getAllConfigs()
            // With nothing stored, the time is reset to 0 so the onPollTime call below passes its
            // interval check and requests at once.
            if (allConfigs == null || allConfigs.isEmpty()) {
                // Reset last request time
                mStorage?.putString("config_last_req_time", "0")
            }
            onPollTime()
        }
    }

    /**
     * Report the configuration key when the configuration changes
     */
    private fun reportConfigChange(changeConfigs: ArrayList<String>) {
        Logger.w(TAG, "reportConfigChange, size : ${changeConfigs.size}")
        // Limit 100
        val step = 100
        var index = 0
        while (index < changeConfigs.size) {
            val endIndex = if (index + step > changeConfigs.size) {
                    changeConfigs.size
                } else {
                    index + step
                }
            val subList = changeConfigs.subList(index, endIndex)
            val keyBuilder = StringBuilder()
            val hashBuilder = StringBuilder()
            subList.forEach {
                keyBuilder.append(it).append("&")
                // appId + config key + config value
                hashBuilder.append(HashUtils.hash(StatisticsHelper.instance.appId + it +
                    mStorage?.getConfigValue(it, ""))).append("&")
            }
            Logger.w(TAG, "reportConfigChange, keys = $keyBuilder, hash = $hashBuilder")
            StatisticsHelper.instance.createEventBuilder(context, "config_info_change").
                put("changed_hash", hashBuilder.toString()).send()
            // Moving to endIndex ends the loop once the final partial batch has been sent.
            index = endIndex
        }
    }

    companion object {
        private const val TAG = "ConfigTask"
    }
}
