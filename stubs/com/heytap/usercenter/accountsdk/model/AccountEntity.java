// Stand-in for the account SDK's AccountEntity (com.heytap.usercenter.accountsdk.model, not served): a signed-in
// account's record; on this host nobody is signed in, so none is handed out.
package com.heytap.usercenter.accountsdk.model;

public class AccountEntity {
    public String authToken;
}
