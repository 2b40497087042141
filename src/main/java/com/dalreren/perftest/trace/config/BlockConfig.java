/*
 * Holds block-detection settings: a threshold in milliseconds, a switch that turns off stack
 * dumps, a method mapping name and an upload handler. The Builder keeps the threshold within a
 * fixed range. The upload handler falls back to a BlockUpload the first time it is requested.
 */
package com.dalreren.perftest.trace.config;

import com.dalreren.perftest.trace.bean.BlockIssue;
import com.dalreren.perftest.trace.upload.BlockUpload;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.config.BaseConfig;

import java.io.Serializable;

public final class BlockConfig extends BaseConfig implements Serializable {
    private int blockThresholdMs = 1000;

    private boolean closeDumpStack = false;

    private String methodMappingName;

    private IUpload<BlockIssue> issueIUpload;

    /**
     * The stored flag means "closed", so this returns its inverse. The default is false, so
     * dumping is allowed.
     */
    public boolean canDumpStack() {
        return !closeDumpStack;
    }

    public int getBlockThresholdMs() {
        return blockThresholdMs;
    }

    /**
     * If the Builder set no handler, the first call creates a BlockUpload and later calls return
     * that same one.
     */
    public IUpload<BlockIssue> getIssueIUpload() {
        if (issueIUpload==null) {
            issueIUpload = new BlockUpload();
        }
        return issueIUpload;
    }

    public String getMethodMappingName() {
        return methodMappingName;
    }

    /**
     * Prints only the threshold.
     */
    @Override
    public String toString() {
        return " \n# Config" +
                "\n* blockThresholdMs:\t" + blockThresholdMs;
    }

    public static final class Builder {
        private BlockConfig config;

        public Builder() {
            this.config = new BlockConfig();
        }

        public BlockConfig build() {
            return config;
        }

        /**
         * Any value below 100 or at least 5000 becomes 1000, so the stored value always lies in
         * 100 to 4999. Examples: 50 gives 1000, 100 gives 100, 4999 gives 4999 and 5000 gives
         * 1000.
         */
        public Builder setBlockThresholdMs(int blockThresholdMs) {
            int threshold = blockThresholdMs < 100 ? 1000 : blockThresholdMs;
            threshold = threshold >= 5000 ? 1000 : threshold;
            config.blockThresholdMs = threshold;
            return this;
        }

        public Builder setCloseDumpStack(boolean closeDumpStack) {
            config.closeDumpStack = closeDumpStack;
            return this;
        }

        public Builder setIssueIUpload(IUpload<BlockIssue> issueIUpload) {
            config.issueIUpload = issueIUpload;
            return this;
        }

        public Builder setMethodMappingName(String methodMappingName) {
            config.methodMappingName = methodMappingName;
            return this;
        }
    }
}
