package com.heytap.msp.sdk.common.utils;

import android.content.Context;
import android.os.Build;

import com.heytap.openid.sdk.HeytapIDSDK;

import java.util.Locale;

/**
 * Device ids, brand, region and account id the SDK sends with its requests and statistics.
 */
public class SdkUtil {
    public static String getOuid(Context context) {
        return HeytapIDSDK.getOUID(context);
    }

    public static String getGuid(Context context) {
        return HeytapIDSDK.getGUID(context);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** CN at home; abroad, the default locale's country. */
    public static String getRegion(boolean isOverseas) {
        if (!isOverseas) {
            return "CN";
        }
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() ? "CN" : country.toUpperCase(Locale.US);
    }

    /** No account is signed in here, so there is no SSO id. */
    public static String getSsoId() {
        return "";
    }
}
