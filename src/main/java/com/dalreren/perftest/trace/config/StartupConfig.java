/*
 * Holds startup-measurement settings: a type code that defaults to 1, names for a home activity, a
 * launch activity and a service, and an upload handler. The three names stay null until the
 * Builder sets them. The handler falls back to a StartupUpload on first request.
 */
package com.dalreren.perftest.trace.config;

import com.dalreren.perftest.trace.bean.StartupIssue;
import com.dalreren.perftest.trace.upload.StartupUpload;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.config.BaseConfig;

public final class StartupConfig extends BaseConfig {
    private int type = 1;
    private String homeActivity;
    private String launchActivity;
    private String service;
    private IUpload<StartupIssue> issueIUpload;

    public String getHomeActivity() {
        return homeActivity;
    }

    /**
     * If no handler was set, the first call creates a StartupUpload and later calls return that
     * same instance.
     */
    public IUpload<StartupIssue> getIssueIUpload() {
        if (issueIUpload==null) {
            issueIUpload = new StartupUpload();
        }
        return issueIUpload;
    }

    public String getLaunchActivity() {
        return launchActivity;
    }

    public String getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    /**
     * Unset names print as "null"; the upload handler is left out.
     */
    @Override
    public String toString() {
        return " \n# Config" +
                "\n* type:\t" + type +
                "\n* homeActivity:\t" + homeActivity +
                "\n* launchActivity:\t" + launchActivity +
                "\n* service:\t" + service + "\n";
    }

    public final static class Builder {
        private StartupConfig config;

        public Builder() {
            config = new StartupConfig();
        }

        public StartupConfig build() {
            return config;
        }

        public Builder setHomeActivity(String homeActivity) {
            config.homeActivity = homeActivity;
            return this;
        }

        public Builder setIssueIUpload(IUpload<StartupIssue> issueIUpload) {
            config.issueIUpload = issueIUpload;
            return this;
        }

        public Builder setLaunchActivity(String launchActivity) {
            config.launchActivity = launchActivity;
            return this;
        }

        public Builder setService(String service) {
            config.service = service;
            return this;
        }

        public Builder setType(int type) {
            config.type = type;
            return this;
        }
    }
}
