/*
 * Describes one tracking monitor of an ad: its numeric type, the URLs to report, SDK types,
 * substitution and statistic maps, timing limits, per-SDK data and tracking configs. Configuration
 * is gathered in the builder and copied into final fields by the constructor. Only the sent and
 * report timestamps change afterwards, and both are read and written under the instance lock.
 * toJson and createFromJson turn the monitor into a flat JSON object and back, nesting lists and
 * maps through NativeAdUtilities and TrackingConfig, and carry sentTime across so a restored
 * monitor still reports whether it was sent.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.MonitorSpec;
import api.TrackingConfigItem;
import logging.Logger2;

public class StatisticMonitor extends MonitorSpec.MonitorEntry {
    public final boolean duplicateRemoval;
    public final boolean isVisibleTrackMonitor;
    public final List<Integer> monitorSdkTypes;
    public final List<String> monitorUrls;
    public final String statisticTransparent;
    public final Map<String, String> replaceMap;
    /**
     * Wall-clock milliseconds of the last markReportTime call, 0 until then. It is not included in
     * toJson.
     */
    public long reportTime;
    /**
     * Wall-clock milliseconds of markSent, 0 until then; isSent treats any positive value as sent.
     */
    public long sentTime;
    /**
     * Always a HashMap owned by this instance, never null, even when the builder had no map.
     */
    public final Map<String, String> statisticMap;
    public final int type;
    public final long endTime;
    public final long timeInterval;
    public final Map<String, String> trackSdkTransparent;
    /**
     * The wildcard element type lets the builder's TrackingConfig list be stored as it is.
     */
    public final List<? extends TrackingConfigItem> trackingConfigs;

    /**
     * Only type is fixed at construction. Both flags default to false, lists and maps to null and
     * the times to 0 until their setters run.
     */
    public static class StatisticMonitorBuilder {
        public boolean duplicateRemoval = false;
        public List<String> monitorUrls;
        public boolean isVisibleTrackMonitor = false;
        public List<Integer> monitorSdkTypes;
        public String statisticTransparent;
        public Map<String, String> statisticMap;
        public Map<String, String> replaceMap;
        public final int type;
        public long endTime;
        public long timeInterval;
        public Map<String, String> trackSdkTransparent;
        public List<TrackingConfig> trackingConfigs;

        public StatisticMonitorBuilder(int type2) {
            this.type = type2;
        }

        public static int getType(StatisticMonitorBuilder builder) {
            return builder.type;
        }

        public static boolean isDuplicateRemoval(StatisticMonitorBuilder builder) {
            return builder.duplicateRemoval;
        }

        public static Map getTrackSdkTransparent(StatisticMonitorBuilder builder) {
            return builder.trackSdkTransparent;
        }

        public static List getTrackingConfigs(StatisticMonitorBuilder builder) {
            return builder.trackingConfigs;
        }

        public static boolean isVisibleTrackMonitor(StatisticMonitorBuilder builder) {
            return builder.isVisibleTrackMonitor;
        }

        public static List getMonitorUrls(StatisticMonitorBuilder builder) {
            return builder.monitorUrls;
        }

        public static List getMonitorSdkTypes(StatisticMonitorBuilder builder) {
            return builder.monitorSdkTypes;
        }

        public static Map getStatisticMap(StatisticMonitorBuilder builder) {
            return builder.statisticMap;
        }

        public static String getStatisticTransparent(StatisticMonitorBuilder builder) {
            return builder.statisticTransparent;
        }

        public static Map getReplaceMap(StatisticMonitorBuilder builder) {
            return builder.replaceMap;
        }

        public static long getEndTime(StatisticMonitorBuilder builder) {
            return builder.endTime;
        }

        public static long getTimeInterval(StatisticMonitorBuilder builder) {
            return builder.timeInterval;
        }

        public StatisticMonitorBuilder setDuplicateRemoval(boolean duplicateRemoval2) {
            this.duplicateRemoval = duplicateRemoval2;
            return this;
        }

        public StatisticMonitorBuilder setMonitorUrls(List<String> monitorUrl) {
            this.monitorUrls = monitorUrl;
            return this;
        }

        public StatisticMonitorBuilder setVisibleTrackMonitor(boolean isVisibleTrackMonitor2) {
            this.isVisibleTrackMonitor = isVisibleTrackMonitor2;
            return this;
        }

        public StatisticMonitorBuilder setStatisticTransparent(String statisticTransparent2) {
            this.statisticTransparent = statisticTransparent2;
            return this;
        }

        public StatisticMonitorBuilder setMonitorSdkTypes(List<Integer> monitorSdkTypes2) {
            this.monitorSdkTypes = monitorSdkTypes2;
            return this;
        }

        public StatisticMonitorBuilder setStatisticMap(Map<String, String> statisticMap2) {
            this.statisticMap = statisticMap2;
            return this;
        }

        public StatisticMonitorBuilder setReplaceMap(Map<String, String> replaceMap2) {
            this.replaceMap = replaceMap2;
            return this;
        }

        public StatisticMonitorBuilder setEndTime(long endTime2) {
            this.endTime = endTime2;
            return this;
        }

        public StatisticMonitorBuilder setTimeInterval(long timeInterval2) {
            this.timeInterval = timeInterval2;
            return this;
        }

        public StatisticMonitorBuilder setTrackSdkTransparent(Map<String, String> trackSdkTransparent2) {
            this.trackSdkTransparent = trackSdkTransparent2;
            return this;
        }

        public StatisticMonitorBuilder setTrackingConfigs(List<TrackingConfig> trackingConfigs2) {
            this.trackingConfigs = trackingConfigs2;
            return this;
        }

        public StatisticMonitor build() {
            return new StatisticMonitor(this);
        }
    }

    /**
     * statisticMap is copied entry by entry, so later changes to the builder's map do not show
     * here. The other lists and maps are stored by reference and stay shared with whoever passed
     * them in.
     */
    public StatisticMonitor(StatisticMonitorBuilder builder) {
        this.statisticMap = new HashMap<>();
        this.trackSdkTransparent = StatisticMonitorBuilder.getTrackSdkTransparent(builder);
        this.trackingConfigs = StatisticMonitorBuilder.getTrackingConfigs(builder);
        this.type = StatisticMonitorBuilder.getType(builder);
        this.duplicateRemoval = StatisticMonitorBuilder.isDuplicateRemoval(builder);
        this.isVisibleTrackMonitor = StatisticMonitorBuilder.isVisibleTrackMonitor(builder);
        this.monitorUrls = StatisticMonitorBuilder.getMonitorUrls(builder);
        this.monitorSdkTypes = StatisticMonitorBuilder.getMonitorSdkTypes(builder);
        // A null builder map leaves statisticMap empty rather than null.
        if (StatisticMonitorBuilder.getStatisticMap(builder) != null) {
            this.statisticMap.putAll(StatisticMonitorBuilder.getStatisticMap(builder));
        }
        this.statisticTransparent = StatisticMonitorBuilder.getStatisticTransparent(builder);
        this.replaceMap = StatisticMonitorBuilder.getReplaceMap(builder);
        this.endTime = StatisticMonitorBuilder.getEndTime(builder);
        this.timeInterval = StatisticMonitorBuilder.getTimeInterval(builder);
    }

    @Override
    @Nullable
    public List<String> getMonitorUrls() {
        return this.monitorUrls;
    }

    @Override
    public long getTimeInterval() {
        return this.timeInterval;
    }

    @Override
    public Map<String, String> getTrackSdkTransparent() {
        return this.trackSdkTransparent;
    }

    public boolean isDuplicateRemoval() {
        return this.duplicateRemoval;
    }

    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Synchronized together with markSent, so a reader on another thread sees the latest
     * timestamp.
     */
    public synchronized long getSentTime() {
        return this.sentTime;
    }

    public synchronized long getReportTime() {
        return this.reportTime;
    }

    /**
     * Performs an unchecked cast from the wildcard field and returns the list itself, not a copy.
     */
    public List<TrackingConfigItem> getTrackingConfigs() {
        return (List<TrackingConfigItem>) this.trackingConfigs;
    }

    @Nullable
    public List<Integer> getMonitorSdkTypes() {
        return this.monitorSdkTypes;
    }

    @Nullable
    public Map<String, String> getReplaceMap() {
        return this.replaceMap;
    }

    public int getType() {
        return this.type;
    }

    /**
     * True after markSent, or after restoring JSON with a positive sentTime; false while sentTime
     * is 0.
     */
    public synchronized boolean isSent() {
        return this.sentTime > 0;
    }

    public boolean isVisibleTrackMonitor() {
        return this.isVisibleTrackMonitor;
    }

    /**
     * Records the current time, and each call overwrites the previous value.
     */
    public synchronized void markReportTime() {
        this.reportTime = System.currentTimeMillis();
    }

    public synchronized void markSent() {
        this.sentTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return toDetailString();
    }

    /**
     * Prints every configured field plus sentTime, but gives only the count of monitor URLs, not
     * the URLs themselves.
     */
    public final String toDetailString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatisticMonitorImpl{");
        sb.append("type=").append(this.type);
        sb.append(", sentTime=").append(getSentTime());
        sb.append(", duplicateRemoval=").append(this.duplicateRemoval);
        sb.append(", isVisibleTrackMonitor=").append(this.isVisibleTrackMonitor);
        sb.append(", monitorSdkTypes=").append(this.monitorSdkTypes);
        sb.append(", statisticTransparent='").append(this.statisticTransparent).append('\'');
        sb.append(", statisticMap=").append(this.statisticMap);
        sb.append(", monitorUrls.size=").append(this.monitorUrls != null ? this.monitorUrls.size() : 0);
        sb.append(", replaceMap=").append(this.replaceMap);
        sb.append(", endTime=").append(this.endTime);
        sb.append(", timeInterval=").append(this.timeInterval);
        sb.append(", trackSdkTransparent=").append(this.trackSdkTransparent);
        sb.append(", trackingConfigs=").append(this.trackingConfigs);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Adds the URLs to the detail string, cutting any URL longer than 512 characters to its first
     * 512 plus "...", so a 600-character URL becomes 515 characters. Any error while building the
     * list is swallowed, and the URLs gathered so far are printed.
     */
    public String toShortString() {
        List<String> urls = new ArrayList<>();
        try {
            if (!(this.monitorUrls == null || this.monitorUrls.isEmpty())) {
                for (String url : this.monitorUrls) {
                    if (url != null && url.length() > 512) {
                        url = url.substring(0, 512) + "...";
                    }
                    urls.add(url);
                }
            }
        } catch (Throwable th) {
        }
        return toDetailString() + ", monitorUrls.shortDetail = " + urls;
    }

    /**
     * Nested values go through the helper converters, which return null for null input. Putting
     * null drops the key, so unset lists or maps are simply absent. Any failure is logged and the
     * partly filled object is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", this.type);
            json.put("duplicateRemoval", this.duplicateRemoval);
            json.put("isVisibleTrackMonitor", this.isVisibleTrackMonitor);
            json.put("monitorUrls", NativeAdUtilities.listToJsonArray(this.monitorUrls));
            json.put("monitorSdkTypes", NativeAdUtilities.integerListToJsonArray(this.monitorSdkTypes));
            json.put("statisticMap", NativeAdUtilities.mapToJsonObject(this.statisticMap));
            json.put("statisticTransparent", this.statisticTransparent);
            // Read through the synchronized getter so the value agrees with concurrent markSent
            // calls.
            json.put("sentTime", getSentTime());
            json.put("replaceMap", NativeAdUtilities.mapToJsonObject(this.replaceMap));
            json.put("endTime", this.endTime);
            json.put("timeInterval", this.timeInterval);
            json.put("trackSdkTransparent", NativeAdUtilities.mapToJsonObject(this.trackSdkTransparent));
            json.put("trackingConfigs", TrackingConfig.trackingConfigsToJsonArray(this.trackingConfigs));
        } catch (Exception e) {
            Logger2.v("StatisticMonitorImpl", "toJson", e);
        }
        return json;
    }

    /**
     * Returns null for null or empty input, or for text that is not a JSON object. Nested fields
     * are read with optString, which yields the JSON text of an array or object, and passed to the
     * matching parser. A missing or unreadable nested field becomes null, not an error. Scalars
     * default to 0 or false when absent.
     */
    @Nullable
    public static StatisticMonitor createFromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(str);
            StatisticMonitor result = new StatisticMonitorBuilder(json.optInt("type")).setDuplicateRemoval(json.optBoolean("duplicateRemoval")).setVisibleTrackMonitor(json.optBoolean("isVisibleTrackMonitor")).setMonitorUrls(NativeAdUtilities.jsonToStringList(json.optString("monitorUrls"))).setMonitorSdkTypes(NativeAdUtilities.jsonToIntegerList(json.optString("monitorSdkTypes"))).setStatisticMap(NativeAdUtilities.jsonToMap(json.optString("statisticMap"))).setStatisticTransparent(json.optString("statisticTransparent")).setReplaceMap(NativeAdUtilities.jsonToMap(json.optString("replaceMap"))).setEndTime(json.optLong("endTime")).setTimeInterval(json.optLong("timeInterval")).setTrackSdkTransparent(NativeAdUtilities.jsonToMap(json.optString("trackSdkTransparent"))).setTrackingConfigs(TrackingConfig.jsonToTrackingConfigs(json.optString("trackingConfigs"))).build();
            // The builder has no sentTime setter, so the stored value is set directly on the built
            // instance. It is 0 when the key is absent, which leaves the monitor unsent.
            result.sentTime = json.optLong("sentTime");
            return result;
        } catch (Exception e) {
            Logger2.v("StatisticMonitorImpl", "createFromJson", e);
            return null;
        }
    }

    @Nullable
    public String getStatisticTransparent() {
        return this.statisticTransparent;
    }

    @Nullable
    public Map<String, String> getStatisticMap() {
        return this.statisticMap;
    }

    /** The time interval, under the name the expose report reads. */
    public long getMonitorDuplicationTime() {
        return getTimeInterval();
    }
}
