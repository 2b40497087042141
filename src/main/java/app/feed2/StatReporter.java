package app.feed2;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import api.AdContent;

/**
 * Sends the feed ad SDK's stat events. No stat service is part of the build, so each event is
 * written to the log with its type, ad and parameters.
 */
public final class StatReporter {
    private static final String TAG = "FeedStat";

    private StatReporter() {
    }

    /** The ad's feedback panel was shown; logged with its expose monitor. */
    public static void reportFeedbackExpose(Context context, AdContent ad, ad.feed.StatisticMonitor monitor,
            Map<String, String> params) {
        Log.i(TAG, "feedback expose ad=" + (ad == null ? "-" : ad.getId()) + " monitor=" + monitor
                + (params == null ? "" : " " + params));
    }

    /** A feedback choice was clicked; logged with its code, blocking tag and click monitor. */
    public static void reportFeedbackClick(Context context, AdContent ad, ad.feed.StatisticMonitor monitor,
            String feedbackCode, ad.feed.BlockingTag2 blockingTag, Map<String, String> params) {
        Log.i(TAG, "feedback click code=" + feedbackCode + " tag=" + (blockingTag == null ? "-" : blockingTag.getId())
                + " ad=" + (ad == null ? "-" : ad.getId()) + " monitor=" + monitor
                + (params == null ? "" : " " + params));
    }

    public static void report(Context context, AdContent ad, int eventType, Map<String, String> params, boolean immediate) {
        Log.i(TAG, "event " + eventType + (immediate ? " (immediate)" : "")
                + " ad=" + (ad == null ? "-" : ad.getId()) + " " + params);
    }
}
