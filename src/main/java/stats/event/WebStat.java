/*
 * Report event named ca_sdk_web, with an optional method parameter set through withMethod.
 */
package stats.event;

public class WebStat extends ObusStatObject {

    public WebStat(WebBuilder builder) {
        super(builder);
    }

    public static final class WebBuilder extends ReportCallback {

        public WebBuilder withMethod(String method) {
            putParam("method", method);
            return this;
        }

        /**
         * Category and name are fixed here, after all other setters have run.
         */
        @Override
        public WebStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_sdk_web");

            return new WebStat(this);
        }
    }
}
