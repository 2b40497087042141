package callback;

import android.content.Context;

import java.util.Map;

/**
 * Receives the config SDK's statistics: its init data and each event it reports.
 */
public interface ConfigObserver {
    void onEventReport(Context context, String appId, String eventType, String eventId, Map<String, String> eventMap);

    /** The config SDK's statistics helper reports its events through this. */
    default void onStatisticsEvent(Context context, String appId, String eventType, String eventId, Map<String, String> eventMap) {
        onEventReport(context, appId, eventType, eventId, eventMap);
    }

    void onStatisticsInit(String appId, String appKey, String appSecret);
}
