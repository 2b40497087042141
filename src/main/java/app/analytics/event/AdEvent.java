/*
 * Builds an ad-feedback statistics event: the nested builder gathers string parameters under the
 * short keys "ev", "tn" and "tid", and build() then sets the fixed category and event name before
 * wrapping the builder in an AdEvent.
 */
package app.analytics.event;

import stats.event.ObusStatObject;

public class AdEvent extends ObusStatObject {

    public AdEvent(AdEventBuilder builder) {
        super(builder);
    }

    public static final class AdEventBuilder extends ReportCallback {

        public AdEventBuilder setEvent(String eventEnd) {
            putParam("ev", eventEnd);
            return this;
        }

        public AdEventBuilder setTemplate(String template) {
            putParam("tn", template);
            return this;
        }

        public AdEventBuilder setTraceId(String traceId) {
            putParam("tid", traceId);
            return this;
        }

        @Override
        public AdEvent build() {
            // Category and name are set here, after any setter calls, so every AdEvent carries the
            // same pair whatever parameters were added.
            withCategory("ad_event");
            withName("ca_sdk_feedback");
            return new AdEvent(this);
        }
    }
}
