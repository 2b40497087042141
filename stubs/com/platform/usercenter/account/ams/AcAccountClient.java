// Stand-in for the account SDK's per-app client (not served): keeps the account environment it is switched to.
package com.platform.usercenter.account.ams;

public class AcAccountClient {
    private final String appId;
    private volatile int env;
    private volatile Boolean isOpOverSea;

    AcAccountClient(String appId) {
        this.appId = appId;
    }

    public boolean switchEnv(int env, Boolean isOpOverSea) {
        this.env = env;
        this.isOpOverSea = isOpOverSea;
        return true;
    }
}
