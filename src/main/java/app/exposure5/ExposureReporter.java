/*
 * Tracks one feed ad's lifecycle by storing the time of each event under its name in a JSON
 * object, and sends a "no exposure" report if real exposure never starts. Closed, filtered and
 * invalid events post run() on the feed async handler with no delay, while markValid posts it
 * after defaultDelayMillis; markExposeStart cancels any pending post and blocks later scheduling.
 * run() checks foreground state and a per-request cap, derives a reason from the first terminal or
 * missing event, sends event 205 plus a reason code, then sets reported.
 */
package app.exposure5;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.AdReportUtils;
import ad.feed.FeedNativeAd;

import app.feed.util.AppContextHolder;
import app.feed.util.DownloadEventLogger;
import app.feed2.FeedAsyncHandler;
import app.feed4.Providers;

import stats.event.ObusStatObject;

import api.AdContent;
import api.AdTrackInfo;

import log.Logger2;

/**
 * 曝光无曝上报。
 */
public class ExposureReporter implements Runnable {

    /**
     * Baseline for buildEventParams: timestamps at or after it are sent as offsets from it.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * Maps each event name to epoch millis, written by recordTime; recording the same event again
     * overwrites the earlier time. Which keys exist decides resolveReason and getReasonCode.
     */
    public final JSONObject extras = new JSONObject();
    /**
     * Set only at the end of a completed run(); once true, run() and scheduleReport return without
     * doing anything.
     */
    public boolean reported;
    /**
     * Delay that markValid passes to scheduleReport: 50000 ms, i.e. 50 s.
     */
    public long defaultDelayMillis = 50000;
    public AdContent feedAd;
    /**
     * Explicit reason, filled by scheduleReport only while it is empty, so the first non-empty
     * reason passed in is kept.
     */
    public String reason;

    public final boolean hasEvent(String key) {
        return extras.has(key);
    }

    /**
     * Appends the ad's description only when the ad is a FeedNativeAd; other ads or null leave the
     * text unchanged.
     */
    public final String withAdInfo(String s) {
        if (feedAd instanceof FeedNativeAd) {
            return s + ", feedNativeAd = " + ((FeedNativeAd) feedAd).describe();
        }
        return s;
    }

    /**
     * An explicit reason wins; otherwise the first terminal event recorded, or else the first
     * expected step missing, names the reason, in the same order as getReasonCode. onSetAdvanceAd
     * satisfies both the view-type and bind checks. Example: onValid and onGetItemViewType
     * recorded but neither bind nor onSetAdvanceAd gives "!onBindHolderView"; with every step
     * recorded the result is "unknown".
     */
    public final String resolveReason() {
        String reason = this.reason;
        if (TextUtils.isEmpty(reason)) {
            if (hasEvent("onClosed")) {
                reason = "onClosed";
            } else if (hasEvent("onFreed")) {
                reason = "onFreed";
            } else if (hasEvent("onFiltered")) {
                reason = "onFiltered";
            } else if (hasEvent("onInvalid")) {
                reason = "onInvalid";
            } else if (!hasEvent("onValid")) {
                reason = "!onValid";
            } else if (!hasEvent("onGetItemViewType") && !hasEvent("onSetAdvanceAd")) {
                reason = "!onGetItemViewType";
            } else if (!hasEvent("onBindHolderView") && !hasEvent("onSetAdvanceAd")) {
                reason = "!onBindHolderView";
            } else if (!hasEvent("onAttachToWindow")) {
                reason = "!onAttachToWindow";
            } else if (!hasEvent("onVisibleArea")) {
                reason = "!onVisibleArea";
            } else if (!hasEvent("onVisibleDuration")) {
                reason = "!onVisibleDuration";
            }
        }
        if (TextUtils.isEmpty(reason)) {
            reason = "unknown";
        }
        return reason;
    }

    /**
     * Same checks and order as resolveReason but ignores the explicit reason, so label and code
     * can differ: markClosed("x") yields label "x" and code 2002. 1000 means every checked step
     * was recorded.
     */
    public final int getReasonCode() {
        if (hasEvent("onClosed")) {
            return 2002;
        }
        if (hasEvent("onFreed")) {
            return 2003;
        }
        if (hasEvent("onFiltered")) {
            return 2004;
        }
        if (hasEvent("onInvalid")) {
            return 2005;
        }
        if (!hasEvent("onValid")) {
            return 2006;
        }
        if (!hasEvent("onGetItemViewType") && !hasEvent("onSetAdvanceAd")) {
            return 2007;
        }
        if (!hasEvent("onBindHolderView") && !hasEvent("onSetAdvanceAd")) {
            return 2008;
        }
        if (!hasEvent("onAttachToWindow")) {
            return 2009;
        }
        if (!hasEvent("onVisibleArea")) {
            return 2010;
        }
        if (!hasEvent("onVisibleDuration")) {
            return 2011;
        }
        return 1000;
    }

    @NonNull
    public DownloadEventLogger.EventBuilder buildEventParams() {
        DownloadEventLogger.EventBuilder builder = DownloadEventLogger.newBuilder();
        try {
            for (Iterator<String> iterator = extras.keys(); iterator.hasNext();) {
                String key = iterator.next();
                if (key != null) {
                    Object value = extras.opt(key);
                    if (value instanceof Long) {
                        long timestamp = (long) value;
                        if (timestamp >= startTime) {
                            value = timestamp - startTime;
                        }
                    } else if (value instanceof JSONArray) {
                        JSONArray array = (JSONArray) value;
                        for (int i = 0; i < array.length(); i++) {
                            Object item = array.opt(i);
                            if (item instanceof Long) {
                                long timestamp = (long) item;
                                if (timestamp >= startTime) {
                                    item = timestamp - startTime;
                                }
                                array.put(i, item);
                            }
                        }
                    }
                    builder.put(key, value);
                }
            }
            // Lets the receiver turn the offsets back into absolute times.
            builder.put("baseTime", startTime);
        } catch (Exception ignored) {
        }
        return builder;
    }

    public final void logReport(String s) {
        Logger2.log("ExposeStat", withAdInfo(s));
    }

    public void markAttachToWindow() {
        recordTime("onAttachToWindow");
    }

    public void markBindHolderView() {
        recordTime("onBindHolderView");
    }

    public void markClicked() {
        recordTime("onClicked");
    }

    /**
     * Terminal event: reports at once with delay 0, replacing any pending delayed report.
     */
    public void markClosed(String reason) {
        recordTime("onClosed");
        scheduleReport(reason, 0L);
    }

    public void markDetachFromWindow() {
        recordTime("onDetachFromWindow");
    }

    /**
     * Real exposure began: the pending report is cancelled, and scheduleReport returns early from
     * now on because onExposeStart is recorded.
     */
    public void markExposeStart() {
        recordTime("onExposeStart");
        FeedAsyncHandler.getHandler().removeCallbacks(this);
    }

    public void markFiltered(String reason) {
        recordTime("onFiltered");
        scheduleReport(reason, 0L);
    }

    public void markGetItemViewType() {
        recordTime("onGetItemViewType");
    }

    public void markInvalid(String reason) {
        recordTime("onInvalid");
        scheduleReport(reason, 0L);
    }

    public void markSetAdvanceAd() {
        recordTime("onSetAdvanceAd");
    }

    /**
     * Schedules the delayed report with no explicit reason, so unless a later terminal event
     * supplies one, the reason is derived from the recorded events.
     */
    public void markValid() {
        recordTime("onValid");
        scheduleReport(null, defaultDelayMillis);
    }

    /**
     * Each flag records its own event; a false flag records nothing and does not clear an earlier
     * time.
     */
    public void markVisible(boolean area, boolean duration) {
        if (area) {
            recordTime("onVisibleArea");
        }
        if (duration) {
            recordTime("onVisibleDuration");
        }
    }

    @Override
    public void run() {
        Context context = AppContextHolder.getAppContext();
        // Nothing is sent without an app context or after one completed report.
        if (context == null || reported){
            return;
        }
        // In the background the report is dropped, not retried, and reported stays false.
        if (!Providers.getInstance(context).isForeground()) {
            logReport("report: !isForeground");
            return;
        }
        int reportCountSameRequest = 0;
        String exposeTrackStrategy = "";
        AdContent tmpAd = feedAd;
        if (tmpAd != null) {
            JSONObject data = tmpAd.getMutableInfo().getRequestSharedData();
            // Any exception in this block is swallowed, and the report is still sent with the
            // values reached so far.
            try {
                reportCountSameRequest = data.optInt("no_expose_report_count_same_request");
                // The counter lives in the ad's request-shared data, not in this object; at 5 or
                // more the report is skipped.
                if (reportCountSameRequest >= 5) {
                    logReport("report: reportCountSameRequest = " + reportCountSameRequest);
                    return;
                }
                // Stored before anything is sent: a stored 4 becomes 5 and is reported as 5, and
                // the next run reading 5 stops.
                reportCountSameRequest ++;
                data.put("no_expose_report_count_same_request", reportCountSameRequest);
                // The optional expose condition is serialized as JSON with interval, pix and ts;
                // without one the strategy stays empty.
                AdTrackInfo.ConditionBase condition = tmpAd.getTrackInfo().getExposeCondition();
                if (condition != null) {
                    JSONObject tmpData = new JSONObject();
                    tmpData.put("interval", condition.getInterval());
                    tmpData.put("pix", condition.getPix());
                    tmpData.put("ts", condition.getTs());
                    exposeTrackStrategy = tmpData.toString();
                }
                // Flags the ad itself as having had a no-exposure report.
                tmpAd.getMutableInfo().putExtra("no_expose_reported", true);
            } catch (Throwable ignored) {
            }
        }
        // Recorded before buildEventParams so the report time is included as an offset.
        recordTime("reportTime");
        logReport("report: ");
        String reasonStr = resolveReason();
        // Sends the reason as label with all event times and the counter, then reports the numeric
        // code separately.
        DownloadEventLogger.create(context, 205)
                .setLabel(reasonStr)
                .setExtras(buildEventParams()
                        .put("noExposeReason", reasonStr)
                        .put("reportCountSameRequest", reportCountSameRequest)
                        .put("exposeTrackStrategy", exposeTrackStrategy))
                .setNativeAd(tmpAd)
                .send();
        AdReportUtils.reportNoExpose(getReasonCode(), reasonStr,
                new ObusStatObject.ReportCallback(), tmpAd, null, null);
        // Set only after both sends; an exception from either leaves it false.
        reported = true;
    }

    /**
     * Failures of JSONObject.put, such as a null key or a non-finite number, are silently dropped.
     */
    public final void putEvent(String key, Object value) {
        try {
            extras.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public final void recordTime(String key) {
        putEvent(key, System.currentTimeMillis());
    }

    /**
     * Guards run in order: already reported or no ad, then exposure already started; each only
     * logs and returns.
     */
    public final void scheduleReport(@Nullable String reason, long delayMillis) {
        logReport("report: reason = " + reason + ", delayMillis = " + delayMillis);
        if (reported || feedAd == null) {
            logReport("report: fail, mReported = " + reported  + ", mFeedNativeAd = " + feedAd);
            return;
        }
        if (hasEvent("onExposeStart")) {
            logReport("report: ON_EXPOSE_START");
            return;
        }
        // A null or empty argument only fills an empty slot, and a non-empty stored reason is
        // never replaced.
        if (TextUtils.isEmpty(this.reason)){
            this.reason = reason;
        }
        // Removing before posting leaves at most one pending run of this object and restarts the
        // delay, e.g. markValid posts for 50 s, then markClosed reposts at 0.
        FeedAsyncHandler.getHandler().removeCallbacks(this);
        FeedAsyncHandler.getHandler().postDelayed(this, delayMillis);
    }

    /**
     * Needed before any call that schedules, since scheduleReport returns early while feedAd is
     * null.
     */
    public void setFeedAd(AdContent feedAd) {
        this.feedAd = feedAd;
    }

    /** The ad view was attached (see markAttachToWindow). */
    public void onAttach() {
        markAttachToWindow();
    }

    /** The ad view was detached (see markDetachFromWindow). */
    public void onDetach() {
        markDetachFromWindow();
    }

    /** The ad was clicked (see markClicked). */
    public void onClick() {
        markClicked();
    }

    /** The exposure started (see markExposeStart). */
    public void onExposed() {
        markExposeStart();
    }

    /** The area and duration conditions of the exposure (see markVisible). */
    public void setVisible(boolean area, boolean duration) {
        markVisible(area, duration);
    }

    /** Marks that the list asked the ad's view type, under the name the recycler ad helper calls. */
    public void onGetViewType() {
        markGetItemViewType();
    }

    /** Marks that the ad's holder view was bound, under the name the recycler ad helper calls. */
    public void onBindSuccess() {
        markBindHolderView();
    }
}
