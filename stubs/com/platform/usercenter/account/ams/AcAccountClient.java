// Stand-in for the account SDK's per-app client (not served): keeps the account environment it is switched to.
package com.platform.usercenter.account.ams;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;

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

    /** The signed-in account's id: no account is signed in, so the answer is "not auth". */
    public AcApiResponse<String> getId() {
        return new AcApiResponse<>(ResponseEnum.ERROR_NOT_AUTH.getCode(), ResponseEnum.ERROR_NOT_AUTH.getRemark());
    }

    /** Delivers the signed-in account's token: no account is signed in, so the answer is "not auth". */
    public void getAccountTokenAsync(AcCallback<AcApiResponse<AcAccountToken>> callback) {
        callback.call(new AcApiResponse<>(ResponseEnum.ERROR_NOT_AUTH.getCode(), ResponseEnum.ERROR_NOT_AUTH.getRemark()));
    }
}
