/*
 * Measures, per uri, the milliseconds from a begin mark to the first rendered frame and logs
 * per-uri and overall averages. markPlayerBegin must come before markPlayerFirstRenderer for a
 * sample to count. Entries live in one shared map that is not synchronized, so callers are
 * expected on the UI thread, and clear empties it.
 */
package com.heytap.heymedia.util;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.heytap.heymedia.player.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * calculate first frame render time and so on.
 */
public class PerformanceStatistics {

    private static final String TAG = "HeyMedia";

    /**
     * Running totals for one uri: beginTime is -1 until the first begin mark, times counts
     * rendered samples and totalFirstRenderTime sums their milliseconds.
     */
    public static class PrefStat {
        public int times = 0;
        public long firstRenderTime;
        public long beginTime = -1;
        public long totalFirstRenderTime = 0;

        private PrefStat() {}
    }

    private static final Map<String, PrefStat> STATISTICS = new HashMap<>(10);

    @UiThread
    public static void markPlayerBegin(@NonNull String uri) {
        Logger.i(TAG, "PerformanceStatistics player mark begin: %s", uri);

        PrefStat prefStat = STATISTICS.get(uri);
        if (prefStat == null) {
            prefStat = new PrefStat();
            STATISTICS.put(uri, prefStat);
        }

        // A repeated begin for the same uri just moves the start point; earlier samples stay in
        // the totals.
        prefStat.beginTime = SystemClock.elapsedRealtimeNanos();
    }

    @UiThread
    public static void markPlayerFirstRenderer(@NonNull String uri) {
        PrefStat prefStat = STATISTICS.get(uri);
        if (prefStat != null && prefStat.beginTime > 0) {
            // Nanoseconds become whole milliseconds by integer division, e.g. 250,400,000 ns
            // elapsed gives 250 ms.
            prefStat.firstRenderTime =
                    (SystemClock.elapsedRealtimeNanos() - prefStat.beginTime) / 1000000;

            Logger.i(TAG, "PerformanceStatistics player mark first render time: %d ms, uri: %s",
                     prefStat.firstRenderTime, uri);

            prefStat.times++;
            prefStat.totalFirstRenderTime += prefStat.firstRenderTime;
        } else {
            Logger.w(TAG, "PerformanceStatistics player mark first render no stat : %s", uri);
        }
    }

    @UiThread
    public static void printResult() {

        for (String key : STATISTICS.keySet()) {
            PrefStat prefStat = STATISTICS.get(key);
            // An entry that was begun but never rendered has no samples, so it is reported as an
            // error instead of dividing by zero.
            if (prefStat.times == 0) {
                Logger.w(TAG, "PerformanceStatistics [report]player first render err: %s", key);
                continue;
            }

            Logger.i(TAG, "PerformanceStatistics [report] player first render average: %d ms, times: %d, uri: %s",
                     prefStat.totalFirstRenderTime / prefStat.times, prefStat.times, key);
        }

        int times = 0;
        long totalTime = 0;
        for (String key : STATISTICS.keySet()) {
            PrefStat prefStat = STATISTICS.get(key);
            if (prefStat.times == 0) {
                continue;
            }

            times += prefStat.times;
            totalTime += prefStat.totalFirstRenderTime;
        }

        // Zero here means no uri had a sample, which includes an empty map.
        if (times <= 0) {
            Logger.w(TAG, "PerformanceStatistics [report]player first render total -err : %d", times);
            return;
        }

        Logger.i(TAG,
                 "PerformanceStatistics [report] player first render average total: %d ms, times: %d",
                 totalTime / times, times);
    }

    @UiThread
    public static void clear() {
        STATISTICS.clear();
    }
}
