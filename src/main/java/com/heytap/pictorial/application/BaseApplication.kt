package com.heytap.pictorial.application

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.ProcessNameUtils
import kotlin.math.abs

open class BaseApplication : Application() {

    companion object {
        /**
         * Set in attachBaseContext; the lazy process checks below read it, so they must not run
         * before that.
         */
        private lateinit var instance: BaseApplication
        val launchTime: Long = SystemClock.elapsedRealtime()
        /**
         * Computed once per process on first call and cached; a process name that equals the
         * package name marks the main process.
         */
        private val isMainProcessLazy = lazy {
            instance.getProcessName() == instance.packageName
        }
        private val isMiniGameProcessLazy = lazy {
            instance.getProcessName()?.contains("game_task") == true
        }

        @JvmStatic
        fun getApplication(): BaseApplication {
            // Before attachBaseContext this returns a fresh, unattached instance rather than
            // throwing, so callers always get a non-null object.
            return if (::instance.isInitialized) instance else BaseApplication()
        }

        fun getElapsedSinceLaunch(): Long {
            // abs keeps the result non-negative; launchTime is fixed when the companion object is
            // first initialized.
            return abs(SystemClock.elapsedRealtime() - launchTime)
        }

        fun isMainProcess(): Boolean {
            return isMainProcessLazy.value
        }

        fun isMiniGameProcess(): Boolean {
            return isMiniGameProcessLazy.value
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    open fun isSupportMultiProcess(): Boolean {
        return false
    }

    fun getProcessName(): String? {
        // Falls back to the package name if the lookup throws, so a failure reads as the main
        // process.
        var processName: String? = instance.packageName
        runCatching {
            processName = ProcessNameUtils.getProcessName(this)
        }.onFailure {
            PictorialLog.logVerbose(
                "BaseApplication",
                "[processName],error  message =${it.message}"
            )
        }
        return processName
    }

    open fun setMainProcessFlag(boolean: Boolean) {
    }
}
