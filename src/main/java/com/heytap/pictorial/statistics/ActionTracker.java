package com.heytap.pictorial.statistics;

import com.heytap.pictorial.common.Logger2;

/**
 * Reports a user action of the older screens (close, home, back) as a stat event.
 */
public class ActionTracker {
    public void report(String action) {
        EventTracker tracker = EventTracker.create();
        tracker.setPage(TrackingSource.ReferrerInfo.current);
        tracker.setEventId("10002");
        tracker.putString("action", action);
        tracker.commit();
        Logger2.d("ActionTracker", "report action=" + action, new Object[0]);
    }
}
