/*
 * Wakes the UI process from the main process, either by starting this service or by querying the
 * UI content provider. Either way, AwakeServiceAnr4Main.startCheck runs first. Both routes require
 * FBEManager.getInstanceLazy() to return true. The service route is also gated by a
 * server-configured launch probability. Once woken, onStartCommand calls afterWakeUpProcess and
 * stops the service at once. afterWakeUpProcess tells AwakeServiceAnr4UI that initialization
 * finished, then preloads cached image ids through the light-app load service. That work continues
 * on the single scheduler after the service has stopped.
 */
package com.heytap.pictorial.service.ui

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import app.ralraren.VersionController
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.LogUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.ServerConfigSdkManager
import com.heytap.pictorial.lightapp._api.ILightAppLoadService
import com.heytap.pictorial.service.AwakeServiceAnr4Main
import kotlin.jvm.JvmStatic
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import schedulers.SchedulerProvider

class AwakeUIService : Service() {
    companion object {
        private const val TAG = "AwakeUIService"

        @JvmStatic
        fun startService(context: Context): Boolean {
            var shouldLaunchService = false
            // The probability defaults to 0.0, so when the config is missing the service starts
            // only through the decoupling-version shortcut in shouldLaunchByProbability.
            if (FBEManager.getInstanceLazy()) {
                // Launch awake ui launch probability
                val launchAwakeUiServiceProbability: Float =
                    ServerConfigSdkManager.getFloatValue(
                        "launch_awake_ui_service_probability",
                        0.0f
                    )
                shouldLaunchService = shouldLaunchByProbability(launchAwakeUiServiceProbability)
                LogUtil.log(
                    TAG, "[startService] probability: $launchAwakeUiServiceProbability, " +
                            "shouldLaunchService: $shouldLaunchService"
                )

                if (shouldLaunchService) {
                    val intent = Intent("com.heytap.pictorial.action.START_AWAKE_SERVICE")
                    intent.setClassName(context, "com.heytap.pictorial.service.ui.AwakeUIService")
                    // The main-process check is started before the service, so it is armed before
                    // the UI process comes up.
                    AwakeServiceAnr4Main.startCheck()
                    context.startService(intent)

                    PictorialLog.logInfo(TAG, "[startService] finish")
                    return true
                }
            }
            LogUtil.log(TAG, "[startService] failed for user lock!")
            // Reaching this line always yields false, because the launch case returned true above.
            // The "user lock" message is also logged when the probability roll declined.
            return shouldLaunchService
        }

        /**
         * Values at or below 0 never launch, and values at or above 1 always launch. A value in
         * between is compared to a uniform float in [0, 1). For example, 0.3 launches when the
         * draw is below 0.3, about three times in ten. Except on Android R, the first decoupling
         * version skips this roll entirely.
         */
        fun shouldLaunchByProbability(probability: Float): Boolean {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.R &&
                VersionController.getInstance().isFirstDecouplingVersion
            ) {
                // Outside Android R, the first decoupling version always launches.
                return true
            }
            if (probability <= 0) {
                return false
            }
            return if (probability >= 1) {
                true
            } else Random.nextFloat() < probability
        }

        /** Whether the awake service component is enabled, i.e. not turned off in the package manager. */
        @JvmStatic
        fun isServiceEnabled(context: Context): Boolean {
            // Returns true for both DEFAULT and ENABLED states, and for any other state except an
            // explicit DISABLED.
            val state = context.packageManager.getComponentEnabledSetting(
                android.content.ComponentName(context, AwakeUIService::class.java)
            )
            return state != android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }

        @JvmStatic
        fun startProvider(context: Context) {
            if (FBEManager.getInstanceLazy()) {
                val uri = Uri.parse("content://com.heytap.pictorial.data.provider.PictorialUIProvider")
                AwakeServiceAnr4Main.startCheck()
                // The returned cursor is not used. The query is made to reach the provider, with
                // the selection "wake_up_ui_process=1" passed along.
                context.contentResolver.query(
                    uri, null,
                    "wake_up_ui_process=1", null, null
                )
                PictorialLog.logInfo(TAG, "[startProvider] finish")
            } else {
                LogUtil.log(
                    TAG,
                    "[startProvider] failed for user lock!"
                )
            }
        }

        @JvmStatic
        fun afterWakeUpProcess() {
            // The init-finish mark comes before the preload, so a slow or failing preload does not
            // delay the flag the ANR check reads.
            CoroutineScope(
                SchedulerProvider.single().asCoroutineDispatcher()
            ).launch {
                AwakeServiceAnr4UI.awakeUIServiceInitFinish()
                try {
                    // Blocks this coroutine until ReadyGate supplies the router. Any failure,
                    // including a failed cast of the navigation result, is caught and only logged.
                    val router = ReadyGate.awaitInstance()
                    (router.build("/lightapp/load_service").navigation() as ILightAppLoadService)
                        .preloadCachedImageIds()
                } catch (e: Throwable) {
                    PictorialLog.logInfo(TAG, "[afterWakeUpProcess], preloadError: ${e.message}")
                }
            }

            // Logged as soon as the coroutine is queued, before the marking and preload have run.
            LogUtil.log(TAG, "[afterWakeUpProcess] finish")
        }

        /** Wakes the UI process the default way, by starting the service (see [startService]). */
        fun awakeByDefault(context: Context): Boolean = startService(context)

        /** Wakes the UI process the other way, through the provider (see [startProvider]). */
        fun awakeByAlternative(context: Context) = startProvider(context)
    }

    override fun onBind(intent: Intent?): IBinder? {
        LogUtil.log(TAG, "[onBind]")
        // Returns an empty Binder, so binding gives the caller no methods to call.
        return Binder()
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.log(TAG, "[onCreate]")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.log(TAG, "[onDestroy]")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.log(TAG, "[onStartCommand]")
        afterWakeUpProcess()
        // The service stops right after queuing the wake-up work. START_NOT_STICKY means the
        // system does not recreate it if the process is killed.
        stopSelf()
        return START_NOT_STICKY
    }
}
