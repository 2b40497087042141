/*
 * Builds a stat object for a failed web page: the nested Builder collects an event name and id as
 * params plus a message, URL and throwable, and build sets the fixed category and name before it
 * constructs the event from the builder.
 */
package event;

import stats.event.ObusStatObject;

/**
 * A failure to open a web page for an ad, reported through ErrorReporter like the SDK's other
 * technology events.
 */
public class WebErrorEvent extends ObusStatObject {

    public WebErrorEvent(Builder builder) {
        super(builder);
    }

    public static final class Builder extends ReportCallback {

        public Builder setEventName(String eventName) {
            putParam("eventName", eventName);
            return this;
        }

        public Builder setEventId(int eventId) {
            putParam("eventId", eventId);
            return this;
        }

        public Builder setMessage(String message) {
            withErrorMsg(message);
            return this;
        }

        public Builder setUrl(String url) {
            withUrl(url);
            return this;
        }

        public Builder setThrowable(Throwable throwable) {
            withThrowable(throwable);
            return this;
        }

        @Override
        public WebErrorEvent build() {
            // Category and name are set inside build, so every event built this way gets the same
            // pair without the caller naming them.
            withCategory("ca_sdk_technology");
            withName("ca_web_error");
            return new WebErrorEvent(this);
        }
    }
}
