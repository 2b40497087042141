// Stand-in for the account SDK's model SignInAccount (not served): the answer to a sign-in account request.
package com.heytap.usercenter.accountsdk.model;

import com.platform.spacesdk.account.BasicUserInfo;

public class SignInAccount {
    public boolean isLogin;
    public String resultCode;
    public String resultMsg;
    public String token;
    public String deviceId;
    public BasicUserInfo userInfo;
}
