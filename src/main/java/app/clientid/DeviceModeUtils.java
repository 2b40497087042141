/*
 * Tells whether the device belongs to either of two brands and whether it runs in television UI
 * mode. Both brand names are decoded from Base64 once, when the class loads, and compared with
 * Build.BRAND ignoring case.
 */
package app.clientid;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class DeviceModeUtils {
    public static final String firstBrand = CodecUtil.decodeBase64Utf8("T1BQTw==");
    public static final String secondBrand = CodecUtil.decodeBase64Utf8("T25lcGx1cw==");

    public static boolean isTvMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isFirstBrand() {
        return firstBrand.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isSecondBrand() {
        return secondBrand.equalsIgnoreCase(Build.BRAND);
    }

    /**
     * The brand is checked first, so the UiModeManager lookup runs only on devices of that brand.
     */
    public static boolean isFirstBrandTv(Context context) {
        return isFirstBrand() && isTvMode(context);
    }

    public static boolean isSecondBrandTv(Context context) {
        return isSecondBrand() && isTvMode(context);
    }
}
