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

    public static void report(Context context, AdContent ad, int eventType, Map<String, String> params, boolean immediate) {
        Log.i(TAG, "event " + eventType + (immediate ? " (immediate)" : "")
                + " ad=" + (ad == null ? "-" : ad.getId()) + " " + params);
    }
}
