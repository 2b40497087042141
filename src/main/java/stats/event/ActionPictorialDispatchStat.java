/*
 * Report event for a dispatch on a pictorial insert page. It records both the requested action
 * type and the action actually performed.
 */
package stats.event;

/**
 * Class : ActionPictorialDispatchStat
 * Description : 图文插页处理统计
 *
 */

public class ActionPictorialDispatchStat extends ObusStatObject {

    public ActionPictorialDispatchStat(ActionPictorialDispatchBuilder builder) {
        super(builder);
    }

    public static final class ActionPictorialDispatchBuilder extends ReportCallback {

        public ActionPictorialDispatchBuilder withActionType(int actionType) {
            putParam("actionType", actionType);
            return this;
        }

        /**
         * 插页时实际动作
         */
        public ActionPictorialDispatchBuilder withRealActionType(int realActionType) {
            // Stored under its own key beside actionType, so the two can differ in one report.
            putParam("realActionType", realActionType);
            return this;
        }

        /**
         * Category and name are set at build time and replace any values set earlier.
         */
        @Override
        public ActionPictorialDispatchStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_action_pictorial_dispatch");

            return new ActionPictorialDispatchStat(this);
        }
    }
}
