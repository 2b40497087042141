/*
 * Base for named poll tasks driven by PollScheduler, keeping each task's timing in
 * SharedPreferences under keys built from the task name. On each tick onPollTime() may first take
 * a one-time startup branch. After that it skips the tick while inProgress is set or when
 * canPoll() returns true, and otherwise polls once the time since the stored request time exceeds
 * computeRequestGap(). Before doPoll() the start time is stored as a success; recordPoll() later
 * writes the real outcome and clears inProgress.
 */
package app.poll;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.NetworkUtil2;

import app.config3.SupportGate;

import io.reactivex.Single;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

public abstract class BasePollTask implements PollScheduler.PollTask {
    public final String name;
    public final SharedPreferences prefs;
    public final String reqGapKey;
    public final String lastReqTimeKey;
    public final String lastMd5Key;
    public final String lastRandomTimeKey;
    public final String firstStartupKey;
    public ServerConfigRepo helper;

    /**
     * In-memory copy of the last value written under lastReqTimeKey; the due checks read prefs,
     * not this field.
     */
    public long lastPollTime;
    public boolean needsFirstRun = false;
    public boolean inProgress = false;
    public boolean useCommonDefaultGap = true;
    /**
     * Two hours; the constructor replaces it, and computeRequestGap() uses it as the first
     * fallback.
     */
    public long requestGap = 7200000L;
    /**
     * Shared by every instance built without its own prefs and created from the first constructing
     * context.
     */
    public static SharedPreferences defaultPrefs;

    public BasePollTask(Context context, String name, long requestGap) {
        this(context, name, null, false, requestGap);
    }

    /**
     * Uses a three-hour base gap (10800000 ms).
     */
    public BasePollTask(Context context, String name, SharedPreferences prefs) {
        this(context, name, prefs, false, 10800000L);
    }

    public BasePollTask(Context context, String name, SharedPreferences prefs, boolean needsFirstRun, long requestGap) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("You cannot give an empty name!");
        }

        this.helper = new ServerConfigRepo();

        this.name = name;

        if (defaultPrefs == null) {
            defaultPrefs = context.getSharedPreferences("pref_poll_task", Context.MODE_PRIVATE);
        }

        if (prefs != null) {
            this.prefs = prefs;
        } else {
            this.prefs = defaultPrefs;
        }

        this.reqGapKey = name + ".reqGap";
        this.lastReqTimeKey = name + ".last.req.time";
        this.lastMd5Key = name + ".last.md5";
        this.lastRandomTimeKey = name + ".last.random.time";
        this.firstStartupKey = name + ".first.startup.thread";

        // Stored negated: passing true leaves the field false, so the first onPollTime() takes the
        // startup branch; passing false skips that branch.
        this.needsFirstRun = !needsFirstRun;
        this.requestGap = requestGap;
    }

    /**
     * Returns true while the stored flag is absent or true and writes false in the same call, so
     * later calls return false. An IllegalStateException from the prefs ends the process.
     */
    public final boolean consumeFirstStartup() {
        try {
            if (!prefs.getBoolean(firstStartupKey, true)) {
                return false;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(firstStartupKey, false);
            editor.apply();
            PictorialLog.d("PollTaskImpl", "not first--");
        } catch (IllegalStateException e) {
            PictorialLog.d("PollTaskImpl", "checkShowFirstStartupThread  --", e);
            System.exit(0);
        }

        return true;
    }

    public final long getLastRandomTime() {
        PictorialLog.d("random", "KEY_LAST_RANDOW_TIME =" + lastRandomTimeKey);
        long lastTime = prefs.getLong(lastRandomTimeKey, 0);
        PictorialLog.d("random", "lastTime =" + lastTime);
        return lastTime;
    }

    public final long getLastRequestTime() {
        return prefs.getLong(lastReqTimeKey, 0);
    }

    /**
     * Each source overrides the one before: requestGap, then server config default_poll_req_gap
     * when useCommonDefaultGap is set, then default_poll_req_gap_<pollKey>, then a value stored
     * under reqGapKey. The result is clamped to 5 minutes..24 hours, e.g. a stored 60000 becomes
     * 300000 and an unstored server value of 100000000 becomes 86400000. The SupportGate case
     * skips all of this.
     */
    public final long computeRequestGap() {
        if (SupportGate.getInstance().isSupported()) {
            return 1000L;
        }
        long defaultReqGap = requestGap;
        if (useCommonDefaultGap) {
            defaultReqGap = ServerConfigManager.getInstance().getLongConfig("default_poll_req_gap", defaultReqGap);
        }

        long defaultReqGap2 = ServerConfigManager.getInstance().getLongConfig("default_poll_req_gap" + "_" + getPollKey(), defaultReqGap);

        long reqGap = prefs.getLong(reqGapKey, defaultReqGap2);

        long min = 300000L;
        long max = 86400000L;
        if (reqGap < min) {
            reqGap = min;
        } else if (reqGap > max) {
            reqGap = max;
        }
        String format = "reqGap: " + reqGap + ", defaultReqGap: " + defaultReqGap
                + ", defaultReqGap2: " + defaultReqGap2 + ", mReqGap: " + requestGap
                + ", mIsUseCommonDefaultReg: " + useCommonDefaultGap;
        PictorialLog.d(this.name, format);
        return reqGap;
    }

    public abstract String getPollKey();

    public void onStart() {
    }

    @Override
    public final void onPollTime() {
        if (!needsFirstRun) {
            needsFirstRun = true;
            // Blocks ticks that arrive before the background startup finishes; resetState() clears
            // it again.
            this.markInProgress();

            // Runs on the IO dispatcher; resetState() sets needsFirstRun true, so the nested
            // onPollTime() goes through the normal checks.
            Single.fromCallable(() -> {
                this.onStart();
                this.resetState();
                this.onPollTime();
                return true;
            })
                    .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                    .subscribe();

            return;
        }

        if (inProgress) {
            return;
        }

        if (canPoll()) {
            return;
        }

        if (isPollDue()) {
            // Saves the request time as a success and keeps inProgress unchanged; a task that
            // reports through recordPoll() then writes the real result and clears inProgress.
            updateLastRequestTime(true, false);
            doPoll();
        }
    }

    @Override
    public void onPollPaused() {

    }

    public final void recordPoll(boolean success) {
        updateLastRequestTime(success, true);
    }

    /**
     * A failure stores NetworkUtil2.computeRequestTime() of the gap and fail_gap (default 900000
     * ms, 15 minutes) instead of now, and isPollDue() then measures from that value. Only
     * lockState true clears inProgress.
     */
    public void updateLastRequestTime(boolean success, boolean lockState) {
        if (success) {
            this.lastPollTime = System.currentTimeMillis();
        } else {
            long reqGap = computeRequestGap();
            long failGap = ServerConfigManager.getInstance().getLongConfig("fail_gap", 900000L);
            this.lastPollTime = NetworkUtil2.computeRequestTime(reqGap, failGap);
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(lastReqTimeKey, this.lastPollTime);
        editor.apply();

        if (lockState) {
            inProgress = false;
        }
    }


    /**
     * consumeFirstStartup() is evaluated as an argument, so the first qualifying call flips the
     * stored flag. Stamping lastRandomTimeKey with now restarts the isRandomDue() window.
     */
    public final void writeRandomTime() {
        PictorialLog.d("random" + name, "shouldWriteRandom() =" + isRandomDue());
        if (!isRandomDue()) {
            return;
        }
        long reqGap = computeRequestGap();
        this.lastPollTime = NetworkUtil2.computeRandomRequestTime(reqGap,
                consumeFirstStartup());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(lastReqTimeKey, this.lastPollTime);
        editor.putLong(lastRandomTimeKey, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Leaves needsFirstRun true so the startup branch does not run again.
     */
    public void resetState() {
        needsFirstRun = true;
        inProgress = false;
    }

    public final void markInProgress() {
        inProgress = true;
    }

    public abstract boolean canPoll();

    /**
     * Uses the absolute difference, so a stored time in the future also counts as distance, and an
     * unstored time reads 0 and is due. Example: gap 7200000 and last request 7260000 ms ago gives
     * true.
     */
    public boolean isPollDue() {
        long lastReqTime = getLastRequestTime();
        long now = System.currentTimeMillis();
        long timeGap = Math.abs(now - lastReqTime);
        long gap = computeRequestGap();
        return timeGap > gap;
    }



    /**
     * Same test as isPollDue(), measured from the last random write instead of the last request.
     */
    public boolean isRandomDue() {
        long lastTime = getLastRandomTime();
        long now = System.currentTimeMillis();
        long timeGap = Math.abs(now - lastTime);
        long gap = computeRequestGap();
        return timeGap > gap;
    }

    public abstract void doPoll();

}
