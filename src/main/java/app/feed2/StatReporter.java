package app.feed2;

import android.content.Context;
import android.util.Log;
import android.view.View;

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

    // The ad's click, exposure and video-progress reports. The monitor URLs and stat service they
    // go to in the SDK are not part of the build, so each is written to the log like report().

    public static void reportClick(Context context, View view, AdContent ad, String clickPosition, String clickResult,
            String interactiveType, Map<String, String> traceParams, Map<String, String> params) {
        log("click position=" + clickPosition + " result=" + clickResult + " interactive=" + interactiveType
                + " trace=" + traceParams, ad, params);
    }

    public static void reportExposed(Context context, View view, AdContent ad, Map<String, String> params) {
        log("expose", ad, params);
    }

    public static void reportExposeEnd(Context context, View view, AdContent ad, Map<String, String> params) {
        log("expose end", ad, params);
    }

    public static void reportVideoStart(Context context, View view, AdContent ad, long progress, Map<String, String> params) {
        log("video start at " + progress, ad, params);
    }

    public static void reportVideoQuarter(Context context, View view, AdContent ad, long progress, Map<String, String> params) {
        log("video 1/4 at " + progress, ad, params);
    }

    public static void reportVideoHalf(Context context, View view, AdContent ad, long progress, Map<String, String> params) {
        log("video 1/2 at " + progress, ad, params);
    }

    public static void reportVideoThreeQuarters(Context context, View view, AdContent ad, long progress, Map<String, String> params) {
        log("video 3/4 at " + progress, ad, params);
    }

    public static void reportVideoComplete(Context context, View view, AdContent ad, long progress, Map<String, String> params) {
        log("video complete at " + progress, ad, params);
    }

    public static void reportVideoPause(Context context, View view, AdContent ad, long progress, Map<String, String> params) {
        log("video pause at " + progress, ad, params);
    }

    /** Fills an ad's report URL (its position and result placeholders) before it is sent. */
    public interface UrlReplacer {
        String replace(String url);
    }

    /** An interaction result of the ad (position and result in extra); logged, no URL is sent. */
    public static void report(Context context, View view, AdContent ad, String type, String interactiveType,
            Map<String, String> extra, UrlReplacer replacer) {
        log("interaction type=" + type + " interactive=" + interactiveType, ad, extra);
    }

    /** The user reserved the game of a game ad. */
    public static void reserve(Context context, AdContent ad) {
        log("reserve", ad, null);
    }

    /** The user cancelled the game reservation. */
    public static void cancelReserve(Context context, AdContent ad) {
        log("cancel reserve", ad, null);
    }

    private static void log(String event, AdContent ad, Map<String, String> params) {
        Log.i(TAG, event + " ad=" + (ad == null ? "-" : ad.getId()) + (params == null ? "" : " " + params));
    }
}
