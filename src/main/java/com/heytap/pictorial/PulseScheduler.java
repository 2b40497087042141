/*
 * Arms one-shot AlarmManager broadcasts for animation and red-dot events and turns their delivery
 * into listener calls. The constructor registers one PulseReceiver on the application context for
 * eight custom actions, guarded by a permission. Each update method builds a PendingIntent for one
 * action on a background thread, stores it in a field and sets a one-minute alarm window. Each
 * cancel method withdraws the alarm through the stored field and clears it. When a broadcast
 * arrives, PulseReceiver logs it and then calls the matching PulseCallback hook, resets polling or
 * cancels an alarm, with the work done off the main thread.
 */
package com.heytap.pictorial;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.utils.AlarmStat;
import com.heytap.pictorial.utils.DateUtils2;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.OsVersionUtils;

import app.poll.IntervalPollManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import scheduler.SchedulerProvider;

/**
 * 脉冲信号调度
 */
public class PulseScheduler {
    private static final String TAG = "PictorialPulse";

    /**
     * Custom broadcast actions, one per pulse kind. Each is added to the receiver's filter, and
     * the update methods put them in implicit intents, so a string must stay identical in both
     * places or deliveries stop matching.
     */
    private static final String PULSE_AUTO_ACTION = "com.heytap.pictorial.auto.pulse";
    private static final String PULSE_LOG_ACTION = "com.heytap.pictorial.log.pulse";
    private static final String PULSE_FIRST_BOOT_ANIMATION_ACTION = "com.heytap.pictorial.first_boot_anim_pulse";
    private static final String PULSE_PROMPT_ANIMATION_ACTION = "com.heytap.pictorial.prompt_anim_pulse";
    private static final String PULSE_INTERVAL_DAYS_ACTION = "com.heytap.pictorial.interval_days_anim_pulse";
    private static final String PULSE_RED_DOT_SHOW_ACTION = "com.heytap.pictorial.red_dot_show_pulse";
    private static final String PULSE_RED_DOT_HIDE_ACTION = "com.heytap.pictorial.red_dot_hide_pulse";
    private static final String PULSE_UPLOAD_FAVOR_ACTION = "com.heytap.pictorial.upload_favor_pulse";
    /**
     * Request codes for the alarm PendingIntents. getBroadcast matches an existing token by
     * request code and intent, so each alarm kind keeps its own code and therefore its own token.
     */
    private static final int REQ_CODE_ANIMATION_FIRST_BOOT_ALARM = 1003;
    private static final int REQ_CODE_ANIMATION_PROMPT_ALARM = 1005;
    private static final int REQ_CODE_ANIMATION_INTERVAL_DAYS_ALARM = 1004;
    private static final int REQ_CODE_RED_DOT_SHOW_ALARM = 1006;
    private static final int REQ_CODE_RED_DOT_HIDE_ALARM = 1007;

    /**
     * Application context from BaseApplication, used for registration and PendingIntents so
     * neither is tied to a shorter-lived component.
     */
    public Context context;
    public AlarmManager alarmManager;
    /**
     * PendingIntents last handed to AlarmManager. The cancel methods need these same tokens to
     * withdraw an alarm, and they reset the fields to null afterwards.
     */
    public PendingIntent firstBootIntent;
    public PendingIntent logPulseIntent;
    public PendingIntent promptAnimIntent;
    public PendingIntent intervalDaysIntent;
    public PendingIntent redDotShowIntent;
    public PendingIntent redDotHideIntent;
    public PendingIntent uploadFavorIntent;

    /**
     * Read by PulseReceiver at delivery time. If animationCallback is null, animation and red-dot
     * broadcasts are only logged.
     */
    public PulseCallback animationCallback;
    public FavorListener favorListener;
    /**
     * Becomes true once the receiver is registered. The update methods arm alarms only while it is
     * true.
     */
    public boolean registered = false;
    @SuppressLint("CheckResult")
    public BroadcastReceiver pulseReceiver = new PulseReceiver(this);
    /**
     * Registers pulseReceiver for all eight actions with a required permission, so only senders
     * holding that permission reach it.
     */
    public PulseScheduler() {
        context = BaseApplication.getApplication().getApplicationContext();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (!registered && (context != null)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(PULSE_AUTO_ACTION);
            filter.addAction(PULSE_LOG_ACTION);
            filter.addAction(PULSE_FIRST_BOOT_ANIMATION_ACTION);
            filter.addAction(PULSE_PROMPT_ANIMATION_ACTION);
            filter.addAction(PULSE_INTERVAL_DAYS_ACTION);
            filter.addAction(PULSE_RED_DOT_SHOW_ACTION);
            filter.addAction(PULSE_RED_DOT_HIDE_ACTION);
            filter.addAction(PULSE_UPLOAD_FAVOR_ACTION);
            // On Android 13 and later, the overload that states the export status explicitly is
            // used. The receiver is marked exported, so senders outside the app can reach it when
            // they hold the permission.
            if (VersionUtil.isAndroid13OrLater()) {
                context.registerReceiver(pulseReceiver, filter, "oppo.permission.OPPO_COMPONENT_SAFE", null, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(pulseReceiver, filter, "oppo.permission.OPPO_COMPONENT_SAFE", null);
            }
            registered = true;
        }
    }

    /**
     * Hooks for the five alarm-driven actions. PulseReceiver calls them on a background scheduler
     * thread, not the main thread, so any UI work must be posted back by the implementer.
     */
    public interface PulseCallback {
        void onFirstBootAlarm();
        void onIntervalDaysAlarm();

        void onPromptAnimAlarm();
        void onRedDotShow();
        void onRedDotHide();
    }

    /**
     * Declares no methods; the receiver only reads the stored instance.
     */
    public interface FavorListener {
    }

    /**
     * The receiver reads this field when a broadcast arrives, so it only has to be set before the
     * alarm fires, not before scheduling.
     */
    public void setAnimationCallback(PulseCallback value) {
        animationCallback = value;
    }

    public void setFavorListener(FavorListener value) {
        favorListener = value;
    }

    /**
     * Returns without arming anything when OsVersionUtils.isAtLeastLollipop() is true. Otherwise
     * the alarm is set asynchronously, so the new firstBootIntent is not yet assigned when this
     * method returns.
     */
    @SuppressLint("CheckResult")
    public void updateFirstBootAnimationAlarm(long triggerAtMillis) {
        if (OsVersionUtils.isAtLeastLollipop()) {
            PictorialLog.logInfo(TAG, "updateFirstBootAnimationAlarm, no need alarm");
            return;
        }
        // Captures registered at call time and moves to a background thread. The filter drops a
        // false value, so nothing is armed if the receiver was never registered.
        Observable.just(registered)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    Intent intent = new Intent(PULSE_FIRST_BOOT_ANIMATION_ACTION);
                    // Android 12 and later require each PendingIntent to state its mutability,
                    // hence FLAG_IMMUTABLE where VersionUtil.isAboveAndroid11() holds.
                    // FLAG_CANCEL_CURRENT cancels any earlier token with this request code before
                    // a new one is made.
                    if (VersionUtil.isAboveAndroid11()) {
                        firstBootIntent = PendingIntent.getBroadcast(context, REQ_CODE_ANIMATION_FIRST_BOOT_ALARM, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        firstBootIntent = PendingIntent.getBroadcast(context, REQ_CODE_ANIMATION_FIRST_BOOT_ALARM, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    // RTC_WAKEUP may wake the device. The window is INTERVAL_HOUR / 60 = 3,600,000
                    // / 60 = 60,000 ms, so a trigger at T fires somewhere between T and T + 60 s.
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, AlarmManager.INTERVAL_HOUR / 60, firstBootIntent);
                    PictorialLog.logInfo(TAG, "[updateFirstBootAnimationAlarm] time = %s", DateUtils2.formatDateTime(triggerAtMillis));
                    // Logs the latest possible delivery time, T + 60,000 ms, rather than the
                    // trigger time.
                    AlarmStat.INSTANCE.logAlarmSet("PictorialPulse_updateFirstBootAnimationAlarm", triggerAtMillis + AlarmManager.INTERVAL_HOUR / 60);
                }, throwable -> PictorialLog.logInfo(TAG, "[updateFirstBootAnimationAlarm] error = " + throwable.getMessage()));
    }

    /**
     * Same flow as updateFirstBootAnimationAlarm, but it uses RTC, which does not wake a sleeping
     * device; a due alarm is delivered at the next wake.
     */
    @SuppressLint("CheckResult")
    public void updatePromptAnimationAlarm(long triggerAtMillis) {
        if (OsVersionUtils.isAtLeastLollipop()) {
            PictorialLog.logInfo(TAG, "updatePromptAnimationAlarm, no need alarm");
            return;
        }
        Observable.just(registered)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    Intent intent = new Intent(PULSE_PROMPT_ANIMATION_ACTION);
                    if (VersionUtil.isAboveAndroid11()) {
                        promptAnimIntent = PendingIntent.getBroadcast(context, REQ_CODE_ANIMATION_PROMPT_ALARM, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        promptAnimIntent = PendingIntent.getBroadcast(context, REQ_CODE_ANIMATION_PROMPT_ALARM, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    alarmManager.setWindow(AlarmManager.RTC, triggerAtMillis, AlarmManager.INTERVAL_HOUR / 60, promptAnimIntent);
                    PictorialLog.logInfo(TAG, "[updatePromptAnimationAlarm] time = %s", DateUtils2.formatDateTime(triggerAtMillis));
                    AlarmStat.INSTANCE.logAlarmSet("PictorialPulse_updatePromptAnimationAlarm", triggerAtMillis + AlarmManager.INTERVAL_HOUR / 60);
                }, throwable -> PictorialLog.logInfo(TAG, "[updatePromptAnimationAlarm] error = " + throwable.getMessage()));
    }

    /**
     * Same flow for the interval-days action, also with non-waking RTC and FLAG_CANCEL_CURRENT.
     */
    @SuppressLint("CheckResult")
    public void updateIntervalDaysAlarm(long triggerAtMillis) {
        if (OsVersionUtils.isAtLeastLollipop()) {
            PictorialLog.logInfo(TAG, "updateIntervalDaysAlarm, no need alarm");
            return;
        }
        Observable.just(registered)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    Intent intent = new Intent(PULSE_INTERVAL_DAYS_ACTION);
                    if (VersionUtil.isAboveAndroid11()) {
                        intervalDaysIntent = PendingIntent.getBroadcast(context, REQ_CODE_ANIMATION_INTERVAL_DAYS_ALARM, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        intervalDaysIntent = PendingIntent.getBroadcast(context, REQ_CODE_ANIMATION_INTERVAL_DAYS_ALARM, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    }
                    alarmManager.setWindow(AlarmManager.RTC, triggerAtMillis, AlarmManager.INTERVAL_HOUR / 60, intervalDaysIntent);
                    PictorialLog.logInfo(TAG, "[updateIntervalDaysAlarm] time = %s", DateUtils2.formatDateTime(triggerAtMillis));
                    AlarmStat.INSTANCE.logAlarmSet("PictorialPulse_updateIntervalDaysAlarm", triggerAtMillis + AlarmManager.INTERVAL_HOUR / 60);
                }, throwable -> PictorialLog.logInfo(TAG, "[updateIntervalDaysAlarm] error = " + throwable.getMessage()));
    }

    /**
     * Same flow for the red-dot show action, but with FLAG_UPDATE_CURRENT. An existing token for
     * this code is reused, and setWindow replaces the alarm already set with it.
     */
    @SuppressLint("CheckResult")
    public void updateRedDotShowAlarm(long triggerAtMillis) {
        if (OsVersionUtils.isAtLeastLollipop()) {
            PictorialLog.logInfo(TAG, "updateRedDotShowAlarm, no need alarm");
            return;
        }
        // Skipped when registered was false at call time; errors are logged, not thrown.
        Observable.just(registered).observeOn(SchedulerProvider.background()).filter(aBoolean -> aBoolean).subscribe(aBoolean -> {
            Intent intent = new Intent(PULSE_RED_DOT_SHOW_ACTION);
            if (VersionUtil.isAboveAndroid11()) {
                redDotShowIntent = PendingIntent.getBroadcast(context, REQ_CODE_RED_DOT_SHOW_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                redDotShowIntent = PendingIntent.getBroadcast(context, REQ_CODE_RED_DOT_SHOW_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager.setWindow(AlarmManager.RTC, triggerAtMillis, AlarmManager.INTERVAL_HOUR / 60, redDotShowIntent);
            PictorialLog.logInfo(TAG, "[updateRedDotShowAlarm] time = %s", DateUtils2.formatDateTime(triggerAtMillis));
            AlarmStat.INSTANCE.logAlarmSet("PictorialPulse_updateRedDotShowAlarm", triggerAtMillis + AlarmManager.INTERVAL_HOUR / 60);
        }, throwable -> PictorialLog.logInfo(TAG, "[updateRedDotShowAlarm] error = " + throwable.getMessage()));
    }

    /**
     * Same flow as updateRedDotShowAlarm for the hide action, also reusing the token through
     * FLAG_UPDATE_CURRENT.
     */
    @SuppressLint("CheckResult")
    public void updateRedDotHideAlarm(long triggerAtMillis) {
        if (OsVersionUtils.isAtLeastLollipop()) {
            PictorialLog.logInfo(TAG, "updateRedDotHideAlarm, no need alarm");
            return;
        }
        Observable.just(registered)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    Intent intent = new Intent(PULSE_RED_DOT_HIDE_ACTION);
                    if (VersionUtil.isAboveAndroid11()) {
                        redDotHideIntent = PendingIntent.getBroadcast(context, REQ_CODE_RED_DOT_HIDE_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        redDotHideIntent = PendingIntent.getBroadcast(context, REQ_CODE_RED_DOT_HIDE_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    alarmManager.setWindow(AlarmManager.RTC, triggerAtMillis, AlarmManager.INTERVAL_HOUR / 60, redDotHideIntent);
                    PictorialLog.logInfo(TAG, "[updateRedDotHideAlarm] time = %s", DateUtils2.formatDateTime(triggerAtMillis));
                    AlarmStat.INSTANCE.logAlarmSet("PictorialPulse_updateRedDotHideAlarm", triggerAtMillis + AlarmManager.INTERVAL_HOUR / 60);
                }, throwable -> PictorialLog.logInfo(TAG, "[updateRedDotHideAlarm] error = " + throwable.getMessage()));
    }

    /**
     * Cancels through the stored token on a background thread. The null checks run there when the
     * work executes, not at call time, and clearing the field makes a repeat call do nothing.
     */
    @SuppressLint("CheckResult")
    public void cancelFirstBootAlarm() {
        Observable.just(true)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> alarmManager != null && firstBootIntent != null)
                .subscribe(aBoolean -> {
                    // No error consumer is given, so an exception here goes to RxJavaPlugins'
                    // global error handler.
                    alarmManager.cancel(firstBootIntent);
                    firstBootIntent = null;
                });
    }

    /**
     * Withdraws the red-dot show alarm only if updateRedDotShowAlarm on this instance stored a
     * token.
     */
    @SuppressLint("CheckResult")
    public void cancelRedDotShowAlarm() {
        Observable.just(true)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> alarmManager != null && redDotShowIntent != null)
                .subscribe(aBoolean -> {
                    alarmManager.cancel(redDotShowIntent);
                    redDotShowIntent = null;
                });
    }
    /**
     * Runs the same steps as cancelRedDotShowAlarm. If an earlier call already cleared
     * redDotShowIntent, the filter stops this one.
     */
    @SuppressLint("CheckResult")
    public void cancelRedDotShowAlarmAgain() {
        Observable.just(true)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> alarmManager != null && redDotShowIntent != null)
                .subscribe(aBoolean -> {
                    alarmManager.cancel(redDotShowIntent);
                    redDotShowIntent = null;
                });
    }


    /**
     * Withdraws the prompt animation alarm through promptAnimIntent, then clears the field.
     */
    @SuppressLint("CheckResult")
    public void cancelPromptAnimAlarm() {
        Observable.just(true)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> alarmManager != null && promptAnimIntent != null)
                .subscribe(aBoolean -> {
                    alarmManager.cancel(promptAnimIntent);
                    promptAnimIntent = null;
                });
    }

    /**
     * Withdraws the upload-favor alarm. The receiver calls this when that broadcast arrives
     * without a network connection.
     */
    @SuppressLint("CheckResult")
    public void cancelUploadFavorAlarm() {
        Observable.just(true)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> alarmManager != null && uploadFavorIntent != null)
                .subscribe(aBoolean -> {
                    alarmManager.cancel(uploadFavorIntent);
                    uploadFavorIntent = null;
                });
    }

    /**
     * Withdraws the log-pulse alarm. The receiver calls this when the log broadcast arrives while
     * offline.
     */
    @SuppressLint("CheckResult")
    public void cancelLogPulseAlarm() {
        Observable.just(true)
                .observeOn(SchedulerProvider.background())
                .filter(aBoolean -> alarmManager != null && logPulseIntent != null)
                .subscribe(aBoolean -> {
                    alarmManager.cancel(logPulseIntent);
                    logPulseIntent = null;
                });
    }

    /**
     * Dispatches the eight actions. onReceive runs on the main thread, so each branch with real
     * work wraps it in a Single subscribed on a background scheduler.
     */
    public class PulseReceiver extends BroadcastReceiver {
        /**
         * The scheduler whose fields are read; it is the enclosing instance passed in at
         * construction.
         */
        public final PulseScheduler scheduler;
        public PulseReceiver(PulseScheduler scheduler2) {
            scheduler = scheduler2;
        }

        @SuppressLint("CheckResult")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PictorialLog.logInfo(TAG, "[onReceive] action = %s", action);
            if (PULSE_AUTO_ACTION.equals(action)) {
                // Resets the IntervalPollManager limit count off the main thread. subscribe()
                // without handlers sends any error to RxJavaPlugins.
                Single.fromCallable(() -> {
                            IntervalPollManager.getInstance().resetLimitCount();
                            return Boolean.TRUE;
                        })
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe();
            } else if (PULSE_LOG_ACTION.equals(action)) {
                // When offline, the log alarm is cancelled; when online, this branch does nothing
                // more.
                if (!NetWorkController.getInstance(false).isNetworkConnected()) {
                    scheduler.cancelLogPulseAlarm();
                }
            } else if (PULSE_FIRST_BOOT_ANIMATION_ACTION.equals(action)) {
                // Counts the delivery before dispatching, so it is recorded even when no callback
                // is set.
                AlarmStat.INSTANCE.logAlarmFired("PictorialPulse_PULSE_FIRST_BOOT_ANIMATION_ACTION");
                Single.fromCallable(() -> {
                            // The callback is read at run time on the background thread, so a
                            // callback set after scheduling still receives the event.
                            if (getAnimationCallback(scheduler) != null) {
                                getAnimationCallback(scheduler).onFirstBootAlarm();
                            }
                            return Boolean.TRUE;
                        })
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe();
            } else if (PULSE_INTERVAL_DAYS_ACTION.equals(action)) {
                // Same pattern, ending in onIntervalDaysAlarm.
                AlarmStat.INSTANCE.logAlarmFired("PictorialPulse_PULSE_INTERVAL_DAYS_ACTION");
                Single.fromCallable(() -> {
                            if (getAnimationCallback(scheduler) != null) {
                                getAnimationCallback(scheduler).onIntervalDaysAlarm();
                            }
                            return Boolean.TRUE;
                        })
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe();
            } else if (PULSE_PROMPT_ANIMATION_ACTION.equals(action)) {
                // Same pattern, ending in onPromptAnimAlarm.
                AlarmStat.INSTANCE.logAlarmFired("PictorialPulse_PULSE_PROMPT_ANIMATION_ACTION");
                Single.fromCallable(() -> {
                            if (getAnimationCallback(scheduler) != null) {
                                getAnimationCallback(scheduler).onPromptAnimAlarm();
                            }
                            return Boolean.TRUE;
                        })
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe();
            } else if (PULSE_RED_DOT_SHOW_ACTION.equals(action)) {
                // Same pattern, ending in onRedDotShow.
                AlarmStat.INSTANCE.logAlarmFired("PictorialPulse_PULSE_RED_DOT_SHOW_ACTION");
                Single.fromCallable(() -> {
                            if (getAnimationCallback(scheduler) != null) {
                                getAnimationCallback(scheduler).onRedDotShow();
                            }
                            return Boolean.TRUE;
                        })
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe();
            } else if (PULSE_RED_DOT_HIDE_ACTION.equals(action)) {
                // Same pattern, ending in onRedDotHide.
                AlarmStat.INSTANCE.logAlarmFired("PictorialPulse_PULSE_RED_DOT_HIDE_ACTION");
                Single.fromCallable(() -> {
                            if (getAnimationCallback(scheduler) != null) {
                                getAnimationCallback(scheduler).onRedDotHide();
                            }
                            return Boolean.TRUE;
                        })
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe();
            } else if (PULSE_UPLOAD_FAVOR_ACTION.equals(action)) {
                // When online, the listener is fetched on a background thread; FavorListener
                // declares no methods, so nothing is called on it. When offline, the upload-favor
                // alarm is cancelled instead.
                if (NetWorkController.getInstance(false).isNetworkConnected()) {
                    Single.fromCallable(() -> {
                                getFavorListener(scheduler);
                                return Boolean.TRUE;
                            })
                            .subscribeOn(SchedulerProvider.background())
                            .subscribe();
                } else {
                    scheduler.cancelUploadFavorAlarm();
                }
            }
        }
    }

    /**
     * Static accessor used by PulseReceiver to read the callback of the scheduler it holds; it may
     * return null.
     */
    public static PulseCallback getAnimationCallback(PulseScheduler scheduler) {
        return scheduler.animationCallback;
    }

    /**
     * Static accessor for the favor listener of the given scheduler; it may return null.
     */
    public static FavorListener getFavorListener(PulseScheduler scheduler) {
        return scheduler.favorListener;
    }
}
