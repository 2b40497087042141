/*
 * Holds frame-monitoring settings: a type code that defaults to 1 and an upload handler. If the
 * Builder set no handler, a FrameUpload is created on first request and reused afterwards.
 */
package com.dalreren.perftest.trace.config;

import com.dalreren.perftest.trace.bean.FrameIssue;
import com.dalreren.perftest.trace.upload.FrameUpload;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.config.BaseConfig;

public final class FrameConfig extends BaseConfig {

    private int type = 1;
    private IUpload<FrameIssue> issueIUpload;

    public IUpload<FrameIssue> getIssueIUpload() {
        if (issueIUpload==null) {
            issueIUpload = new FrameUpload();
        }
        return issueIUpload;
    }

    public int getType() {
        return type;
    }

    public static final class Builder {
        private FrameConfig config;

        public Builder() {
            config = new FrameConfig();
        }

        public FrameConfig build() {
            return config;
        }

        public Builder setIssueIUpload(IUpload<FrameIssue> issueIUpload) {
            config.issueIUpload = issueIUpload;
            return this;
        }

        /**
         * Stored as given, with no range check.
         */
        public Builder setType(int type) {
            config.type = type;
            return this;
        }
    }
}
