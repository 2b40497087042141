/*
 * Keeps a receiver for locale-change broadcasts registered while the service is alive, and on each
 * such broadcast refreshes the default repository data on the IO scheduler. Registration is queued
 * from onCreate and unregistration from onDestroy, both on the IO scheduler and both under the
 * service instance's lock. mRegistered prevents registering twice and unregistering when nothing
 * is registered. mDestroyed makes a registration that runs after teardown do nothing. The
 * companion's flag reports whether the service is between onCreate and onDestroy.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.util.Log
import app.anr.AnrCheckerManager
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.repo.DefaultRepository
import io.reactivex.Single
import rxschedulers.SchedulerProvider

class KeepAliveService : Service() {

    /**
     * Read and written only inside doRegister and doUnregister, whose callers hold the service
     * lock, so a check and the update that follows it cannot interleave.
     */
    private var mRegistered = false

    /**
     * Set under the service lock when onDestroy runs, so a registration that has not run yet is skipped.
     */
    private var mDestroyed = false

    companion object {

        /**
         * Volatile so that isRunning callers on other threads see the write from the lifecycle
         * callbacks.
         */
        @Volatile
        private var mIsRunning = false

        fun isRunning(): Boolean {
            return mIsRunning
        }

        /**
         * Both branches check mRegistered first. On Android 13 and later the three-argument
         * overload receives the RECEIVER_EXPORTED flag, and older versions use the two-argument
         * overload.
         */
        private fun doRegister(service: KeepAliveService, filter: IntentFilter) {
            if (VersionUtil.isAndroid13OrLater()) {
                if (!service.mRegistered) {
                    service.registerReceiver(
                        service.mBroadcastReceiver,
                        filter,
                        Context.RECEIVER_EXPORTED
                    )
                    service.mRegistered = true
                } else {
                    PictorialLog.logInfo("KeepAliveService", "KeepAliveService has been registered！")
                }
            } else {
                if (!service.mRegistered) {
                    service.registerReceiver(service.mBroadcastReceiver, filter)
                    service.mRegistered = true
                } else {
                    PictorialLog.logInfo("KeepAliveService", "KeepAliveService has been [registered]")
                }
            }
        }

        /**
         * Callers must check mRegistered first, because unregisterReceiver throws
         * IllegalArgumentException for a receiver that is not registered.
         */
        private fun doUnregister(service: KeepAliveService) {
            service.unregisterReceiver(service.mBroadcastReceiver)
            service.mRegistered = false
            PictorialLog.logInfo("KeepAliveService", "KeepAliveService [onDestroy]")
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        BitmapRecycler.logDebug("KeepAliveService", "[onBind]")
        return Binder()
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("KeepAliveService", "onCreate Start.")
        // Set before the queued registration runs, so isRunning can return true while the receiver
        // is not yet registered.
        mIsRunning = true
        AnrCheckerManager.release(this, false)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_LOCALE_CHANGED)
        // register the receiver off the main thread
        Single.fromCallable<Unit> {
            // Same monitor as the teardown task in onDestroy, so the two tasks never overlap. If
            // the teardown task runs first, this one sees mDestroyed and skips.
            synchronized(this@KeepAliveService) {
                if (!mDestroyed) {
                    doRegister(this@KeepAliveService, filter)
                }
            }
        }
            .subscribeOn(SchedulerProvider.io())
            .subscribe()
        PictorialLog.logInfo("KeepAliveService", "[onCreate]")
        Log.i("KeepAliveService", "onCreate End.")
    }

    /**
     * Property initializers run at construction, before onCreate, so this receiver already exists
     * when the registration task uses it, even though it is declared further down.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("CheckResult")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            BitmapRecycler.logDebug("KeepAliveService", "onReceive action = $action")
            if (Intent.ACTION_LOCALE_CHANGED == action) {
                // The repository update runs on the IO scheduler, so onReceive returns without
                // waiting for it.
                Single.fromCallable<Unit> { refreshRepository() }
                    .subscribeOn(SchedulerProvider.io())
                    .subscribe()
            }
        }

        private fun refreshRepository() {
            DefaultRepository.instance.updateDefaultData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsRunning = false
        // Checks the flag under the service lock, so a registration that has not run yet is skipped.
        Single.fromCallable<Unit> {
            synchronized(this@KeepAliveService) {
                if (mRegistered) {
                    doUnregister(this@KeepAliveService)
                }
                mDestroyed = true
            }
        }
            .subscribeOn(SchedulerProvider.io())
            .subscribe()
        BitmapRecycler.logDebug("KeepAliveService", "[onDestroy]")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        BitmapRecycler.logDebug("KeepAliveService", "[onUnbind]")
        return super.onUnbind(intent)
    }

}
