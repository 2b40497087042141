package stats.event;

public class ReportEvent extends ObusStatObject {

    public ReportEvent(ReportEventBuilder builder) {
        super(builder);
    }

    public static final class ReportEventBuilder extends ReportCallback {

        @Override
        public ReportEvent build() {
            // Category and name are set last, so they win over any earlier values on this builder.
            withCategory("ca_sdk_technology");
            withName("ca_sdk_runtime_error");
            return new ReportEvent(this);
        }

        /**
         * The argument is stored under the occurMethod key.
         */
        public ReportEventBuilder withOccurMethod(String className) {
            putParam("occurMethod", className);
            return this;
        }

        public ReportEventBuilder withOccurClass(String className) {
            putParam("occurClass", className);
            return this;
        }
    }
}
