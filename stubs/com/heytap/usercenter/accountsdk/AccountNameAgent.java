// Stand-in for the account SDK's AccountNameAgent (not served): the account app's local account store is not
// present, so there is no stored account to read.
package com.heytap.usercenter.accountsdk;

import android.content.Context;

public final class AccountNameAgent {
    private AccountNameAgent() {
    }

    /** The stored account's result; null, no account app stores one here. */
    public static AccountResult queryFromDB(Context context) {
        return null;
    }
}
