/*
 * Holds only the upload handler for page issues. The Builder sets it, or a PageUpload is created
 * on the first get and reused after that.
 */
package com.dalreren.perftest.trace.config;

import com.dalreren.perftest.trace.bean.PageIssue;
import com.dalreren.perftest.trace.upload.PageUpload;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.config.BaseConfig;

public class PageConfig extends BaseConfig {

    private IUpload<PageIssue> issueIUpload;

    /**
     * The return type is raw IUpload, so callers lose the PageIssue type argument and their uses
     * become unchecked.
     */
    public IUpload getIssueIUpload() {
        if (issueIUpload==null) {
            issueIUpload = new PageUpload();
        }
        return issueIUpload;
    }

    public final static class Builder {
        private PageConfig config;

        public Builder() {
            this.config = new PageConfig();
        }

        public PageConfig build() {
            return config;
        }

        public Builder setIssueIUpload(IUpload<PageIssue> issueIUpload) {
            config.issueIUpload = issueIUpload;
            return this;
        }
    }
}
