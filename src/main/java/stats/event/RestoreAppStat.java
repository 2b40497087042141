/*
 * Report event named ca_restore_app with no extra parameters of its own; all other data comes from
 * base setters.
 */
package stats.event;

public class RestoreAppStat extends ObusStatObject {

    public RestoreAppStat(RestoreAppBuilder builder) {
        super(builder);
    }

    public static final class RestoreAppBuilder extends ReportCallback {

        /**
         * Fixes category and name, overwriting any values set earlier.
         */
        @Override
        public RestoreAppStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_restore_app");

            return new RestoreAppStat(this);
        }
    }
}
