/*
 * Report event for a runtime error, filed under the name ca_sdk_runtime_error. Its builder offers
 * aliases: setClassName, setTag and setModule all write occurClass, and setMethod and
 * setMethodName write occurMethod. setMessage and setThrowable reuse the base error message and
 * the throwable field.
 */
package stats.event;

public class ReportEvent extends ObusStatObject {

    public ReportEvent(ReportEventBuilder builder) {
        super(builder);
    }

    public static final class ReportEventBuilder extends ReportCallback {

        @Override
        public ReportEvent build() {
            withCategory("ca_sdk_technology");
            withName("ca_sdk_runtime_error");
            return new ReportEvent(this);
        }

        public ReportEventBuilder withOccurMethod(String className) {
            putParam("occurMethod", className);
            return this;
        }

        public ReportEventBuilder withOccurClass(String className) {
            putParam("occurClass", className);
            return this;
        }
            // The setters the feed ad SDK's callers use: where the error happened and what it was.
        public ReportEventBuilder setTag(String tag) {
            // Shares the occurClass key with setModule and withOccurClass, so whichever of them
            // runs last wins.
            putParam("occurClass", tag);
            return this;
        }

        public ReportEventBuilder setModule(String module) {
            putParam("occurClass", module);
            return this;
        }

        public ReportEventBuilder setClassName(String className) {
            return withOccurClass(className);
        }

        public ReportEventBuilder setMethod(String method) {
            return withOccurMethod(method);
        }

        public ReportEventBuilder setMethodName(String method) {
            return withOccurMethod(method);
        }

        public ReportEventBuilder setAction(String action) {
            putParam("action", action);
            return this;
        }

        public ReportEventBuilder setKey(String key) {
            putParam("key", key);
            return this;
        }

        public ReportEventBuilder setMessage(String message) {
            // Goes to the base errorMsg parameter, not to a message key.
            withErrorMsg(message);
            return this;
        }

        public ReportEventBuilder setThrowable(Throwable throwable) {
            // Sets the throwable field rather than a parameter, so the value reaches
            // ObusStatObject.throwable instead of the params map.
            withThrowable(throwable);
            return this;
        }
    }
}
