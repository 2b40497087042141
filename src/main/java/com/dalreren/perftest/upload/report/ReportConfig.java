/*
 * Holds the settings for one report run: the listener to run and whether to run it through the
 * report service. ReportManager reads both fields directly.
 */
package com.dalreren.perftest.upload.report;

public final class ReportConfig {
    boolean isInProcess = false;
    IReportListener reportListener;

    private ReportConfig() {

    }

    public static class Builder {
        /**
         * build returns this same instance, so setters called after build still change the built
         * config.
         */
        private ReportConfig config = new ReportConfig();

        public Builder setReportListener(IReportListener reportListener) {
            config.reportListener = reportListener;
            return this;
        }

        public Builder setInProcess(boolean inProcess) {
            config.isInProcess = inProcess;
            return this;
        }

        public ReportConfig build() {
            return config;
        }
    }
}
