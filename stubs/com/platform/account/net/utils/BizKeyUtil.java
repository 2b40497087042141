// Stand-in for the account SDK's com.platform.account.net.utils.BizKeyUtil (not served): the biz
// key is the app's manifest meta-data value under the given name ("" when absent).
package com.platform.account.net.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class BizKeyUtil {

    public static String getBizKey(Context context, String param) {
        if (context == null || TextUtils.isEmpty(param)) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(param);
                return value == null ? "" : String.valueOf(value);
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
