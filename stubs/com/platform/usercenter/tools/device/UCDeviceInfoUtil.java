// Stand-in for com.platform.usercenter.tools.device.UCDeviceInfoUtil (account SDK helper, not served): device, network and locale facts.
package com.platform.usercenter.tools.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

import java.util.Locale;

public class UCDeviceInfoUtil {

    public static String getDeviceName(Context context) {
        return Build.MODEL;
    }

    @SuppressWarnings("deprecation")
    public static String getNetworkName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : info.getSubtypeName();
    }

    public static String getOperators(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null ? tm.getNetworkOperatorName() : "";
    }

    public static String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    public static boolean isRed(Context context) {
        return UCRuntimeEnvironment.isRed;
    }
}
