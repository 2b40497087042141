/*
 * Report event for an action dispatch, with the action type as its only extra parameter.
 */
package stats.event;

/**
 * Class : {@link ActionDispatchStat}
 * Description : action处理统计
 *
 */

public class ActionDispatchStat extends ObusStatObject {

    public ActionDispatchStat(ActionDispatchBuilder builder) {
        super(builder);
    }

    public static final class ActionDispatchBuilder extends ReportCallback {
        /**
         * Returns the subclass type, so in a chain it must come before any inherited setter that
         * returns ReportCallback.
         */
        public ActionDispatchBuilder withActionType(int actionType) {
            putParam("actionType", actionType);
            return this;
        }

        /**
         * Fixes category and name here, overwriting any earlier withCategory or withName.
         */
        @Override
        public ActionDispatchStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_action_dispatch");

            return new ActionDispatchStat(this);
        }
    }
}
