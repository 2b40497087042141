/*
 * Decides when to refresh CyviRix info through the repo, and works out from the locally saved
 * status whether the last status counts as consumed. On construction, a background task reads the
 * minimum request interval from the cached server config. getCyviRixInfo then runs on a work
 * scheduler and calls the repo only when that interval has passed since the last request, or when
 * the support gate reports fast mode. The error callback reads hasStatusConsumed to post the
 * red-dot state.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.SchedulerProvider
import app.config3.SupportGate
import java.util.Date

class CyviRixInfoViewModel(internal val redDotLiveData: MutableLiveData<Boolean>) {

    internal val logTag = "CyviRixInfoViewModel"
    private val repo = CyviRixInfoRepo()
    /**
     * Interval in minutes; it stays at 30 until initParams replaces it from the server config.
     */
    private var minInterval = 30
    private val cyviRixInfoLiveData = MutableLiveData<Boolean>()
    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    private val threeDaysMillis = 259200000
    private var initialized = false

    private fun getMinIntervalMillis(): Int {
        // Example: 30 minutes gives 30 × 60 × 1000 = 1,800,000 ms.
        return minInterval * 60 * 1000
    }

    fun getCyviRixInfo() {
        Single.fromCallable {
            val isFast: Boolean =
                SupportGate.getInstance().isSupported()
            PictorialLog.logDebug(logTag, "getCyviRixInfo, isFast: $isFast")
            // Fast mode skips the interval throttle, so a request is made even when the last one
            // was recent.
            if (!isValidTime() && !isFast) {
                return@fromCallable
            }
            repo.getCyviRixInfo(false) {

            }
        }.subscribeOn(SchedulerProvider.workScheduler()).subscribe()
    }

    // The last status counts as consumed once it is three days old or was marked consumed.
    internal fun hasStatusConsumed(): Boolean {
        val lastStatusAndTime = CyviRixInfoRepo.loadStatusAndTime()
        // Example: a status saved two days ago gives lessThanThreeDay true, so the result depends
        // only on the saved status string.
        val lessThanThreeDay = System.currentTimeMillis() - lastStatusAndTime.second < threeDaysMillis
        val hasStatusConsumed = !lessThanThreeDay || lastStatusAndTime.first == "status_consumed"
        PictorialLog.logDebug(
            logTag,
            "[lastStatusAndTime] hasStatusConsumed: $hasStatusConsumed, status: ${lastStatusAndTime.first}, lessThanThreeDay: $lessThanThreeDay"
        )
        return hasStatusConsumed
    }

    private fun isValidTime(): Boolean {
        val curTime = System.currentTimeMillis()
        val lastRequestTime = repo.getLastRequestTime()
        // Example: a last request 10 minutes ago with minInterval 30 gives 600,000 < 1,800,000, so
        // this is false and the request is skipped.
        val isValidIntervalTime = curTime - lastRequestTime >= getMinIntervalMillis()
        if (!isValidIntervalTime) {
            PictorialLog.logInfo(
                logTag,
                "[isValidTime] $isValidIntervalTime curTime: ${Date(curTime)}， lastRequestTime: ${Date(lastRequestTime)}"
            )
        }
        return isValidIntervalTime
    }

    private fun initParams() {
        // Falls back to 30 when the config has no value for this key.
        minInterval = UIServerConfig.getCacheIntValue2("cyviRixInfoMinInterval", 30)
        PictorialLog.logInfo(logTag, "[initPar] minInterval: $minInterval")
        initialized = true
    }

    fun clearCache() {
        repo.onDestroyed()
    }

    init {
        // Runs on the IO dispatcher, so the constructor returns before the config is read; an
        // early getCyviRixInfo call uses the default interval.
        Single.fromCallable {
            initParams()
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    companion object
}
