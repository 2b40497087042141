package com.heytap.opnearmesdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountResult;

/**
 * Reads the OnePlus account the system keeps (account type com.oneplus.account): its name and the
 * token stored for it; nothing when no such account is signed in.
 */
public final class OPAccountProviderHelper {
    private OPAccountProviderHelper() {
    }

    private static Account account(Context context) {
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType(OPConstants.OP_ACCOUNT_TYPE);
            return accounts == null || accounts.length == 0 ? null : accounts[0];
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The account's stored token (of the account type, as the wrappers ask for it); null when not signed in. */
    public static String getTokenForProvider(Context context, String pkgName) {
        Account account = account(context);
        return account == null ? null : AccountManager.get(context).peekAuthToken(account, OPConstants.OP_ACCOUNT_TYPE);
    }

    public static String getOPTokenForProvider(Context context, String pkgName) {
        return getTokenForProvider(context, pkgName);
    }

    public static String getNameForProvider(Context context, String pkgName) {
        Account account = account(context);
        return account == null ? null : account.name;
    }

    /** The system account keeps one name, which is also the HeyTap user name. */
    public static String getHeyTapUserNameForProvider(Context context, String pkgName) {
        return getNameForProvider(context, pkgName);
    }

    /** The signed-in account's name as an account result; null when nobody is signed in. */
    public static AccountResult getAccountResult(Context context, String pkgName) {
        Account account = account(context);
        if (account == null) {
            return null;
        }
        AccountResult result = new AccountResult();
        result.accountName = account.name;
        result.setCanJump2Bind(false);
        return result;
    }
}
