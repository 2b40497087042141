// Stand-in for the account SDK's model AccountEntity (not served): the signed-in account as the account app reports it.
package com.heytap.usercenter.accountsdk.model;

public class AccountEntity {
    public String accountName;
    public String ssoid;
    public String authToken;
    public String deviceId;
}
