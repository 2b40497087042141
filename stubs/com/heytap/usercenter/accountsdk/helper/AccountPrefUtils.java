// Stand-in for the account SDK's AccountPrefUtils (not served): the SDK's own preferences, kept in one
// SharedPreferences file; a user info is stored as its Gson JSON under its key.
package com.heytap.usercenter.accountsdk.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.platform.spacesdk.account.BasicUserInfo;

public final class AccountPrefUtils {
    private static final String PREFS = "usercenter_account_sdk";
    private static final String USER_INFO_PREFIX = "user_info_";
    private static final Gson GSON = new Gson();

    private AccountPrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The user info saved under key; null when none was saved or it can't be read back. */
    public static BasicUserInfo getUserInfo(Context context, String key) {
        String json = getString(context, USER_INFO_PREFIX + key);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, BasicUserInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static void saveUserInfo(Context context, String key, BasicUserInfo userInfo) {
        setString(context, USER_INFO_PREFIX + key, userInfo == null ? null : GSON.toJson(userInfo));
    }
}
