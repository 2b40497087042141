package com.heytap.jsbridge.common.api;

/**
 * The signed-in user a page asks for; empty when nobody is signed in.
 */
public class UserInfo {

    private String userName;
    private String avatar;
    private String ssoid;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }
}
