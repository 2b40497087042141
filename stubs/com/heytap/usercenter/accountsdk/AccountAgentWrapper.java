// Stand-in for the account SDK's AccountAgentWrapper (com.heytap.usercenter.accountsdk, not served): the base of
// the per-brand account agents; sign-in is asked of AccountAgent's stand-in, so nobody is signed in.
package com.heytap.usercenter.accountsdk;

import android.content.Context;

public abstract class AccountAgentWrapper {
    public abstract boolean isSingleUserVersion(Context context);

    public abstract boolean isVersionUpV320(Context context);

    public abstract AccountResult getAccountResult(Context context, String requestPackageName);

    /** Signed in when the account app holds a token for the package. */
    public boolean isLogin(Context context, String requestPackageName) {
        return AccountAgent.getToken(context, requestPackageName) != null;
    }
}
