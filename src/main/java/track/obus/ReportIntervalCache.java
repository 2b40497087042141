/*
 * Process-wide throttle that records when a report was last marked for each event group, event id
 * and retCode. It tells whether a new report falls inside that object's intervalMillis.
 */
package track.obus;

import android.text.TextUtils;

import stat.ObusStatObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 限流缓存，按某时间段内上报一次进行限流。
 */
public class ReportIntervalCache {

    /**
     * key为 eventGroup + "_" + eventId + "_" + retCode
     * value为上次上报的毫秒数
     */
    private final Map<String, Long> lastReportTimes = new ConcurrentHashMap<>();

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ReportIntervalCache instance;

    public static ReportIntervalCache getInstance() {
        if (instance == null) {
            synchronized (ReportIntervalCache.class) {
                if (instance == null) {
                    instance = new ReportIntervalCache();
                }
            }
        }
        return instance;
    }

    private String buildKey(ObusStatObject obusStatObject) {
        // For example, group ad, id load and retCode 3 give the key ad_load_3.
        return obusStatObject.eventGroup +  "_" + obusStatObject.eventId + "_" + obusStatObject.retCode;
    }

    public boolean isWithinInterval(ObusStatObject obusStatObject) {
        // Objects with no positive interval or a missing group or id are never throttled.
        // markReported skips the same cases, so no entry is ever written for them.
        if (obusStatObject == null || obusStatObject.intervalMillis <= 0 || TextUtils.isEmpty(obusStatObject.eventGroup) || TextUtils.isEmpty(obusStatObject.eventId)) {
            return false;
        }
        String key = buildKey(obusStatObject);
        Long lastReportTime = lastReportTimes.get(key);
        if (lastReportTime == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // For example, last 1000 and now 1500 with interval 600 give 500 < 600, so the report is
        // within the interval. Entries are only overwritten, never removed.
        return now - lastReportTime < obusStatObject.intervalMillis;
    }

    public void markReported(ObusStatObject obusStatObject) {
        if (obusStatObject == null || obusStatObject.intervalMillis <= 0 || TextUtils.isEmpty(obusStatObject.eventGroup) || TextUtils.isEmpty(obusStatObject.eventId)) {
            return;
        }
        String key = buildKey(obusStatObject);
        lastReportTimes.put(key, System.currentTimeMillis());
    }
}
