/*
 * Report event for an ad monitor, carrying the monitor type.
 */
package stats.event;

public class AdMonitorStat extends ObusStatObject {

    public AdMonitorStat(AdMonitorBuilder builder) {
        super(builder);
    }

    public static final class AdMonitorBuilder extends ReportCallback {

        public AdMonitorBuilder withMonitorType(int monitorType) {
            putParam("monitorType", monitorType);
            return this;
        }

        /**
         * Sets category ca_sdk_technology and name ca_ad_monitor right before constructing,
         * overriding any earlier setters.
         */
        @Override
        public AdMonitorStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_ad_monitor");

            return new AdMonitorStat(this);
        }
    }
}
