package ca;

import android.content.Context;

import com.oplus.nearx.track.TrackApi;

import java.util.Map;

/**
 * The statistics upload (shrunk name c_2): k files an event of an app id with its values; the
 * track SDK keeps it.
 */
public final class c_2 {

    /**
     * Files eventId under appId; the last argument is the upload priority,
     * which the track SDK doesn't use.
     */
    public static void k(Context context, String appId, String eventId, Map<String, String> values, int priority) {
        long id;
        try {
            id = Long.parseLong(appId);
        } catch (NumberFormatException e) {
            return;
        }
        TrackApi.getInstance(id).track(appId, eventId, values);
    }
}
