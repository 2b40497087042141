/*
 * Schedules and restores the lock-screen prompt-animation and red-dot alarms, storing each
 * absolute target time under the keyguard_rule record group so restoreAlarms can re-arm them.
 * Server values in a dash-separated day-hour-minute format become millisecond delays, either as
 * plain durations or as a clock time on a later day, and are handed to AlarmScheduler slots.
 * Server config changes arrive through a ServerConfigManager callback and shift pending alarms by
 * the difference between the old and new delays, while a Settings.System observer re-arms the
 * red-dot show alarm. Alarm handlers and the unlock slide write show flags and notify the
 * message-view URI so lock-screen readers reload them. A stored slide time above 0 suppresses the
 * red dot and the first-boot animation until it is reset to 0.
 */
package app.mirror;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.ContentObserver;
import android.provider.Settings;
import android.text.TextUtils;

import com.heytap.pictorial.AlarmScheduler;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.utils.DayRangeUtils;
import com.heytap.pictorial.utils.UserManager2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.poll.ServerConfigManager;
import schedulers.SchedulerProvider;

/**
 * Singleton reached through getInstance; the constructor registers both listeners, so creating an
 * instance has side effects.
 */
public class KeyguardRuleManager {

    private static final String TAG = "KeyguardRuleManager";

    /**
     * Record group name passed to every LocalRecordManager read and write in this class.
     */
    private static final String KEYGUARD_RULE = "keyguard_rule";
    /**
     * The *AlarmTime keys hold absolute epoch-millisecond targets, lastSlideTime holds the last
     * slide time or 0, the *Show keys hold "0" or "1" strings, and the remaining keys hold
     * booleans.
     */
    private static final String KEY_FIRST_ANIMATION_ALARM_TIME = "firstAnimationAlarmTime";
    private static final String KEY_LAST_SLIDE_IMAGE_TIME = "lastSlideTime";
    private static final String KEY_ANIMATION_INTERVAL_ALARM_TIME = "animationIntervalAlarmTime";
    private static final String KEY_PROMPT_ANIMATION_ALARM_TIME = "promptAnimationAlarmTime";
    private static final String KEY_RED_DOT_HIDE_ALARM_TIME = "redDotHideAlarmTime";
    private static final String KEY_RED_DOT_SHOW_ALARM_TIME = "redDotShowAlarmTime";
    private static final String KEY_REDDOT_SHOW = "redDotShow";
    private static final String KEY_ANIMATION_SHOW = "firstAnimationShow";
    private static final String KEY_PROMPT_ANIMATION_SHOW = "promptAnimationShow";
    private static final String KEY_FIRST_ANIM_HAS_SHOWED = "firstAnimHasShowed";
    private static final String KEY_FIRST_TIME_BOOT = "firstTimeBoot";
    private static final String KEY_RED_DOT_HAS_SHOWED = "redDotHasShowed";

    /**
     * Keys looked up in ServerConfigManager; time values use the dash format read by
     * parseIntervalMillis or computeDelayMillis, and redDotShowServer must parse as an integer, 1
     * enabling the red dot.
     */
    private static final String SERVER_FIRST_ANIMATION_SHOW_TIME = "firstAnimationShowTime";
    private static final String SERVER_RED_DOT_SHOW_SERVER = "redDotShowServer";
    private static final String SERVER_RED_DOT_SHOW_TIME = "redDotShowTime";
    private static final String SERVER_ANIMATION_INTERVAL_DAYS_TIME = "animationIntervalDaysTime";
    private static final String SERVER_RED_DOT_HIDE_TIME = "redDotHideTime";
    private static final String SERVER_PROMPT_ANIMATION_STAY_TIME = "promptAnimationStayTime";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    public static volatile KeyguardRuleManager instance;

    /**
     * Re-arms the red-dot show alarm whenever the watched Settings.System value changes.
     */
    public ContentObserver settingsObserver;

    /**
     * Routes each server config change to the matching update or notify method of this class.
     */
    public ServerConfigManager.KeyguardRuleCallback configListener;

    public Context context;

    public KeyguardRuleManager() {
        // Built without a Handler, so onChange is not posted to a Looper and runs on the thread
        // that delivers the change.
        settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // Every change re-arms; selfChange is not checked.
                scheduleRedDotShow();
            }
        };
        // Each timing change passes the old and new strings so the pending alarm can be shifted by
        // their difference rather than rebuilt from now.
        configListener = new ServerConfigManager.KeyguardRuleCallback() {
            @Override
            public void onRedDotServerChanged() {
                // A change to the red-dot server switch hides the dot at once; nothing here shows
                // it again.
                redDotHide();
            }

            @Override
            public void onRedDotShowTimeChanged(String oldStr, String newStr) {
                updateRedDotShowAlarm(oldStr, newStr);
            }

            @Override
            public void onAnimationIntervalChanged(String oldStr, String newStr) {
                updateIntervalDaysAlarm(oldStr, newStr);
            }

            @Override
            public void onMessageViewChanged() {
                notifyKeyguardChange();
            }

            @Override
            public void onRedDotHideTimeChanged(String oldStr, String newStr) {
                updateRedDotHideAlarm(oldStr, newStr);
            }

            @Override
            public void onFirstAnimationTimeChanged(String oldStr, String newStr) {
                updateFirstAnimAlarm(oldStr, newStr);
            }

            @Override
            public void onPromptStayTimeChanged(String oldStr, String newStr) {
                updatePromptAnimAlarm(oldStr, newStr);
            }
        };
        // The context must be set before the observer is registered on its ContentResolver.
        this.context = BaseApplication.getApplication().getApplicationContext();
        // Watches only this exact key URI, since notifyForDescendants is false.
        context.getContentResolver().registerContentObserver(
            Settings.System.getUriFor(UserManager2.unlockChangePkgKeyActive), false,
            settingsObserver);
        // Hooks configListener into ServerConfigManager so server edits reach the update methods.
        ServerConfigManager.getInstance().setCallback(configListener);
    }

    public static KeyguardRuleManager getInstance() {
        // The outer check skips the lock once an instance exists; the inner one stops two threads
        // that both saw null from building two instances, each registering its own observer and
        // callback.
        if (instance == null) {
            synchronized (KeyguardRuleManager.class) {
                if (instance == null) {
                    instance = new KeyguardRuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新首次开机动画定时器
     */
    public void updateFirstAnimAlarm(String oldStr, String newStr) {
        // Both delays come from computeDelayMillis measured from almost the same moment, so for
        // old "1-13" and new "1-15" the difference is about 7,200,000 ms and updateTime is roughly
        // now plus 2 hours.
        PictorialLog.logInfo(TAG, "[updateFirstAminAlarm] oldStr = %s, newStr = %s", oldStr, newStr);
        long oldDuration = computeDelayMillis(oldStr);
        long newDuration = computeDelayMillis(newStr);
        // A missing record defaults to the current time; the value only feeds the comparison and
        // the log.
        long oldTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_FIRST_ANIMATION_ALARM_TIME, System.currentTimeMillis());
        long updateTime = System.currentTimeMillis() + newDuration - oldDuration;
        PictorialLog.logInfo(TAG,
            "[updateFirstAminAlarm] updateTime = %s, curTime = %s, oldAlarm = %s",
            DayRangeUtils.formatDateTime(updateTime),
            DayRangeUtils.formatDateTime(System.currentTimeMillis()),
            DayRangeUtils.formatDateTime(oldTime));
        // The write happens when the new time is in the future and differs from the stored one, or
        // when it is at or before now; a future time equal to the stored one is the single case
        // skipped.
        if (updateTime > System.currentTimeMillis() && updateTime != oldTime
            || updateTime <= System.currentTimeMillis()) {
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE, KEY_FIRST_ANIMATION_ALARM_TIME,
                updateTime);
            // Resetting the slide time to 0 makes firstBootAnimAlarm take its show branch and lets
            // redDotShow pass its slide check.
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE, KEY_LAST_SLIDE_IMAGE_TIME, 0L);
            // 首次开机动画
            AlarmScheduler.getInstance().setRefreshInterval(updateTime);
        }
    }

    /**
     * 更新动画间隔天数定时器
     */
    public void updateIntervalDaysAlarm(String oldStr, String newStr) {
        PictorialLog.logInfo(TAG, "[updateIntervalDaysAlarm] oldStr = %s, newStr = %s", oldStr, newStr);
        // Durations here are plain lengths from parseIntervalMillis, so changing "2" to "3" adds
        // 86,400,000 ms and updateTime becomes now plus one day.
        long oldDuration = parseIntervalMillis(oldStr);
        long newDuration = parseIntervalMillis(newStr);
        long oldTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_ANIMATION_INTERVAL_ALARM_TIME,
                System.currentTimeMillis());
        long updateTime = System.currentTimeMillis() + newDuration - oldDuration;
        PictorialLog.logInfo(TAG,
            "[updateIntervalDaysAlarm] updateTime = %s, curTime = %s, oldAlarm = %s",
            DayRangeUtils.formatDateTime(updateTime),
            DayRangeUtils.formatDateTime(System.currentTimeMillis()),
            DayRangeUtils.formatDateTime(oldTime));
        // Unlike the first-animation update, a result at or before now is dropped, as is one equal
        // to the stored time, leaving the old alarm as it was.
        if (updateTime > System.currentTimeMillis() && updateTime != oldTime) {
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE,
                KEY_ANIMATION_INTERVAL_ALARM_TIME, updateTime);
            // 解锁间隔天数
            AlarmScheduler.getInstance().setMaxAge(updateTime);
        }
    }

    /**
     * 更新提示动画定时器
     */
    public void updatePromptAnimAlarm(String oldStr, String newStr) {
        PictorialLog.logInfo(TAG, "[updatePromptAnimAlarm] oldStr = %s, newStr = %s", oldStr, newStr);
        // Same shift rule for the prompt-animation stay time, stored under
        // promptAnimationAlarmTime and armed through setPeriod.
        long oldDuration = parseIntervalMillis(oldStr);
        long newDuration = parseIntervalMillis(newStr);
        long oldTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_PROMPT_ANIMATION_ALARM_TIME,
                System.currentTimeMillis());
        long updateTime = System.currentTimeMillis() + newDuration - oldDuration;
        PictorialLog.logInfo(TAG,
            "[updatePromptAnimAlarm] updateTime = %s, curTime = %s, oldAlarm = %s",
            DayRangeUtils.formatDateTime(updateTime),
            DayRangeUtils.formatDateTime(System.currentTimeMillis()),
            DayRangeUtils.formatDateTime(oldTime));
        if (updateTime > System.currentTimeMillis() && updateTime != oldTime) {
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE,
                KEY_PROMPT_ANIMATION_ALARM_TIME, updateTime);
            // 提示动画持续时间
            AlarmScheduler.getInstance().setPeriod(updateTime);
        }
    }

    /**
     * 更新红点消失定时器
     */
    public void updateRedDotHideAlarm(String oldStr, String newStr) {
        PictorialLog.logInfo(TAG, "[updateRedDotHideAlarm] oldStr = %s, newStr = %s", oldStr, newStr);
        // Same shift for the red-dot hide alarm; "3-13" to "3-1" gives a difference of -43,200,000
        // ms, updateTime lands in the past and nothing changes.
        long oldDuration = parseIntervalMillis(oldStr);
        long newDuration = parseIntervalMillis(newStr);
        long oldTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_RED_DOT_HIDE_ALARM_TIME, System.currentTimeMillis());
        long updateTime = System.currentTimeMillis() + newDuration - oldDuration;
        PictorialLog.logInfo(TAG,
            "[updateRedDotHideAlarm] updateTime = %s, curTime = %s, oldAlarm = %s",
            DayRangeUtils.formatDateTime(updateTime),
            DayRangeUtils.formatDateTime(System.currentTimeMillis()),
            DayRangeUtils.formatDateTime(oldTime));
        if (updateTime > System.currentTimeMillis() && updateTime != oldTime) {
            LocalRecordManager.getInstance()
                .writeValue(KEYGUARD_RULE, KEY_RED_DOT_HIDE_ALARM_TIME, updateTime);
            // setLimit is the slot this class uses for the red-dot hide alarm.
            AlarmScheduler.getInstance().setLimit(updateTime);
        }
    }

    /**
     * 更新红点显示定时器
     */
    public void updateRedDotShowAlarm(String oldStr, String newStr) {
        PictorialLog.logInfo(TAG, "[updateRedDotShowAlarm] oldStr = %s, newStr = %s", oldStr, newStr);
        // Show-time values name a clock time on a later day, so they go through
        // computeDelayMillis.
        long oldDuration = computeDelayMillis(oldStr);
        long newDuration = computeDelayMillis(newStr);
        long oldTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_RED_DOT_SHOW_ALARM_TIME, System.currentTimeMillis());
        long updateTime = System.currentTimeMillis() + newDuration - oldDuration;
        PictorialLog.logInfo(TAG,
            "[updateRedDotShowAlarm] updateTime = %s, curTime = %s, oldAlarm = %s",
            DayRangeUtils.formatDateTime(updateTime),
            DayRangeUtils.formatDateTime(System.currentTimeMillis()),
            DayRangeUtils.formatDateTime(oldTime));
        // && binds tighter than ||, so a time at or before now is still written and armed when a
        // non-default keyguard is active.
        if (updateTime > System.currentTimeMillis() && updateTime != oldTime
            || !UserManager2.getInstance().isDefaultKeyguard()
            && updateTime <= System.currentTimeMillis()) {
            // Resets the red-dot flag to "0" without notifying the URI; readers pick it up on
            // their next query or notify.
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE, KEY_REDDOT_SHOW, "0");
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE, KEY_RED_DOT_SHOW_ALARM_TIME,
                updateTime);
            // 锁屏界面显示时间
            AlarmScheduler.getInstance().setThreshold(updateTime);
        }
    }

    /**
     * 计算间隔时长
     *
     * @param value 天-小时-分钟
     */
    public final long parseIntervalMillis(String value) {
        // Null or empty input gives 0 and any parse error gives -1, so callers get a signed offset
        // and never an exception.
        if (!TextUtils.isEmpty(value)) {
            try {
                // Fields are days, then hours (held in minute), then minutes (held in hour); four
                // or more fields leave all three at 0 and the result is 0.
                String strings[] = value.split("-");
                int hour = 0;
                int minute = 0;
                int day = 0;
                if (strings.length == 1) {
                    day = Integer.parseInt(strings[0]);
                } else if (strings.length == 2) {
                    day = Integer.parseInt(strings[0]);
                    minute = Integer.parseInt(strings[1]);
                } else if (strings.length == 3) {
                    day = Integer.parseInt(strings[0]);
                    minute = Integer.parseInt(strings[1]);
                    hour = Integer.parseInt(strings[2]);
                }
                // Long literals keep the products in long arithmetic; "3-13" gives 3 × 86,400,000
                // + 13 × 3,600,000 = 306,000,000 ms, and "1-0-30" gives 86,400,000 + 1,800,000 =
                // 88,200,000.
                long time = day * 24L * 60 * 60 * 1000 + minute * 60L * 60 * 1000
                    + hour * 60L * 1000;
                PictorialLog.logInfo(TAG, "[createIntervalTimeMills] time = %d, value = %s", time, value);
                return time;
            } catch (Exception e) {
                // Reached by NumberFormatException from a non-numeric field, such as "a-1".
                PictorialLog.logWarn(TAG, "[createIntervalTimeMills] error = %s", e.getMessage());
                return -1L;
            }
        }
        return 0L;
    }

    /**
     * 计算触发时间间隔
     *
     * @param value 天-小时-分钟
     */
    public final long computeDelayMillis(String value) {
        // Stays 0 for empty input or on any exception, so a failed parse means no delay.
        long time = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                // Same field layout as parseIntervalMillis, but here the fields name a clock time:
                // the day moves forward that many days, the second field sets the hour of day and
                // the third the minute.
                String strings[] = value.split("-");
                int hour = 0;
                int minute = 0;
                int day = 0;
                if (strings.length == 1) {
                    day = Integer.parseInt(strings[0]);
                } else if (strings.length == 2) {
                    day = Integer.parseInt(strings[0]);
                    minute = Integer.parseInt(strings[1]);
                } else if (strings.length == 3) {
                    day = Integer.parseInt(strings[0]);
                    minute = Integer.parseInt(strings[1]);
                    hour = Integer.parseInt(strings[2]);
                }
                // Starts from the current time in the default time zone; seconds and milliseconds
                // are left unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                if (day > 0) {
                    // A lenient Calendar rolls an out-of-range day into the next month, so the
                    // 31st plus one becomes the 1st.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + day);
                }
                // Both tests pass for every parsed field, because splitting on "-" leaves no minus
                // sign; with a single field the time becomes 00:00 of the target day.
                if (minute >= 0) {
                    calendar.set(Calendar.HOUR_OF_DAY, minute);
                }
                if (hour >= 0) {
                    calendar.set(Calendar.MINUTE, hour);
                }
                // At 10:30 with "1-13" the target is tomorrow 13:00 and the delay 95,400,000 ms
                // (26.5 hours); with "0-8" at 10:30 the target is today 08:00 and the delay is
                // negative.
                time = calendar.getTimeInMillis() - System.currentTimeMillis();
                PictorialLog.logInfo(TAG, "[createUpdateTimeMills] time = %d, value = %s", time, value);
            } catch (Exception e) {
                PictorialLog.logWarn(TAG, "[createUpdateTimeMills] error = %s", e.getMessage());
            }
        }
        return time;
    }

    /**
     * 开机首次安装启动
     */
    public void firstBootAnimAlarm() {
        // A stored slide time above 0 suppresses the animation: both show flags go to "0" without
        // a URI notify.
        long slideImageTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_LAST_SLIDE_IMAGE_TIME, 0L);
        PictorialLog.logInfo(TAG,
            "[firstBootAnimAlarm] get first time boot alarm, slideTime = " + slideImageTime);
        if (slideImageTime > 0) {
            LocalRecordManager.getInstance()
                .writeValue(KEYGUARD_RULE, KEY_ANIMATION_SHOW, "0");
            LocalRecordManager.getInstance()
                .writeValue(KEYGUARD_RULE, KEY_PROMPT_ANIMATION_SHOW, "0");
        } else {
            // Otherwise has-showed is cleared, both flags become "1" with a notify, and the prompt
            // hide alarm is armed from now.
            LocalRecordManager.getInstance()
                .writeValue(KEYGUARD_RULE, KEY_FIRST_ANIM_HAS_SHOWED, false);
            notifyAnimShow("1");
            setPromptAnimHideAlarm();
        }
    }

    /**
     * 开机采集事件处理
     */
    @SuppressLint("CheckResult")
    public void scheduleFirstBootAlarm() {
        // Waits 2 seconds; the map step runs on the single-thread scheduler the timer emits on,
        // while subscribeOn only moves the subscription.
        Observable.timer(2, TimeUnit.SECONDS,
            PDispatcher.singleThreadScheduler())
            .subscribeOn(SchedulerProvider.background())
            .map(aLong -> {
                boolean isFirstTimeBoot = (boolean) LocalRecordManager.getInstance()
                    .readValue(KEYGUARD_RULE, KEY_FIRST_TIME_BOOT, false);
                PictorialLog.logInfo(TAG,
                    "[firstTimeBoot] start first time boot " + isFirstTimeBoot);
                // The first-boot flag is written before any alarm is built, so later runs go to
                // restoreAlarms even if this branch throws partway.
                if (!isFirstTimeBoot) {
                    LocalRecordManager.getInstance()
                        .writeValue(KEYGUARD_RULE, KEY_FIRST_TIME_BOOT, true);
                    // Default "1-13" means the next day at 13:00; the absolute time is stored so
                    // restoreAlarms can re-arm it.
                    String time = ServerConfigManager.getInstance()
                        .getConfigOrDefault(SERVER_FIRST_ANIMATION_SHOW_TIME, "1-13");
                    long duration = computeDelayMillis(time);
                    long alarmTime = System.currentTimeMillis() + duration;
                    PictorialLog.logInfo(TAG,
                        "[firstTimeBoot] first boot anim alarm time = %s, serverTime = %d",
                        DayRangeUtils.formatDateTime(alarmTime), duration);
                    LocalRecordManager.getInstance()
                        .writeValue(KEYGUARD_RULE, KEY_FIRST_ANIMATION_ALARM_TIME, alarmTime);
                    AlarmScheduler.getInstance().setRefreshInterval(alarmTime);
                } else {
                    restoreAlarms();
                }
                return aLong;
            })
            .subscribe(aLong -> {

            }, throwable -> {
                // Errors from the map step, including a failed cast of a stored value, end here
                // and are only logged.
                PictorialLog.logInfo(TAG, "[firstTimeBoot] error = " + throwable.getMessage());
            });
    }

    /**
     * 红点显示
     */
    @SuppressLint("CheckResult")
    public final void scheduleRedDotShow() {
        // Runs on a background thread; the filter turns the Single into a Maybe that emits only
        // for a non-default keyguard with the server switch at 1, otherwise nothing is scheduled.
        Single.fromCallable(() -> !UserManager2.getInstance().isDefaultKeyguard())
            .subscribeOn(SchedulerProvider.background())
            .filter(aBoolean -> {
                int serverState = Integer.parseInt(ServerConfigManager.getInstance()
                    .getConfigOrDefault(SERVER_RED_DOT_SHOW_SERVER, "1"));
                return aBoolean && serverState == 1;
            })
            .subscribe(aBoolean -> {
                // Default "1-13" gives the next day at 13:00, measured from now.
                String time = ServerConfigManager.getInstance()
                    .getConfigOrDefault(SERVER_RED_DOT_SHOW_TIME, "1-13");
                long duration = computeDelayMillis(time);
                long alarmTime = System.currentTimeMillis() + duration;
                PictorialLog.logInfo(TAG,
                    "[handleKeyguardShow] red dot show alarm time = %s, serverTime = %d",
                    DayRangeUtils.formatDateTime(alarmTime), duration);
                // Clearing has-showed and the slide time lets restoreAlarms re-arm this show alarm
                // and lets redDotShow pass its slide check.
                LocalRecordManager.getInstance()
                    .writeValue(KEYGUARD_RULE, KEY_RED_DOT_HAS_SHOWED, false);
                LocalRecordManager.getInstance()
                    .writeValue(KEYGUARD_RULE, KEY_LAST_SLIDE_IMAGE_TIME, 0L);
                // 锁屏界面显示时间
                AlarmScheduler.getInstance().setThreshold(alarmTime);
                // The alarm is armed before its time is written; restoreAlarms reads the written
                // value.
                LocalRecordManager.getInstance()
                    .writeValue(KEYGUARD_RULE, KEY_RED_DOT_SHOW_ALARM_TIME, alarmTime);
            });
    }

    /**
     * 恢复定时器
     */
    public final void restoreAlarms() {
        // One clock reading is shared by every comparison below so they agree with each other.
        long currentTime = System.currentTimeMillis();

        // Missing records read as 0, which counts as already past.
        long firstAnimAlarmTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_FIRST_ANIMATION_ALARM_TIME, 0L);
        long promptAnimAlarmTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_PROMPT_ANIMATION_ALARM_TIME, 0L);
        long intervalDaysAlarmTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_ANIMATION_INTERVAL_ALARM_TIME, 0L);
        boolean hasShowed = (boolean) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_FIRST_ANIM_HAS_SHOWED, false);
        // Priority: the first-animation alarm if still ahead, or if it passed while the prompt
        // window is open and has-showed is false; then the prompt alarm if ahead; otherwise the
        // interval alarm, even at 0 or in the past. With nothing stored all three read 0 and
        // setMaxAge(0) is called.
        if (firstAnimAlarmTime >= currentTime
            || currentTime > firstAnimAlarmTime && currentTime < promptAnimAlarmTime
            && !hasShowed) {
            // 首次开机动画
            AlarmScheduler.getInstance().setRefreshInterval(firstAnimAlarmTime);
        } else if (promptAnimAlarmTime >= currentTime) {
            // 提示动画持续时间
            AlarmScheduler.getInstance().setPeriod(promptAnimAlarmTime);
        } else {
            // 解锁间隔天数
            AlarmScheduler.getInstance().setMaxAge(intervalDaysAlarmTime);
        }

        // The red-dot choice is separate: the show alarm is re-armed for a non-default keyguard
        // while has-showed is false, else the hide alarm if still ahead; a default keyguard arms
        // neither.
        long redDotShowAlarmTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_RED_DOT_SHOW_ALARM_TIME, 0L);
        long redDotHideAlarmTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_RED_DOT_HIDE_ALARM_TIME, 0L);
        boolean hasRedDotShowed = (boolean) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_RED_DOT_HAS_SHOWED, false);
        if (!UserManager2.getInstance().isDefaultKeyguard() && !hasRedDotShowed) {
            // 锁屏界面显示时间
            AlarmScheduler.getInstance().setThreshold(redDotShowAlarmTime);
        } else if (redDotHideAlarmTime >= currentTime
            && !UserManager2.getInstance().isDefaultKeyguard()) {
            // 红点显示时间
            AlarmScheduler.getInstance().setLimit(redDotHideAlarmTime);
        }
    }

    /**
     * 间隔天数触发
     */
    public void handleIntervalDaysAlarm() {
        PictorialLog.logInfo(TAG, "[intervalDaysAlarm] get interval days alarm");
        // A slide time at or after now skips the prompt; 0 or any earlier slide lets it run.
        long slideTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_LAST_SLIDE_IMAGE_TIME, 0L);
        long time = System.currentTimeMillis();
        if (slideTime >= time) {
            PictorialLog.logInfo(TAG,
                "[intervalDaysAlarm] do nothing, slideTime = %d, curTime = %d",
                slideTime, time);
        } else {
            PictorialLog.logInfo(TAG,
                "[intervalDaysAlarm] start prompt anim, slideTime = %d, curTime = %d",
                slideTime, time);
            // Clearing the slide time here lets a later redDotShow pass its slide check.
            LocalRecordManager.getInstance()
                .writeValue(KEYGUARD_RULE, KEY_LAST_SLIDE_IMAGE_TIME, 0L);
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE, KEY_FIRST_ANIM_HAS_SHOWED, false);
            // Shows both animations and arms the prompt hide alarm; hidePromptAnim is the method
            // that turns them off and arms the next interval alarm.
            notifyAnimShow("1");
            setPromptAnimHideAlarm();
        }
    }

    /**
     * 通知动画显示或消失
     */
    public final void notifyAnimShow(String value) {
        // Both flags are written before the notify so a reader reacting to it sees the new value;
        // callers here pass "0" or "1".
        LocalRecordManager.getInstance()
            .writeValue(KEYGUARD_RULE, KEY_ANIMATION_SHOW, value);
        LocalRecordManager.getInstance()
            .writeValue(KEYGUARD_RULE, KEY_PROMPT_ANIMATION_SHOW, value);
        context.getContentResolver().notifyChange(ProviderUris.INSTANCE.getMessageViewShowUri(), null);
        PictorialLog.logInfo(TAG, "[notifyKeyguardShowOrHideAnim] show = " + value);
    }

    /**
     * 通知锁屏内容变化
     */
    public void notifyKeyguardChange() {
        // Notifies without writing any record, for server changes to the message-view content.
        context.getContentResolver().notifyChange(ProviderUris.INSTANCE.getMessageViewShowUri(), null);
    }

    /**
     * 红点显示或消失
     */
    public final void notifyRedDotShowOrHide(int value) {
        // Stores the int as a string, matching the "0" comparison in recordSlideImage.
        LocalRecordManager.getInstance()
            .writeValue(KEYGUARD_RULE, KEY_REDDOT_SHOW, String.valueOf(value));
        PictorialLog.logInfo(TAG, "[notifyRedDotShowOrHide] value = " + value);
        context.getContentResolver().notifyChange(ProviderUris.INSTANCE.getMessageViewShowUri(), null);
    }

    /**
     * 提示动画消失，并启动动画间隔天数定时器
     */
    public void hidePromptAnim() {
        PictorialLog.logInfo(TAG, "[promptAnimAlarm] hide prompt anim");
        // Turns both animations off and notifies before arming the next interval.
        notifyAnimShow("0");
        // Default "2" is two days, 172,800,000 ms from now; the absolute time is stored for
        // restoreAlarms.
        String time = ServerConfigManager.getInstance()
            .getConfigOrDefault(SERVER_ANIMATION_INTERVAL_DAYS_TIME, "2");
        long duration = parseIntervalMillis(time);
        long alarmTime = System.currentTimeMillis() + duration;
        PictorialLog.logInfo(TAG,
            "[promptAnimAlarm] interval days alarm time = %s, serverTime = %d",
            DayRangeUtils.formatDateTime(alarmTime), duration);
        LocalRecordManager.getInstance()
            .writeValue(KEYGUARD_RULE, KEY_ANIMATION_INTERVAL_ALARM_TIME, alarmTime);
        // 解锁间隔天数
        AlarmScheduler.getInstance().setMaxAge(alarmTime);
    }

    /**
     * 滑动解锁开始显示图片数据
     */
    @SuppressLint("CheckResult")
    public void recordSlideImage() {
        // Runs on a background thread; any error is only logged.
        Single.fromCallable(() -> {
            String redDotShow = (String) LocalRecordManager.getInstance()
                .readValue(KEYGUARD_RULE, KEY_REDDOT_SHOW, String.valueOf(0));
            String firstAnimShow = (String) LocalRecordManager.getInstance()
                .readValue(KEYGUARD_RULE, KEY_ANIMATION_SHOW, String.valueOf(0));
            String promptAnimShow = (String) LocalRecordManager.getInstance()
                .readValue(KEYGUARD_RULE, KEY_PROMPT_ANIMATION_SHOW, String.valueOf(0));
            boolean isSend = false;
            // Any value other than "0" counts as shown, is reset to "0" and sets isSend.
            if (!("0").equals(redDotShow)) {
                LocalRecordManager.getInstance()
                    .writeValue(KEYGUARD_RULE, KEY_REDDOT_SHOW, String.valueOf(0));
                isSend = true;
            }
            if (!("0").equals(firstAnimShow)) {
                LocalRecordManager.getInstance()
                    .writeValue(KEYGUARD_RULE, KEY_ANIMATION_SHOW, String.valueOf(0));
                isSend = true;
            }
            if (!("0").equals(promptAnimShow)) {
                LocalRecordManager.getInstance()
                    .writeValue(KEYGUARD_RULE, KEY_PROMPT_ANIMATION_SHOW, String.valueOf(0));
                isSend = true;
            }
            // One notify covers all three flags and is skipped when none changed.
            if (isSend) {
                context.getContentResolver()
                    .notifyChange(ProviderUris.INSTANCE.getMessageViewShowUri(), null);
            }
            // 所有的定时器先恢复正常状态，包括锁屏界面显示时间、红点显示时间、提示动画持续时间、解锁间隔天数
            AlarmScheduler.getInstance().handleQueueDummy();
            AlarmScheduler.getInstance().handleClearDataDummy();
            AlarmScheduler.getInstance().pauseDummy();
            AlarmScheduler.getInstance().resumeDummy();
            // 记录滑动解锁时间
            LocalRecordManager.getInstance()
                .writeValue(KEYGUARD_RULE, KEY_LAST_SLIDE_IMAGE_TIME, System.currentTimeMillis());
            // Uses the same default as hidePromptAnim, so each slide restarts the interval count
            // from now; the stored slide time also blocks redDotShow until something resets it to
            // 0.
            String time = ServerConfigManager.getInstance()
                .getConfigOrDefault(SERVER_ANIMATION_INTERVAL_DAYS_TIME, "2");
            long duration = parseIntervalMillis(time);
            long alarmTime = System.currentTimeMillis() + duration;
            PictorialLog.logInfo(TAG,
                "[recordSlideImage] interval days alarm time = %s, serverTime = %d",
                DayRangeUtils.formatDateTime(alarmTime), duration);
            LocalRecordManager.getInstance()
                .writeValue(KEYGUARD_RULE, KEY_ANIMATION_INTERVAL_ALARM_TIME, alarmTime);
            // 下次显示动画时间
            AlarmScheduler.getInstance().setMaxAge(alarmTime);
            return true;
        })
            .subscribeOn(SchedulerProvider.background())
            .subscribe(aBoolean -> {
            }, throwable -> {
                PictorialLog.logInfo(TAG, "[getImageListCursor] error = " + throwable.getMessage());
            });
    }

    /**
     * 红点隐藏
     */
    public void redDotHide() {
        // Writes "0" and notifies; no alarm is touched.
        PictorialLog.logInfo(TAG, "[redDotHide] red dot hide");
        // 红点消失
        notifyRedDotShowOrHide(0);
    }

    /**
     * 红点显示，并启动红点消失定时器
     */
    public void redDotShow() {
        boolean isDefaultKeyguard = UserManager2.getInstance().isDefaultKeyguard();
        PictorialLog.logInfo(TAG, "[redDotShow] third party theme state = " + !isDefaultKeyguard);
        // parseInt throws NumberFormatException out of this method if the server value is not
        // numeric.
        int serverState = Integer.parseInt(ServerConfigManager.getInstance()
            .getConfigOrDefault(SERVER_RED_DOT_SHOW_SERVER, "1"));
        long slideTime = (long) LocalRecordManager.getInstance()
            .readValue(KEYGUARD_RULE, KEY_LAST_SLIDE_IMAGE_TIME, 0L);
        PictorialLog.logInfo(TAG,
            "[firstBootAnimAlarm] get first time boot alarm, slideTime = " + slideTime);
        // All three must hold: a non-default keyguard, server switch 1, and a slide time of 0 or
        // below.
        if (!isDefaultKeyguard
            && serverState == 1
            && slideTime <= 0) {
            PictorialLog.logInfo(TAG, "[redDotShow] red dot server config = " + serverState);
            notifyRedDotShowOrHide(1);
            // Default "3-13" is 3 days 13 hours, 306,000,000 ms from now.
            String time = ServerConfigManager.getInstance()
                .getConfigOrDefault(SERVER_RED_DOT_HIDE_TIME, "3-13");
            long duration = parseIntervalMillis(time);
            long alarmTime = System.currentTimeMillis() + duration;
            PictorialLog.logInfo(TAG,
                "[redDotShow] red dot hide alarm time = %s, serverTime = %d",
                DayRangeUtils.formatDateTime(alarmTime), duration);
            // The alarm is armed before its absolute time is stored for restoreAlarms.
            AlarmScheduler.getInstance().setLimit(alarmTime);
            // 记录红点消失的时间
            LocalRecordManager.getInstance().writeValue(KEYGUARD_RULE, KEY_RED_DOT_HIDE_ALARM_TIME,
                alarmTime);
        }
    }

    /**
     * 设置提示动画消失定时器
     */
    public final void setPromptAnimHideAlarm() {
        // Default "1-0" is one day, 86,400,000 ms; a malformed value makes parseIntervalMillis
        // return -1 and the alarm falls 1 ms in the past.
        String time = ServerConfigManager.getInstance()
            .getConfigOrDefault(SERVER_PROMPT_ANIMATION_STAY_TIME, "1-0");
        long duration = parseIntervalMillis(time);
        long alarmTime = System.currentTimeMillis() + duration;
        PictorialLog.logInfo(TAG,
            "[setPromptAnimHideAlarm] prompt anim alarm time = %s, serverTime = %d",
            DayRangeUtils.formatDateTime(alarmTime), duration);
        LocalRecordManager.getInstance()
            .writeValue(KEYGUARD_RULE, KEY_PROMPT_ANIMATION_ALARM_TIME, alarmTime);
        AlarmScheduler.getInstance().setPeriod(alarmTime);
    }

}
