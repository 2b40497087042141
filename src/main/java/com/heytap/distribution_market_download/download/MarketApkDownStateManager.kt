/*
 * Keeps one download state per package name and tells the listeners registered for that package
 * when the state changes. The download engine's DownloadInfo2 snapshots are folded into an
 * ApkDownState by update. update maps the engine's DownloadStatus and error code onto
 * UnifiedDownloadStatus and reports whether bytes, status or speed moved. updateState stores a
 * state and then calls that package's listeners on the calling thread. States and listener lists
 * sit in two separate concurrent maps keyed by package name, so removing a state leaves its
 * listeners registered.
 */
package com.heytap.distribution_market_download.download

import app.download4.DownloadInfo2
import app.log.AppLog
import com.fenrenia.oaps.api.download.DownloadStatus
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class MarketApkDownStateManager private constructor() {
    private val appStates: ConcurrentHashMap<String, ApkDownState> by lazy {
        ConcurrentHashMap()
    }

    private val stateListenerMap: ConcurrentHashMap<String, CopyOnWriteArrayList<StateChangeListener>> by lazy {
        ConcurrentHashMap()
    }

    internal fun addState(state: ApkDownState) {
        if (state.pkgName.isNullOrEmpty()) {
            AppLog.logWarning("MarketApkDownStatueManager", "addState failed: pkgName is invalid!")
            return
        }
        // Replaces any earlier state for the same package, so the map holds only the latest object
        // per package.
        appStates[state.pkgName!!] = state
    }

    internal fun updateState(state: ApkDownState) {
        addState(state)
        // Notification runs even when addState rejected an empty package name. No listener can be
        // registered under an empty name, so nobody is called in that case.
        notifyStateChanged(state)
    }

    /**
     * Returns null for a null name or for a package that has no stored state.
     */
    internal fun getState(pkgName: String?): ApkDownState? {
        return pkgName?.let { appStates[it] }
    }

    internal fun registerStateChangeListener(pkgName: String?, listener: StateChangeListener) {
        if (pkgName.isNullOrEmpty()) {
            AppLog.logWarning(
                "MarketApkDownStatueManager",
                "registerStateChangeListener failed: pkgName is invalid!"
            )
            return
        }
        // The lock makes the check-then-create step atomic. Without it, two threads registering
        // the first listeners for one package could each create a list, and one list would
        // overwrite the other and lose a listener. A listener added twice is kept twice and called
        // twice.
        synchronized(stateListenerMap) {
            var listeners = stateListenerMap[pkgName]
            if (listeners == null) {
                listeners =
                    CopyOnWriteArrayList<StateChangeListener>().apply {
                        add(listener)
                    }
                stateListenerMap[pkgName] = listeners
            } else {
                listeners.add(listener)
            }
        }
    }

    internal fun removeState(state: ApkDownState) {
        if (state.pkgName.isNullOrEmpty()) {
            AppLog.logWarning("MarketApkDownStatueManager", "removeState failed: pkgName is invalid!")
            return
        }
        // Only the state is dropped. Listeners for the package stay registered and are not
        // notified.
        appStates.remove(state.pkgName)
    }

    /**
     * 解除指定的状态监听者
     *
     * @param pkgName  app包名
     * @param listener 待解除的StateChangeListener
     */
    fun unregisterSingleStateChangeListener(pkgName: String?, listener: StateChangeListener) {
        // This step takes no lock, because removing from a CopyOnWriteArrayList is thread-safe by
        // itself. An emptied list stays in the map. result is null when the package has no list
        // and false when the listener was not in it.
        val listeners = pkgName?.let { stateListenerMap[it] }
        val result = listeners?.remove(listener)
        AppLog.logDebug(
            "MarketApkDownStatueManager",
            "[unRegisterSingleStateChangeListener] remove success=$result"
        )
    }

    internal fun notifyStateChanged(state: ApkDownState) {
        val downloadListeners = stateListenerMap[state.pkgName]
        // CopyOnWriteArrayList iterates over a snapshot, so a listener may unregister itself
        // inside onStateChanged without disturbing this loop.
        downloadListeners?.forEach {
            it.onStateChanged(state)
        }
    }

    class ApkDownState(
        request: MarketDownloadRequest,
    ) {
        // 常量字段
        val pkgName: String = request.pkgName

        val label: String? = request.appName
        val tag: String? = request.module

        val extra: String? = request.cpd
        val detail: String? = request.channel

        val url: String? = request.traceId

        /**
         * The progress fields are written only by update and copyProgressFrom. paused and status
         * can also be set from outside.
         */
        var totalBytes: Long = 0
            private set
        var currentBytes: Long = 0
            private set
        var percent: Float = 0f
            private set
        var speed: Long = 0
            private set
        var errorMessage: String? = null
            private set
        var errorCode: Int = 0
            private set
        var paused: Boolean = false
        var status: UnifiedDownloadStatus = UnifiedDownloadStatus.UNINITIALIZED
        private var active: Boolean = true
        var requestId: String? = request.extraJson.toString()
            private set
        /**
         * Set once, when the state object is created.
         */
        var startTime: Long = System.currentTimeMillis()
            private set

        val silent: Boolean = request.reserve
        val iconUrl: String? = request.tkCon
        val iconPath: String? = request.tkRef

        // 回调Key
        val callbackKey: String? = request.sceneId

        override fun toString(): String =
            "pkg:$pkgName,totalBytes:$totalBytes,currBytes:$currentBytes,speed:$speed,status:$status,errorMsg:$errorMessage,percent:$percent"

        /**
         * Update state from DownloadInfo2
         * @return true if download state change status, otherwise not, note paused changing not include
         */
        fun update(info: DownloadInfo2?): Boolean {
            if (info == null) return false

            val errorCode = info.errorCode
            val status = DownloadStatus.valueOf(info.status)
            val unifiedDownloadStatus = toUnifiedStatus(status, errorCode)
            totalBytes = info.totalLength
            // This reads the status from this update, so the byte and speed rules below follow
            // the new phase.
            val completedPhase = UnifiedDownloadStatus.isCompletedPhase(unifiedDownloadStatus)
            // Example: totalLength 2000 and percent 25.0 give 2000 * 25.0 / 100 = 500 bytes. A
            // completed phase reports the full 2000 whatever the percent is.
            val newECBytes =
                if (completedPhase) {
                    totalBytes
                } else {
                    (info.totalLength * info.percent * 1.0f / 100).toLong()
                }
            // Changes to percent, the error fields or totalBytes alone do not make the return
            // value true. Only bytes, status and speed count.
            val statusChanged =
                currentBytes != newECBytes || this.status != unifiedDownloadStatus
            // Speed is forced to 0 when the new status is completed or not running, so a
            // stale speed from the source is not shown.
            val newSpeed =
                if (completedPhase || UnifiedDownloadStatus.isNotRunning(unifiedDownloadStatus)) 0L else info.speed
            val newState = statusChanged || speed != newSpeed
            // All fields are assigned after the comparisons, so those comparisons see the old
            // values against the new ones.
            currentBytes = newECBytes
            this.status = unifiedDownloadStatus
            speed = newSpeed
            errorMessage = errorCodeToMessage(errorCode)
            percent = info.percent
            this.errorCode = errorCode
            return newState
        }

        /**
         * Copies status and progress but not totalBytes, paused, requestId or startTime. It
         * notifies no one.
         */
        fun copyProgressFrom(other: ApkDownState) {
            status = other.status
            currentBytes = other.currentBytes
            speed = other.speed
            errorMessage = other.errorMessage
            errorCode = other.errorCode
            percent = other.percent
        }

        /**
         * Codes without their own case, including -10008, fall back to the FAIL_DEFAULT text.
         */
        fun errorCodeToMessage(errorCode: Int): String =
            when (errorCode) {
                -10007 -> "FAIL_RESOURCE_SERVER_ERROR($errorCode)"
                -10006 -> "FAIL_RESOURCE_NOT_FOUND($errorCode)"
                -10005 -> "FAIL_RESOURCE_LOAD_ERROR($errorCode)"
                -10004 -> "FAIL_TIMEOUT($errorCode)"
                -10003 -> "FAIL_NO_SPACE($errorCode)"
                -10002 -> "FAIL_NO_WIFI($errorCode)"
                -10001 -> "FAIL_DEFAULT($errorCode)"
                else -> "FAIL_DEFAULT($errorCode)"
            }

        companion object {
            fun toUnifiedStatus(
                status: DownloadStatus,
                errorCode: Int
            ): UnifiedDownloadStatus {
                return when (status) {
                    DownloadStatus.STARTED -> UnifiedDownloadStatus.RUNNING
                    DownloadStatus.INSTALLED -> UnifiedDownloadStatus.INSTALLED
                    DownloadStatus.PREPARE -> UnifiedDownloadStatus.PREPARE
                    DownloadStatus.UNINITIALIZED -> UnifiedDownloadStatus.UNINITIALIZED
                    // Only the listed error codes count as a real failure. For example, -10004
                    // gives FAILED, while any other code, such as -10001, is reported as PAUSED.
                    DownloadStatus.FAILED -> {
                        when (errorCode) {
                            -10008,
                            -10007,
                            -10006,
                            -10005,
                            -10004,
                            -10003,
                            -10002 -> UnifiedDownloadStatus.FAILED

                            else -> UnifiedDownloadStatus.PAUSED
                        }
                    }

                    DownloadStatus.PAUSED -> UnifiedDownloadStatus.PAUSED

                    // Any status not named in this when also ends up as PENDING.
                    DownloadStatus.UPDATE, DownloadStatus.RESERVED -> UnifiedDownloadStatus.PENDING

                    DownloadStatus.INSTALLING -> UnifiedDownloadStatus.INSTALLING

                    DownloadStatus.FINISHED -> UnifiedDownloadStatus.FINISHED

                    else -> UnifiedDownloadStatus.PENDING
                }
            }
        }
    }

    fun interface StateChangeListener {
        fun onStateChanged(state: ApkDownState)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to instance still
         * create only one manager.
         */
        private val instanceLazy: Lazy<MarketApkDownStateManager> = lazy {
            MarketApkDownStateManager()
        }

        val instance: MarketApkDownStateManager
            get() = instanceLazy.value
    }
}
