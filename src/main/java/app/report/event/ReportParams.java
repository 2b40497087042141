/*
 * Carries one error report as a fixed pair of a code and an extra JSON object, filled in through
 * its Builder.
 */
package app.report.event;

import org.json.JSONObject;

/**
 * An error report of the feed SDK (ErrorReporter.report): a code and an extra json.
 */
public class ReportParams {

    public final int code;
    public final JSONObject extra;

    /**
     * Takes the builder's current values; an unset code is 0 and an unset extra is null, and the
     * JSONObject is shared, not copied.
     */
    public ReportParams(Builder builder) {
        this.code = builder.code;
        this.extra = builder.extra;
    }

    @Override
    public String toString() {
        // Prints the extra in JSONObject's own text form, or null when no extra was set.
        return "ReportParams{code=" + code + ", extra=" + extra + "}";
    }

    public static class Builder {
        public int code;
        public JSONObject extra;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        public ReportParams build() {
            return new ReportParams(this);
        }
    }
}
