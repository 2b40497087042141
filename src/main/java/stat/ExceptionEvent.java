package stat;

import stats.event.ObusStatObject;

/**
 * A caught exception of the feed ad SDK, handed to ErrorReporter: where it happened (tag and
 * method), its message and the throwable.
 */
public final class ExceptionEvent {

    private ExceptionEvent() {
    }

    public static class Builder extends ObusStatObject.ReportCallback {

        public Builder() {
            withCategory("exception");
        }

        public Builder setTag(String tag) {
            putParam("tag", tag);
            return this;
        }

        public Builder setMethod(String method) {
            withName(method);
            return this;
        }

        public Builder setMessage(String message) {
            withErrorMsg(message);
            return this;
        }

        public Builder setThrowable(Throwable throwable) {
            withThrowable(throwable);
            return this;
        }
    }
}
