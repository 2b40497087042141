/*
 * Builds a monitoring statistics event: the builder stores the monitor type as its one parameter,
 * and build() fixes the ad_event category and an expiry-monitor event name before handing the
 * builder to the event constructor.
 */
package app.analytics.event;

import stats.event.ObusStatObject;

public class MonitorEvent2 extends ObusStatObject {

    public MonitorEvent2(MonitorEventBuilder builder) {
        super(builder);
    }


    public static final class MonitorEventBuilder extends ReportCallback {

        public MonitorEventBuilder setMonitorType(String monitorType) {
            putParam("monitorType", monitorType);
            return this;
        }

        @Override
        public MonitorEvent2 build() {
            withCategory("ad_event");
            withName("ca_sdk_monitor_expired");
            return new MonitorEvent2(this);
        }
    }
}
