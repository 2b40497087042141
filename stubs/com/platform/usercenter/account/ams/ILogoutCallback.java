// Stand-in for the account SDK's logout callback (not served): told when the account signs out.
package com.platform.usercenter.account.ams;

public interface ILogoutCallback {
    void onLogout();
}
