/*
 * Immutable settings made through Builder: an optional StatReporter and a timeout, each copied
 * once into final fields.
 */
package com.heytap.msp.opos.cmn.api.params;

public class LoadKitParams {
    public final StatReporter statReporter;

    public final long timeOut;

    private LoadKitParams(Builder builder) {
        this.statReporter = builder.statReporter;
        this.timeOut = builder.timeOut;
    }

    @Override
    public String toString() {
        return "LoadKitParams{" +
                "statReporter=" + statReporter +
                ", timeOut=" + timeOut +
                '}';
    }

    public static class Builder {
        /**
         * Stays null unless setStatReporter is called.
         */
        private StatReporter statReporter;

        /**
         * Builder has no setter for this field, so build() always copies 5000 into timeOut.
         */
        private long timeOut = 5000L;

        public Builder() {
        }

        public Builder setStatReporter(StatReporter statReporter) {
            this.statReporter = statReporter;
            return this;
        }

        public LoadKitParams build() {
            return new LoadKitParams(this);
        }
    }
}
