/*
 * Holds one stats event as public final fields copied from a mutable Builder. Callers chain the
 * Builder's setters, each of which returns the same builder, and then build() copies every field
 * into a new event. Fields that were never set stay null, or 0 for eventId.
 */
package obus;

import org.json.JSONObject;

import api.AdContent;

/**
 * One event of the ad SDK's OBus stats (ObusReporter): its id and name, the ad, an extra json and,
 * for feedback, the chosen blocking tag and feedback code.
 */
public class ObusEvent {

    public final int eventId;
    public final String eventName;
    public final AdContent ad;
    public final JSONObject extra;
    public final String blockingTagId;
    public final String blockingTagName;
    public final String feedbackCode;

    /**
     * The builder's fields are read once here, so later changes to the builder do not reach this
     * event. The ad and extra objects are the same references, though, not copies.
     */
    public ObusEvent(Builder builder) {
        this.eventId = builder.eventId;
        this.eventName = builder.eventName;
        this.ad = builder.ad;
        this.extra = builder.extra;
        this.blockingTagId = builder.blockingTagId;
        this.blockingTagName = builder.blockingTagName;
        this.feedbackCode = builder.feedbackCode;
    }

    @Override
    public String toString() {
        // A null ad prints as "-", and any other ad prints only its id; extra prints through
        // JSONObject's own toString.
        return "ObusEvent{eventId=" + eventId + ", eventName=" + eventName
                + ", ad=" + (ad == null ? "-" : ad.getId()) + ", extra=" + extra
                + ", blockingTagId=" + blockingTagId + ", blockingTagName=" + blockingTagName
                + ", feedbackCode=" + feedbackCode + "}";
    }

    /**
     * The fields are public as well as set by the chained setters, so either way can fill the
     * event before build().
     */
    public static class Builder {
        public int eventId;
        public String eventName;
        public AdContent ad;
        public JSONObject extra;
        public String blockingTagId;
        public String blockingTagName;
        public String feedbackCode;

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setAd(AdContent ad) {
            this.ad = ad;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        public Builder setBlockingTagId(String blockingTagId) {
            this.blockingTagId = blockingTagId;
            return this;
        }

        public Builder setBlockingTagName(String blockingTagName) {
            this.blockingTagName = blockingTagName;
            return this;
        }

        public Builder setFeedbackCode(String feedbackCode) {
            this.feedbackCode = feedbackCode;
            return this;
        }

        /**
         * Each call makes a new event from the current fields, so one builder can produce several
         * events.
         */
        public ObusEvent build() {
            return new ObusEvent(this);
        }
    }
}
