/*
 * Schedules a delayed process exit that runs on a single-thread scheduler and is delivered on the
 * main thread, and is skipped entirely when DeviceUtils.isExitDisabled returns true. When the
 * timer fires with no activities open, it asks the IMainProxy service to exit, then calls
 * System.exit if no app activity remains. stopExit cancels the pending exit and can rearm it with
 * zero delay.
 */
package com.heytap.pictorial.service.ui

import android.os.RemoteException
import android.util.Log
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.service.IMainProxy
import com.heytap.pictorial.utils.DeviceUtils
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

/**
 * 定时退出进程
 */
object ExitProcessOperateSwitch {
    private const val TAG = "ExitProcessOperateSwitch"

    private var exitTimer: Disposable? = null

    fun scheduleExit(delaySeconds: Long) {
        if (DeviceUtils.isExitDisabled()) {
            return
        }

        Log.i(TAG, "start exit")

        // Disposing the previous timer keeps at most one exit pending; a new call restarts the
        // delay.
        exitTimer?.dispose()
        exitTimer = Observable.timer(
            delaySeconds, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler()
        ).observeOn(MainThreadSchedulers.scheduler).subscribe {
            if (PictorialActivityManager.instance.hasActivities()) {
                // 有Activity时不退出进程
                Log.i(TAG, "stop exit")
            } else {

                Log.i(TAG, "exit")

                // If no IMainProxy service is registered, the remote exit is skipped and only the
                // local check below runs.
                ServiceLocator.getService(IMainProxy::class.java)?.apply {
                    try {
                        exitProcess(0)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }

                if (!PictorialActivityManager.instance.hasAppActivity()) {
                    System.exit(0)
                }
            }
        }
    }

    fun stopExit(isNeedDelayStop: Boolean) {
        Log.i(TAG, "stop exit")

        exitTimer?.dispose()
        if (isNeedDelayStop) {
            // A zero delay reruns the activity check on the next scheduler tick, so the process
            // still exits if nothing is open.
            scheduleExit(0L)
        }
    }

}
