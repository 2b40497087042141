// Stand-in for the account SDK's StatusCodeUtil (not served): the message of each sign-in result code its callers use.
package com.heytap.usercenter.accountsdk.utils;

public final class StatusCodeUtil {
    private StatusCodeUtil() {
    }

    public static String matchResultMsg(String code) {
        if (code == null) {
            return "unknown";
        }
        switch (code) {
            case "1000": return "success";
            case "1001": return "not signed in";
            case "1002": return "sign-in failed";
            case "1003": return "account request failed";
            case "2000": return "success (cached account)";
            case "2001": return "no network and no cached account";
            case "3040": return "token invalid";
            default: return "unknown code " + code;
        }
    }
}
