// Stand-in for the account SDK's init config (not served): holds the app id and key it is given,
// and how long a request may run (ms).
package com.platform.usercenter.account.ams;

public class AcAccountConfig {
    public static final long DEFAULT_REQ_TIMEOUT = 30_000L;

    private final String appId;
    private final String appKey;

    private AcAccountConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public static class Builder {
        private String appId = "";
        private String appKey = "";

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public AcAccountConfig create() {
            return new AcAccountConfig(this);
        }
    }
}
