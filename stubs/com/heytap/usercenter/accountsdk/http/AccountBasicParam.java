// Stand-in for the account SDK's com.heytap.usercenter.accountsdk.http.AccountBasicParam (not served): the body of the
// basic-info request, the user's token and the time it was made.
package com.heytap.usercenter.accountsdk.http;

public class AccountBasicParam {
    public final String userToken;
    public final long timestamp;

    public AccountBasicParam(String token) {
        this.userToken = token;
        this.timestamp = System.currentTimeMillis();
    }
}
