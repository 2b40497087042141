package stats.event;

/**
 * 对外api调用异常统计
 *
 */

public class ErrorReportBuilder extends ObusStatObject {

    private ErrorReportBuilder(CallErrorBuilder builder) {
        super(builder);
    }

    public static final class CallErrorBuilder extends ReportCallback {
        public CallErrorBuilder() {
            // Every call error report starts with costTime 300000; a later withDuration call
            // replaces it.
            withDuration(300000L);
        }

        @Override
        public ErrorReportBuilder build() {
            withCategory("ca_sdk_technology");
            withName("ca_sdk_call_error");

            return new ErrorReportBuilder(this);
        }
    }
}
