// Stand-in for com.platform.usercenter.ac.env.AccountUrlProvider (account SDK environment, not served): the release environment, never the debug one.
package com.platform.usercenter.ac.env;

public class AccountUrlProvider {
    public static boolean isDebug() {
        return false;
    }
}
