// Stand-in for the account SDK's SignInAccount (com.heytap.usercenter.accountsdk.model, not served): the answer
// to a sign-in request; on this host nobody is signed in.
package com.heytap.usercenter.accountsdk.model;

public class SignInAccount {
    public boolean isLogin;
    public String resultCode;
    public String resultMsg;
}
