/*
 * Builds the report for an error in an external API call. CallErrorBuilder collects the title,
 * message, request id, extras and error code, and build fixes the category and name.
 */
package stats.event;

/**
 * 对外api调用异常统计
 *
 */

public class ErrorReportBuilder extends ObusStatObject {

    /**
     * Private, so instances come only from CallErrorBuilder.build.
     */
    private ErrorReportBuilder(CallErrorBuilder builder) {
        super(builder);
    }

    public static final class CallErrorBuilder extends ReportCallback {
        public CallErrorBuilder() {
            // Default cost time of 300000, set after the base constructor runs; a later
            // withDuration call replaces it.
            withDuration(300000L);
        }

        public CallErrorBuilder setException(Throwable throwable) {
            withThrowable(throwable);
            return this;
        }

        public CallErrorBuilder setTitle(String title) {
            putParam("title", title);
            return this;
        }

        public CallErrorBuilder setMessage(String message) {
            withErrorMsg(message);
            return this;
        }

        public CallErrorBuilder setRequestId(String requestId) {
            putParam("requestId", requestId);
            return this;
        }

        /**
         * Null extras are skipped. Otherwise the JSON is stored as its string form, a snapshot
         * taken at this call.
         */
        public CallErrorBuilder setExtras(org.json.JSONObject extras) {
            if (extras != null) {
                putParam("extras", extras.toString());
            }
            return this;
        }

        /**
         * Goes to the errorCode parameter, not to retCode, which stays 0 unless set separately.
         */
        public CallErrorBuilder setErrorCode(int errorCode) {
            withErrorCode(errorCode);
            return this;
        }

        @Override
        public ErrorReportBuilder build() {
            withCategory("ca_sdk_technology");
            withName("ca_sdk_call_error");

            return new ErrorReportBuilder(this);
        }
    }
}
