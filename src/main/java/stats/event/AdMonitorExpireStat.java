/*
 * Report event for an expired ad monitoring record, carrying the expiry time as a parameter.
 */
package stats.event;

/**
 * Class : AdMonitorExpireStat
 * Description : 广告监测过期统计
 *
 */

public class AdMonitorExpireStat extends ObusStatObject {

    public AdMonitorExpireStat(AdMonitorExpireBuilder builder) {
        super(builder);
    }

    public static final class AdMonitorExpireBuilder extends ReportCallback {

        public AdMonitorExpireBuilder withExpireTime(long expireTime) {
            // Stored boxed as a Long in the params map.
            putParam("expireTime", expireTime);
            return this;
        }

        /**
         * Category and name are set here, so values chosen before build are replaced.
         */
        @Override
        public AdMonitorExpireStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_ad_monitor_expire");

            return new AdMonitorExpireStat(this);
        }
    }
}
