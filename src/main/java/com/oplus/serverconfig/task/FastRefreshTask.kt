package com.oplus.serverconfig.task

import android.content.Context
import com.oplus.serverconfig.net.NetRequest
import com.oplus.serverconfig.net.NetworkObserver
import com.oplus.serverconfig.proto.FastRefreshInfo
import com.oplus.serverconfig.proto.PbParseFactoryHolder
import util.Logger

/**
 * Description : Fast refresh module
 */
internal class FastRefreshTask(private val context: Context,
        private val userNewRequest: Boolean,
        private val updateFastRefreshByBiz: Boolean) : BaseTask(context) {

    /**
     * Milliseconds; used as the gap only when persistEnabled is false.
     */
    private var requestGap = 0L
    private var lastRequestTime = 0L
    // Return data callback of each module
    private val moduleCallbacks: HashMap<String, FastRefreshListener> = HashMap()
    /**
     * When set, overrides both the stored and the server-provided gap.
     */
    private var pollingTime: Long? = null
    // Whether the required field is persisted
    private var persistEnabled: Boolean

    init {
        // Persisted by default
        persistEnabled = true
    }

    /**
     * Set polling time
     */
    fun setPollingTime(time: Long) {
        Logger.w(TAG, "setPollingTime, time : $time")
        pollingTime = time
    }

    override fun onPollTime() {
        Logger.w(TAG, "onPollTime")
        if (!NetworkObserver.getInstance(context).isNetworkAvailable) {
            Logger.w(TAG, "onPollTime, network is unAvailable")
            return
        }
        val lastRequestTime = getLastRequestTime()
        val requestGap = getRequestGap()
        Logger.w(TAG, "onPollTime, during time : " +
            "${System.currentTimeMillis() - lastRequestTime}, request gap : $requestGap")
        // The stored last version is read here but sent only by the old-style request.
        if (System.currentTimeMillis() - lastRequestTime > requestGap) {
            var lastVersion = 0L
            try {
                lastVersion =
                    mStorage?.getString("fast_refresh_last_version", "0")?.toLong() ?: 0L
            } catch (e: Exception) {
            }
            if (userNewRequest) {
                NetRequest.instance.requestNewFastRefresh(this)
            } else {
                NetRequest.instance.requestFastRefresh(lastVersion, this)
            }
        }
    }

    /**
     * Saves gap and time before dispatching, so a failing listener still leaves polling timing
     * updated.
     */
    override fun onSuccess(data: ByteArray, md5: String?, requestGap: Long) {
        val fastRefresh =
            PbParseFactoryHolder.instance.getParseFactory().fastRefreshParser().parseFrom(data)
        Logger.w(TAG, "requestFastRefresh, fastRefresh = $fastRefresh")
        saveRequestInfo(requestGap)

        if (userNewRequest) {
            processNewResponse(fastRefresh)
        } else {
            onFastRefreshResponse(fastRefresh)
        }
    }

    override fun onError(code: Int, errorMessage: String) {
        // After the request fails, the current time is also used as the last request time.
        updateLastRequestTime()
        reportStatistics("fast_refresh_request", code, errorMessage)
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean, networkType: Int) {
        if (isNetworkAvailable) {
            // Poll as soon as the network becomes available
            onPollTime()
        }
    }

    /**
     * Get last request time
     */
    private fun getLastRequestTime(): Long {
        // A missing or unparsable persisted value gives 0, which makes the next poll request.
        return if (persistEnabled) {
            mStorage?.getString("fast_refresh_last_req_time", "0")?.let {
                try {
                    it.toLong()
                } catch (ignore: Exception) {
                    0L
                }
            } ?: 0L
        } else {
            lastRequestTime
        }
    }

    /**
     * Get request polling time
     */
    private fun getRequestGap(): Long {
        if (pollingTime != null) {
            return pollingTime!!
        }

        // 5 * 60 * 1000 = 300000 ms; used when the persisted gap is missing, zero or negative.
        val defaultRequestGap = 5 * 60 * 1000L
        var requestGap = 0L
        if (persistEnabled) {
            requestGap = mStorage?.getString("fast_refresh_req_gap", "0")?.let {
                try {
                    it.toLong()
                } catch (ignore: Exception) {
                    0L
                }
            } ?: 0L
            if (requestGap <= 0) {
                // Default interval of 5 minutes
                requestGap = defaultRequestGap
            }
        } else {
            if (this.requestGap <= 0) {
                // Default interval of 5 minutes
                this.requestGap = defaultRequestGap
            } else if (this.requestGap > 24 * 60 * 60 * 1000L) {
                // Cap at one day
                this.requestGap = 24 * 60 * 60 * 1000L
            }
            requestGap = this.requestGap
        }
        return requestGap
    }

    /**
     * Process callback request
     */
    private fun processNewResponse(fastRefresh: List<FastRefreshInfo>) {
        // The module needs to register its own callback method
        val callbacks = synchronized(moduleCallbacks) { HashMap(moduleCallbacks) }
        fastRefresh.forEach {
            if (callbacks.containsKey(it.module)) {
                var lastVersion = 0L
                try {
                    lastVersion = mStorage?.getString(
                        "fast_refresh_last_version_" + it.module, "0")?.toLong() ?: 0L
                } catch (e: Exception) {
                }
                Logger.d(TAG, "processNewResponse module[${it.module}], " +
                    "lastVersion[$lastVersion], it.version[${it.version}]")
                // Each registered module keeps its own version; listeners are called only for a
                // strictly higher version, and unregistered modules are skipped.
                if (it.version > lastVersion) {
                    callbacks[it.module]?.onFastRefresh(it.version)
                    // When updateFastRefreshByBiz is true, nothing is stored here, so the same
                    // version is delivered again on later polls until the business side stores it.
                    if (!updateFastRefreshByBiz) {
                        // Saved here unless the business side updates the version itself
                        mStorage?.putString(
                            "fast_refresh_last_version_" + it.module, it.version.toString())
                    }
                    Logger.d(TAG, "processNewResponse module[${it.module}] " +
                        "update success, isUpdateFastRefreshByBiz[$updateFastRefreshByBiz]")
                }
            }
        }
    }

    private fun onFastRefreshResponse(fastRefresh: List<FastRefreshInfo>) {
        var lastVersion = 0L
        try {
            lastVersion = mStorage?.getString("fast_refresh_last_version", "0")?.toLong() ?: 0L
        } catch (e: Exception) {
        }
        var fastRefreshVersion = 0L
        val callbacks = synchronized(moduleCallbacks) { HashMap(moduleCallbacks) }
        fastRefresh.forEach {
            if (callbacks.containsKey(it.module)) {
                // The version number is changed only when it is greater than the version number of the last notification
                if (it.version > lastVersion && it.version > fastRefreshVersion) {
                    fastRefreshVersion = it.version
                }
            }
            // Notify the module of the version number obtained in this pull
            callbacks[it.module]?.onFastRefresh(it.version)
        }
        Logger.w(TAG, "onFastRefreshResponse lastVersion : $lastVersion, " +
            "fastRefreshVersion : $fastRefreshVersion")
        if (fastRefreshVersion > 0) {
            mStorage?.putString("fast_refresh_last_version", fastRefreshVersion.toString())
        }
    }

    /**
     * Register a callback to respond to quick refresh events
     */
    fun registerCallback(module: String, listener: FastRefreshListener) {
        // Registration and the response handlers' snapshot reads share this lock.
        synchronized(moduleCallbacks) {
            moduleCallbacks[module] = listener
        }
    }

    /**
     * Save request parameters for subsequent polling
     */
    private fun saveRequestInfo(requestGap: Long) {
        Logger.w(TAG, "reqGap : $requestGap")
        // The content returned by the interface is in seconds, and here is the processing of milliseconds
        this.requestGap = if (requestGap > 0) requestGap * 1000L else 5 * 60 * 1000L
        if (persistEnabled) {
            mStorage?.putString("fast_refresh_req_gap", this.requestGap.toString())
        }

        lastRequestTime = System.currentTimeMillis()
        if (persistEnabled) {
            mStorage?.putString("fast_refresh_last_req_time", lastRequestTime.toString())
        }
    }

    /**
     * Update the last request time. After the current request fails, the update time is required to form the normal polling time
     */
    private fun updateLastRequestTime() {
        // With persistence off the in-memory time is not updated, so a failure leaves the previous
        // request time in place.
        if (persistEnabled) {
            lastRequestTime = System.currentTimeMillis()
            mStorage?.putString("fast_refresh_last_req_time", lastRequestTime.toString())
        }
    }

    companion object {
        private const val TAG = "FastRefreshTask"
    }
}
