// Stand-in for the account SDK's com.platform.account.net.utils.AccountNetConfig (not served): the
// sign key and the manifest meta-data name of the biz key, as the host sets them (empty until set).
package com.platform.account.net.utils;

public class AccountNetConfig {
    private static volatile String signKey = "";
    private static volatile String bizKeyParam = "";

    public static String getSignKey() {
        return signKey;
    }

    public static void setSignKey(String key) {
        signKey = key == null ? "" : key;
    }

    public static String getBizKeyParam() {
        return bizKeyParam;
    }

    public static void setBizKeyParam(String param) {
        bizKeyParam = param == null ? "" : param;
    }
}
