// Stand-in for the web container SDK's account model handed to pages (fields as its callers set them).
package com.oplus.web.container.jsbridge.account.model;

public class AccountInfo {
    public boolean isLogin;
    public String accountName;
    public String ssoid;
    public String country;
    public String classifyByAge;
    public String boundEmail;
    public String avatarUrl;
    public String deviceId;
    public String boundPhone;
    public String secondaryToken;
}
