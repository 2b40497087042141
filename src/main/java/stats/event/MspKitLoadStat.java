/*
 * Report event named ca_load_msp_kit. The builder only fixes category and name, so any other data
 * comes from base setters.
 */
package stats.event;

public class MspKitLoadStat extends ObusStatObject {

    /**
     * Private, reachable only through build.
     */
    private MspKitLoadStat(MspKitLoadBuilder builder) {
        super(builder);
    }

    public static final class MspKitLoadBuilder extends ReportCallback {

        @Override
        public MspKitLoadStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_load_msp_kit");

            return new MspKitLoadStat(this);
        }
    }
}
