/*
 * Report event named ca_open_dp, whose only extra parameter is the isMarketDp flag.
 */
package stats.event;

public class OpenDpStat extends ObusStatObject {

    public OpenDpStat(OpenDpBuilder builder) {
        super(builder);
    }

    public static final class OpenDpBuilder extends ReportCallback {

        @Override
        public OpenDpStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_open_dp");

            return new OpenDpStat(this);
        }

        /**
         * Stored as a Boolean under isMarketDp.
         */
        public OpenDpBuilder withMarketDp(boolean isMarketDp) {
            putParam("isMarketDp", isMarketDp);
            return this;
        }
    }
}
