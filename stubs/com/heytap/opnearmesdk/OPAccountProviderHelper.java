// Stand-in for the OnePlus account SDK's OPAccountProviderHelper (token lookup of the system OnePlus account).
package com.heytap.opnearmesdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class OPAccountProviderHelper {
    private OPAccountProviderHelper() {
    }

    /** The token the system keeps for the OnePlus account under the caller's package; null when not signed in. */
    public static String getOPTokenForProvider(Context context, String pkgName) {
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType(OPConstants.OP_ACCOUNT_TYPE);
            if (accounts == null || accounts.length == 0) {
                return null;
            }
            return AccountManager.get(context).peekAuthToken(accounts[0], pkgName == null ? "" : pkgName);
        } catch (SecurityException e) {
            return null;
        }
    }
}
