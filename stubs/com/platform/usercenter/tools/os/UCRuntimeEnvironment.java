// Stand-in for com.platform.usercenter.tools.os.UCRuntimeEnvironment (account SDK helper, not served): whether this build runs outside the home region.
package com.platform.usercenter.tools.os;

import android.content.Context;
import android.os.SystemProperties;

import java.util.Locale;

public class UCRuntimeEnvironment {
    public static volatile boolean sIsExp;
    public static volatile boolean isRed;

    public static void init(Context context) {
        String region = SystemProperties.get("persist.sys.oplus.region", Locale.getDefault().getCountry());
        sIsExp = !"CN".equalsIgnoreCase(region);
    }
}
