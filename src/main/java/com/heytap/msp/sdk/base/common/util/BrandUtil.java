package com.heytap.msp.sdk.base.common.util;

import java.util.Locale;

/**
 * Device brand and region checks for the SDK.
 */
public class BrandUtil {
    /** Outside mainland China, by the region of the default locale. */
    public static boolean isOverseas() {
        String region = Locale.getDefault().getCountry();
        return !region.isEmpty() && !"CN".equalsIgnoreCase(region);
    }
}
