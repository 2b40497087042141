// Stand-in for the OnePlus account SDK's AccountBean (not served): the signed-in OnePlus account's profile and token.
package com.oneplus.accountsdk.data.bean;

public class AccountBean {
    public String userId;
    public String openId;
    public String userName;
    public String token;
    public String avatar;
    public String email;
    public boolean emailVerified;
    public String mobile;
    public boolean mobileVerified;
    public String mobileCountry;
    public String country;
    public String auth;
    public boolean canModifyName;
    public int age;
    public long tokenValidTime;
    public long expireTime;
}
