/*
 * Counts screen-on ticks and calls a PullListener when a configurable rule is met. The server rule
 * "count,seconds,max" fills mIntervalCount, mIntervalSeconds and mMaxPullTimes.
 * startAutoIncrement() adds a tick while the screen is on and notifies when the count has reached
 * mIntervalCount, at least mIntervalSeconds have passed since mLastRequestTime, and
 * sLimitPullCount is below mMaxPullTimes. After a download finishes a one-shot RTC alarm is set
 * mIntervalSeconds ahead, and onAlarm() notifies if enough ticks built up meanwhile. The counters
 * are static and reset whenever the singleton is built.
 */
package app.poll;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.AlarmStat;
import com.heytap.pictorial.utils.SystemUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import schedulers.MainThreadSchedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Decides from the pull rule when the pull listener is triggered and schedules the related alarms.
 */
public class IntervalPollManager implements AlarmManager.OnAlarmListener {
    private static final String TAG = "IntervalPollManager";

    public static volatile IntervalPollManager sInstance;
    public Handler mHandler;

    /**
     * Screen-on ticks since the last reset, compared against mIntervalCount.
     */
    public static AtomicInteger sIntervalPullCount = new AtomicInteger(0);// 计数
    /**
     * Compared against mMaxPullTimes; this class only reads and resets it.
     */
    public static AtomicInteger sLimitPullCount = new AtomicInteger(0);
    public int mMaxPullTimes = 5;
    /**
     * Zero until recordLastRequestTime() runs, so the first ticks pass the time check.
     */
    public long mLastRequestTime = 0;

    /**
     * Placeholder values; loadPullRule() in the constructor overwrites them from the rule.
     */
    public int mIntervalCount = 5;
    public int mIntervalSeconds = 60 * 60;
    public AlarmManager mAlarmManager;
    public PullListener mPullListener;
    /**
     * A non-null value here is only logged by startAutoIncrement() and does not stop a second run.
     */
    public Disposable timerDisposable = null;

    public IntervalPollManager() {
        loadPullRule();
        mHandler = new Handler(Looper.getMainLooper());
        sLimitPullCount.set(0);
        sIntervalPullCount.set(0);
        mAlarmManager = (AlarmManager) BaseApplication.getApplication().getSystemService(
                Context.ALARM_SERVICE);
    }

    public static IntervalPollManager getInstance() {
        if (sInstance == null) {
            synchronized (IntervalPollManager.class) {
                if (sInstance == null) {
                    sInstance = new IntervalPollManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * start timer to auto increment
     */
    public void startAutoIncrement() {
        // Snapshot taken at call time, so a rule reload inside the callable does not change this
        // run's check. Its product with 1000 is int arithmetic, exact only up to 2147483 seconds.
        int mIntervalSeconds_ = mIntervalSeconds;
        PictorialLog.info(TAG, "interval:" + mIntervalSeconds_ * 1000 + " lasttime:" + (System
                .currentTimeMillis() - mLastRequestTime) + " time:" + sIntervalPullCount.get());
        if (timerDisposable != null) {
            PictorialLog.info(TAG, "[autoIncrement] is autoIncement");
        }
        // Defaults to 2 seconds. Because delay follows fromCallable, the callable runs as soon as
        // the main-thread scheduler takes it, and only the success signal, and with it doFinally,
        // waits this many seconds.
        long delay = ServerConfigManager.getInstance()
                .getLongConfig("key_delay_pull_image", 2L);
        PictorialLog.info(TAG, "[autoIncrement] is running delayTime =" + delay);
        timerDisposable = Single.fromCallable(() -> {
            PictorialLog.info(TAG, "[autoIncrement] is running");
            try {
                Context context = BaseApplication.getApplication();
                boolean isScreenOn = SystemUtil.INSTANCE.isScreenOn(context);
                if (isScreenOn) {
                    // Example with rule 10,3600,5: a tick reaching 10 notifies only if an hour has
                    // passed since the last recorded request. Earlier ticks still count up, so a
                    // later qualifying tick finds the count at 10 or above.
                    if ((System.currentTimeMillis() - mLastRequestTime) >= (mIntervalSeconds_ * 1000)) {
                        int times = sIntervalPullCount.incrementAndGet();
                        maybeNotifyListener(times);
                        // Reloaded after each qualifying tick so a changed server rule applies
                        // from the next call.
                        loadPullRule();
                    } else {
                        sIntervalPullCount.incrementAndGet();
                    }
                }
            } catch (Exception it) {
                PictorialLog.v(TAG, "[autoIncrement],error = " + it.getMessage());
            }

            return true;
        }).subscribeOn(MainThreadSchedulers.getScheduler())
                .delay(delay, TimeUnit.SECONDS)
                .doFinally(() -> {
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                        timerDisposable = null;
                    }
                })
                .subscribe();
    }

    /**
     * The caller supplies times, which lets onAlarm() force the count test. Nothing happens while
     * no listener is set.
     */
    @SuppressLint("CheckResult")
    public void maybeNotifyListener(int times) {
        if (times >= mIntervalCount && sLimitPullCount.get() < mMaxPullTimes) {
            if (mPullListener != null) {
                mPullListener.onPullTriggered();
            }
        }
    }

    /**
     * Cancel the timer
     */
    public void cancelAlarm() {
        // Also zeroes the tick count, so counting restarts after the cancel.
        resetIntervalCount();
        mAlarmManager.cancel(this);
    }

    /**
     * Resets the count, reloads the pull rule and schedules the next alarm.
     */
    public void onFullDownloadFinished() {
        PictorialLog.info(TAG, "[notifyFullDownloadFinish]");
        resetIntervalCount();
        loadPullRule();
        // Read after loadPullRule(), so the alarm uses the latest rule; onSubDownloadFinished()
        // uses the interval already loaded.
        int intervalSeconds = mIntervalSeconds;
        PictorialLog.info(TAG, "设置定时在" + intervalSeconds + " 秒之后");
        // RTC type, so it does not wake the device; onAlarm() is delivered through mHandler on the
        // main looper.
        mAlarmManager.set(AlarmManager.RTC,
                System.currentTimeMillis() + intervalSeconds * 1000, TAG,
                this, mHandler);
        AlarmStat.INSTANCE.logAlarmSet(TAG + "_notifyFullDownloadFinish",
                System.currentTimeMillis() + intervalSeconds * 1000);
        PictorialLog.info(TAG, "完成全量拉图:" + mLastRequestTime);
    }

    /**
     * Schedules the next alarm and resets the count.
     */
    public void onSubDownloadFinished() {
        PictorialLog.info(TAG, "[notifySubDownloadFinish]");
        int intervalSeconds = mIntervalSeconds;
        PictorialLog.info(TAG, "设置定时在" + intervalSeconds + " 秒之后");
        mAlarmManager.set(AlarmManager.RTC,
                System.currentTimeMillis() + intervalSeconds * 1000, TAG,
                this, mHandler);
        AlarmStat.INSTANCE.logAlarmSet(TAG + "_notifySubDownloadFinish",
                System.currentTimeMillis() + intervalSeconds * 1000);
        resetIntervalCount();
    }

    /**
     * Records the time of the last pull request
     */
    public void recordLastRequestTime() {
        // Starts a new window for the time check in startAutoIncrement().
        mLastRequestTime = System.currentTimeMillis();
        PictorialLog.info(TAG, "recordLastRequestTimes 上次请求拉图时间" +
                mLastRequestTime);
    }

    public void resetLimitCount() {
        sLimitPullCount.set(0);
    }

    public void resetIntervalCount() {
        sIntervalPullCount.set(0);
    }

    public void setPullListener(PullListener pullListener) {
        this.mPullListener = pullListener;
    }

    public void setIntervalCount() {
        // One below the threshold, so the next qualifying tick reaches mIntervalCount; with rule
        // 10,3600,5 the count becomes 9.
        sIntervalPullCount.set(mIntervalCount - 1);
    }

    /**
     * Reads the pull rule: interval count, interval seconds and max pull times
     */
    public final void loadPullRule() {
        // Parse failures are caught and logged, and fields assigned before the failing part keep
        // their new values. Example: "8,abc,5" sets mIntervalCount to 8 and leaves the other two
        // unchanged; a rule with fewer than three parts fails at the missing index in the same
        // way.
        String pullRule = ServerConfigManager.getInstance()
                .getConfigOrDefault("pullRule", "10,3600,5");
        try {
            String[] infos = pullRule.split(",");
            mIntervalCount = Integer.parseInt(infos[0]);
            mIntervalSeconds = Integer.parseInt(infos[1]);
            mMaxPullTimes = Integer.parseInt(infos[2]);
            PictorialLog.info(TAG, "最大拉图次数:" + mMaxPullTimes + " 间隔亮屏次数:" + mIntervalCount
                    + " 最短时间间隔/秒:" + mIntervalSeconds);
        } catch (Exception e) {
            e.printStackTrace();
            PictorialLog.w(TAG, "format error", new Object[]{e});
        }
    }

    @Override
    public void onAlarm() {
        AlarmStat.INSTANCE.logAlarmFired(TAG);
        int times = sIntervalPullCount.get();
        PictorialLog.info(TAG, "onAlarm times:" + times + " Interval:" + mIntervalCount);
        // Passes mIntervalCount so only the sLimitPullCount test remains, and the request time is
        // recorded even when that test blocks the listener.
        if (times >= mIntervalCount) {
            maybeNotifyListener(mIntervalCount);
            recordLastRequestTime();
            loadPullRule();
        }
    }

    public interface PullListener {
        void onPullTriggered();
    }

    /** Puts the count one below the threshold, under the name the poll service calls. */
    public void primeIntervalCount() {
        setIntervalCount();
    }
}
