/*
 * Holds stack-sampling settings: an enable switch that defaults to off, a delay of 500, an
 * interval of 1000, a depth of -1 and an upload handler. The handler falls back to a StackUpload
 * on first request. Builder setters store their values without any range check.
 */
package com.dalreren.perftest.trace.config;

import com.dalreren.perftest.trace.bean.StackIssue;
import com.dalreren.perftest.trace.upload.StackUpload;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.config.BaseConfig;

import java.io.Serializable;

public final class StackConfig extends BaseConfig implements Serializable {

    private boolean enableStackTrace = false;
    private int stackTraceDelay = 500;
    private int stackTraceInterval = 1000;
    private int stackTraceDepth = -1;
    private IUpload<StackIssue> issueIUpload;

    /**
     * Reports the switch set by Builder.setStackTrace; the method and the field share a name.
     */
    public boolean enableStackTrace() {
        return enableStackTrace;
    }

    public IUpload<StackIssue> getIssueIUpload() {
        if (issueIUpload==null) {
            issueIUpload = new StackUpload();
        }
        return issueIUpload;
    }

    public int getStackTraceDelay() {
        return stackTraceDelay;
    }

    public int getStackTraceDepth() {
        return stackTraceDepth;
    }

    public int getStackTraceInterval() {
        return stackTraceInterval;
    }

    /**
     * Lists the switch and the three numeric settings but not the upload handler.
     */
    @Override
    public String toString() {
        return " \n# StackConfig" +
                "\n* enableStackTrace:\t" + enableStackTrace +
                "\n* stackTraceDelay:\t" + stackTraceDelay +
                "\n* stackTraceInterval:\t" + stackTraceInterval +
                "\n* stackTraceDepth:\t" + stackTraceDepth + "\n";
    }

    public final static class Builder {
        private StackConfig config;

        public Builder() {
            config = new StackConfig();
        }

        public StackConfig build() {
            return config;
        }

        public Builder setIssueIUpload(IUpload<StackIssue> issueIUpload) {
            config.issueIUpload = issueIUpload;
            return this;
        }

        /**
         * This is the only way to turn stack sampling on, because the field starts false.
         */
        public Builder setStackTrace(boolean enable) {
            config.enableStackTrace = enable;
            return this;
        }

        public Builder setStackTraceDelay(int stackTraceDelay) {
            config.stackTraceDelay = stackTraceDelay;
            return this;
        }

        public Builder setStackTraceDepth(int stackTraceDepth) {
            config.stackTraceDepth = stackTraceDepth;
            return this;
        }

        public Builder setStackTraceInterval(int stackTraceInterval) {
            config.stackTraceInterval = stackTraceInterval;
            return this;
        }
    }
}
