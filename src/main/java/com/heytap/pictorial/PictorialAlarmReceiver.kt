/*
 * Handles alarm and notification intents and routes each one by its action string to the
 * pull-image, timed-reminder, ad-notification or drink-water handler. onReceive ignores null
 * intents and null actions. On the main-thread scheduler it passes processAction, wrapped in a
 * lambda, to CommonUtils.doActionAfterBoot with 5000L. For the timer and retry actions,
 * UIControlUtil.is10UIStyle() decides whether the V10 dispatcher or the older one handles the
 * intent.
 */
package com.heytap.pictorial

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ad.notification.AdOperationNotificationManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.notification.remind.TimedRemindManager
import com.heytap.pictorial.notification.water.DrinkWaterManager
import com.heytap.pictorial.utils.AlarmStat
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil
import io.reactivex.Single
import schedulers.MainThreadSchedulers

class PictorialAlarmReceiver : BroadcastReceiver() {
    private fun processAction(intent: Intent,action: String) {

        // Recorded for every action, unknown ones included, under a key such as
        // "PictorialAlarmReceiver_pictorial.intent.ACTION_PULL_IMAGE_TIMER".
        AlarmStat.logAlarmFired("PictorialAlarmReceiver_$action")
        when (action) {
            "pictorial.intent.ACTION_PULL_IMAGE_TIMER" -> {
                if (UIControlUtil.is10UIStyle()) {
                    PullImageDispatcherV10.instance.processTimerPullImage(intent)
                } else {
                    PullImageDispatcher.instance.processAlarmTrigger(intent)
                }
            }

            "pictorial.intent.ACTION_RETRY_REALTIME_PULL" -> {
                if (UIControlUtil.is10UIStyle()) {
                    PullImageDispatcherV10.instance.processRetryPull(intent)
                } else {
                    PullImageDispatcher.instance.processRetryPull(intent)
                }
            }

            "pictorial.intent.ACTION_TIMED_NOTIFICATION" ->
                TimedRemindManager.onTimedNotificationReceived(intent)

            "pictorial.intent.action.AD_OPERATION_NOTIFICATION" ->
                AdOperationNotificationManager.handleNotificationIntent(intent)

            "pictorial.intent.action.DRINK_WATER_REMIND" -> DrinkWaterManager.handleReceiveIntent(intent)

            else -> {
                // An unknown action is only logged, and its alarm stat entry above has already
                // been recorded.
                PictorialLog.logError(TAG, "processAction unknown action = $action")
            }
        }
    }

    private fun runDelayed(intent: Intent, action: String) {
        CommonUtils.doActionAfterBoot(5000L) {
            processAction(intent,action)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The action is read before the null check, so the log line shows null when the intent
        // itself is missing.
        val action = intent?.action
        PictorialLog.logInfo(TAG, "[onReceive] action = $action")
        intent ?: return

        // When the action is null nothing is scheduled, and no alarm stat is recorded.
        action?.let {
            // An exception thrown while runDelayed runs reaches the error consumer and is logged,
            // instead of going to RxJava's global error handler.
            Single.fromCallable {
                runDelayed(intent, it)
            }
                .subscribeOn(MainThreadSchedulers.scheduler())
                .subscribe({}, { throwable ->
                    PictorialLog.logInfo(TAG, "[processAction] error = ${throwable.message}")
                })
        }
    }

    companion object {
        private const val TAG = "PictorialAlarmReceiver"

    }
}
