/*
 * Reports each traced click action for the ad held by OpenAppClickListener. The feed id is added
 * under clickTraceId only when it is present, and the listener's context and ad content go to the
 * report.
 */
package feed.ui;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.feed4.AdDispatcher;
import app.feed.util.ActionUtilities;

public class ClickTraceCallback extends AdDispatcher.TraceCallback {
    public final String feedId;
    public final OpenAppClickListener openAppClickListener;

    public ClickTraceCallback(OpenAppClickListener openAppClickListener, String feedId) {
        this.openAppClickListener = openAppClickListener;
        this.feedId = feedId;
    }

    @Override
    public void onTrace(String action) {
        Map<String, String> customMap = new HashMap<>();
        // A null or empty feedId leaves the map empty instead of sending a blank id.
        if (!TextUtils.isEmpty(feedId)) {
            customMap.put("clickTraceId", feedId);
        }
        ActionUtilities.reportClick(openAppClickListener.context, openAppClickListener.adContent, null
                , null, action, customMap);
    }
}
