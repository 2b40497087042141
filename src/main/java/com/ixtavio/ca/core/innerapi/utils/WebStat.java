/*
 * Records what happens while a web page is shown in one JSONObject. Lifecycle and load events are
 * stored as absolute millisecond timestamps under their event names, and counts, flags and ids
 * share the same object. Every write goes through putStat, which swallows JSON errors, and
 * recordEvent pairs a name with the current time. The resume and stop arrays and the resource sets
 * live beside data and are re-put into it on each change. toJsonString turns timestamps into
 * offsets from baseTime for reporting.
 */
package com.ixtavio.ca.core.innerapi.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.feed.util.FeedUtilities;

/**
 * Collects web page timing and resource counts in one JSON object; only baseTime, domain,
 * maxProgress and data cross a Parcel, so the resource sets start empty on the receiving side and
 * the resume and stop arrays are refilled from data.
 */
public class WebStat implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public final static Creator<WebStat> CREATOR = new Creator<WebStat>() {
        @Override
        public WebStat createFromParcel(Parcel source) {
            return new WebStat(source);
        }

        @Override
        public WebStat[] newArray(int size) {
            return new WebStat[size];
        }
    };
    public final JSONArray stopTimes = new JSONArray();
    public final JSONArray resumeTimes = new JSONArray();
    /**
     * This instance's creation time, or the sender's after unparcelling; toJsonString measures
     * timestamps from it.
     */
    public final long baseTime;
    public final JSONObject data;
    public final Set<String> cachedResources = new HashSet<>();
    public final Set<String> totalResources = new HashSet<>();
    /**
     * Starts at -1 so a first report of 0 still counts as an increase.
     */
    public int maxProgress = -1;
    public String domain;

    public WebStat() {
        this.baseTime = System.currentTimeMillis();
        data = new JSONObject();
    }

    public WebStat(Parcel in) {
        // The read order long, string, int, string must match writeToParcel, or every later field
        // is misread.
        baseTime = in.readLong();
        domain = in.readString();
        maxProgress = in.readInt();
        JSONObject jsonObject = null;
        // Any exception while parsing leaves jsonObject null, and the fallback below keeps data
        // non-null.
        try {
            jsonObject = new JSONObject(in.readString());
        } catch (Exception ignored) {
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        data = jsonObject;
        // Must run after data is assigned, since restoreTimes reads from it. It copies the saved
        // times into the fresh arrays so that later recordResume and recordStop calls append to
        // them.
        restoreTimes("onResume", resumeTimes);
        restoreTimes("onStop", stopTimes);
    }

    public void recordResourcePreload(boolean resourcePreload) {
        putStat("resourcePreload", resourcePreload);
    }

    public void recordVisitId(String visitId) {
        putStat("visitId", visitId);
    }

    public void recordWebType(int webType) {
        putStat("webType", webType);
    }

    public void recordDomain(String url) {
        if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(domain)) {
            // Only the first non-empty url sets domain. Once it is set, recordPageStarted and
            // recordPageFinished count only URLs that contain it.
            domain = FeedUtilities.getHost3(url);
            putStat("domain", domain);
        }
    }

    public final boolean hasStat(String key) {
        // opt returns null only for an absent key, so stored values such as false or 0 still count
        // as present.
        return data.opt(key) != null;
    }

    @NonNull
    public JSONObject getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key != null) {
                    Object value = data.opt(key);
                    // timestamps are reported relative to baseTime
                    if (value instanceof Long) {
                        // Only values at or after baseTime are shifted, so smaller Longs stay as
                        // they are: with baseTime 1000, an onPageStarted of 1250 becomes 250.
                        // Integer stats such as errorCode are not Long and pass unchanged.
                        if ((Long) value >= baseTime) {
                            value = (Long) value - baseTime;
                        }
                    } else if (value instanceof JSONArray) {
                        JSONArray array = ((JSONArray) value);
                        for (int i = 0; i < array.length(); i++) {
                            Object valueInArray = array.opt(i);
                            if (valueInArray instanceof Long) {
                                if ((Long) valueInArray >= baseTime) {
                                    valueInArray = (Long) valueInArray - baseTime;
                                }
                                // The array is updated in place, so the stored onResume and onStop
                                // arrays hold offsets afterwards. A repeat call leaves those
                                // offsets alone because they fall below baseTime.
                                array.put(i, valueInArray);
                            }
                        }
                    }
                    json.put(key, value);
                }
            }
            // These are written after data's keys, so they replace any entries of the same name
            // copied from data.
            json.put("baseTime", baseTime);
            json.put("maxProgress", maxProgress);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    public void recordOnCreate() {
        recordEvent("onCreate");
    }

    public void recordOnDestroy() {
        recordEvent("onDestroy");
    }

    public void recordResource(String url, boolean cached) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (cached) {
            // The sets deduplicate by URL, so the same cached URL recorded twice leaves both
            // counts at 1, and a URL once recorded as cached stays counted as cached.
            cachedResources.add(url);
        }
        totalResources.add(url);
        putStat("cachedResourceCount", cachedResources.size());
        putStat("totalResourceCount", totalResources.size());
    }

    public void recordLoadUrl(String url) {
        recordEvent("loadUrl");
    }

    public void recordPageFinished(String url) {
        if (!TextUtils.isEmpty(url) && !hasStat("onPageFinished")) {
            if (domain == null || url.contains(domain)) {
                recordEvent("onPageFinished");
            }
        }
    }

    public void recordPageStarted(String url) {
        if (!TextUtils.isEmpty(url) && !hasStat("onPageStarted")) {
            if (domain == null || url.contains(domain)) {
                recordEvent("onPageStarted");
            }
        }
    }

    public void recordPostCreateWebView() {
        recordEvent("postCreateWebView");
    }

    public void recordPreCreateWebView() {
        recordEvent("preCreateWebView");
    }

    public void recordMaxProgress(int progress) {
        // Keeps only the highest value: reports of 30, 20 and 80 leave 80.
        if (progress > maxProgress) {
            maxProgress = progress;
            putStat("maxProgress", progress);
        }
    }

    public void recordReceivedError(int errorCode, String description, String failingUrl) {
        recordEvent("onReceivedError");
        // A later error overwrites both the onReceivedError time and errorCode, so only the last
        // error is kept.
        putStat("errorCode", errorCode);
    }

    public void recordResume() {
        // The same array object is put again each time, so data holds every resume time in call
        // order.
        resumeTimes.put(System.currentTimeMillis());
        putStat("onResume", resumeTimes);
    }

    public void recordStartActivity() {
        recordEvent("startActivity");
    }

    public void recordStop() {
        stopTimes.put(System.currentTimeMillis());
        putStat("onStop", stopTimes);
    }

    public void recordUserClick() {
        recordEvent("userClick");
    }

    @Override
    public String toString() {
        return getData().toString();
    }

    public void mergeFrom(WebStat webStat) {
        // Copies only data entries, and on shared keys the other's value wins. This instance's
        // domain, maxProgress field and resource sets are not changed. A merged onResume or onStop
        // entry is replaced the next time recordResume or recordStop re-puts this instance's own
        // array.
        if (webStat == null) return;

        Iterator<String> iterator = webStat.data.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key != null) {
                putStat(key, webStat.data.opt(key));
            }
        }
    }

    public final void putStat(String key, Object value) {
        try {
            // Errors such as a null key or a non-finite double are dropped without notice.
            data.put(key, value);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(baseTime);
        dest.writeString(domain);
        dest.writeInt(maxProgress);
        // data travels as JSON text and is reparsed by the Parcel constructor.
        dest.writeString(data.toString());
    }

    public final void recordEvent(String event) {
        putStat(event, System.currentTimeMillis());
    }

    public void recordLaunchFromExternal(boolean launchFromExternal) {
        putStat("launchFromExternal", launchFromExternal);
    }

    private void restoreTimes(String key, JSONArray target) {
        // optJSONArray returns null when the key is missing or is not an array, which leaves the
        // target empty.
        JSONArray saved = data.optJSONArray(key);
        if (saved != null) {
            for (int i = 0; i < saved.length(); i++) {
                target.put(saved.opt(i));
            }
        }
    }
}
