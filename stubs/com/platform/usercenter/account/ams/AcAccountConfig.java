// Stand-in for the account SDK's init config (not served): holds the app id and key it is given.
package com.platform.usercenter.account.ams;

public class AcAccountConfig {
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
