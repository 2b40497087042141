/*
 * Counts the user's slides per local day, both in a process-wide singleton and in CommonMMKV
 * storage, and keeps the last reported position and a per-session counter. recordSlide updates the
 * stored daily count first and the in-memory one second, and each resets to 1 when the day
 * changes. getStoredSlideNum reads the stored count back and gives 0 when it belongs to another
 * day.
 */
package com.heytap.pictorial.utils;

import android.annotation.SuppressLint;

import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.UIServerConfig;

import io.reactivex.Single;

import schedulers.SchedulerProvider;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class SlideInfoRecorder {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SlideInfoRecorder instance;

    public int slideNum = 0;
    public long lastSlideDay = 0L;
    public int lastPosition = 0;
    public int lastTotal = 0;
    /**
     * Raised by onNewAdSelected and set back to 0 by every recordSlide.
     */
    public int sessionSlideCount = 0;

    public static int getMaxCacheAdNum() {
        return UIServerConfig.getIntValue2("maxCacheADNum", 5);
    }

    public static SlideInfoRecorder getInstance() {
        if (instance == null) {
            synchronized (SlideInfoRecorder.class) {
                if (instance == null) {
                    instance = new SlideInfoRecorder();
                    instance.slideNum = 0;
                    instance.lastSlideDay = 0L;
                    instance.sessionSlideCount = 0;
                }
            }
        }
        return instance;
    }

    public void recordSlide() {
        long currentTimeMillis = System.currentTimeMillis();
        // Local midnight in epoch millis, using the raw zone offset, which ignores daylight
        // saving. With now = 100,000,000 and an offset of +8 h (28,800,000), 128,800,000 mod
        // 86,400,000 = 42,400,000, so todayStart = 57,600,000.
        long todayStart = currentTimeMillis - (currentTimeMillis + TimeZone.getDefault().getRawOffset()) % TimeUnit.DAYS.toMillis(1L);
        persistDailySlide(todayStart);
        // The in-memory count starts at 0 in each process, so it can trail the stored count, which
        // survives restarts.
        if (this.lastSlideDay == todayStart) {
            this.slideNum++;
        } else {
            this.lastSlideDay = todayStart;
            this.slideNum = 1;
        }
        this.sessionSlideCount = 0;
        PictorialLog.logDebug("RecordSlideInfoUtil", "slideNum: " + this.slideNum);
    }

    public int getSessionSlideCount() {
        return sessionSlideCount;
    }

    public int getLastPosition() {
        return this.lastPosition;
    }

    public int getSlideNum() {
        return this.slideNum;
    }

    public int getStoredSlideNum() {
        CommonMMKV mmkv = CommonMMKV.INSTANCE;
        // A stored day marker from another day means the stored count is stale, so 0 is returned.
        if (mmkv.getTodayStartTime(this.lastSlideDay) == DayRangeUtils.getTodayStart()) {
            return mmkv.getSlideInNum();
        }
        return 0;
    }

    public int getLastTotal() {
        return this.lastTotal;
    }

    public void incrementSessionSlideCount() {
        sessionSlideCount++;
    }

    @SuppressLint("CheckResult")
    public void updateSlidePosition(int position, int total) {
        // Repeated reports of the same position and total do nothing.
        if (this.lastPosition == position && this.lastTotal == total) {
            return;
        }
        this.lastPosition = position;
        this.lastTotal = total;
        // The background task only logs, and its subscription result is ignored. slideNum is read
        // when the task runs, not when it was scheduled.
        Single.fromCallable(() -> {
                    PictorialLog.logDebug("RecordSlideInfoUtil", "slideActivityNum: " + slideNum + " , position: " + position + " , totalNum:" + total + " , maxCacheADNum: " + getMaxCacheAdNum());
                    return true;
                })
                    .subscribeOn(SchedulerProvider.workScheduler())
                    .subscribe();
    }

    /**
     * Called from recordSlide before the in-memory counters change.
     */
    public final void persistDailySlide(long todayStart) {
        CommonMMKV mmkv = CommonMMKV.INSTANCE;
        long timestamp = mmkv.getTodayStartTime(this.lastSlideDay);
        int realNum = mmkv.getSlideInNum();
        // The same day increments the stored count. A new day resets it to 1 and saves
        // todayStart as the day marker.
        if (timestamp == todayStart) {
            int count = realNum + 1;
            mmkv.setSlideInNum(count);
            PictorialLog.logDebug("RecordSlideInfoUtil", "realNum: " + count);
        } else {
            mmkv.setTodayStartTime(todayStart);
            mmkv.setSlideInNum(1);
            PictorialLog.logDebug("RecordSlideInfoUtil", "realNum: 1");
        }
    }

    /** Counts the slide of a new ad in the session. */
    public void onNewAdSelected() {
        incrementSessionSlideCount();
    }
}
