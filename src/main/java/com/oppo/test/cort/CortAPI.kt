/*
 * Starts and stops the monitor from app code. Every start variant first runs prepareMonitor, which
 * loads configuration from the context, registers the broadcast receiver and readies the event
 * handler, then hands off to CortMonitor's start or startAsync. A shared isStarted flag lets only
 * the first prepare do this work, but the start call after it still runs every time. The thread
 * variants run the same sequence off the caller's thread, and stopMonitor unregisters the receiver
 * and stops the monitor.
 */
package com.oppo.test.cort

import android.content.Context
import android.util.Log
import com.oppo.test.cort.config.CortConfig
import com.oppo.test.cort.config.CortUploaderConfig
import com.oppo.test.cort.core.monitor.CortMonitor
import com.oppo.test.cort.trigger.broadcast.CortBroadcastReceiver

object CortAPI {
    private const val TAG = "CortAPI"
    /**
     * Set by the first prepareMonitor and never cleared here, so after stopMonitor a later prepare
     * still returns false.
     */
    private var isStarted: Boolean = false

    fun prepareMonitor(ctx: Context): Boolean {
        // Only the check-and-set is locked; configuration and registration run outside the lock,
        // once per process.
        synchronized(this) {
            if (isStarted) {
                return false
            }
            isStarted = true
        }
        CortConfig.initWithCtx(ctx)
        CortConfig.printConf()

        try {
            CortBroadcastReceiver.register(ctx)
        } catch (e: SecurityException) {
            Log.w(TAG, "register broadcast failed because of security")
        }
        // prepare event handler
        CortMonitor.prepareEventHandler()

        return true
    }

    fun startMonitor(ctx: Context) {
        prepareMonitor(ctx)
        CortMonitor.start()
    }

    fun startMonitorAsync(ctx: Context) {
        prepareMonitor(ctx)
        CortMonitor.startAsync()
    }

    fun startMonitorAsyncWithParams(ctx: Context, appId: String,
                                    packageName: String, branchName: String,
                                    commitId: String) {
        prepareMonitor(ctx)
        // These are written after prepareMonitor filled any empty upload fields from the manifest,
        // so the passed parameters replace those values, even when prepare returned false.
        with (CortUploaderConfig) {
            this.appId = appId
            this.packageName = packageName
            this.branch = branchName
            this.commitId = commitId
        }
        CortMonitor.startAsync()
    }

    // start Monitor in a thread
    fun startMonitorInThread(ctx: Context) {
        object: Thread() {
            override fun run() {
                Log.d(TAG, "CoRT is starting ...")
                startMonitorAsync(ctx)
                Log.d(TAG, "CoRT is ready")
            }
        }.start()
    }

    fun startMonitorInThreadWithParams(ctx: Context, appId: String,
                                       packageName: String, branchName: String,
                                       commitId: String) {
        object: Thread() {
            override fun run() {
                Log.d(TAG, "CoRT is starting ...")
                startMonitorAsyncWithParams(ctx, appId, packageName, branchName,
                    commitId)
                Log.d(TAG, "CoRT is ready")
            }
        }.start()
    }

    fun stopMonitor(ctx: Context) {
        CortBroadcastReceiver.unregister(ctx)
        CortMonitor.stop()
    }

}
