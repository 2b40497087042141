// Stand-in for com.oplus.os.OplusBuild (OS SDK build info, not served): reads the OS version from system properties; 0 when the OS does not set them.
package com.oplus.os;

import android.os.SystemProperties;

public class OplusBuild {

    public static int getOplusOSVERSION() {
        return SystemProperties.getInt("ro.build.version.oplus.osversion", 0);
    }

    public static class VERSION {
        public static final int SDK_VERSION = SystemProperties.getInt("ro.build.version.oplus.api", 0);
        public static final int SDK_SUB_VERSION = SystemProperties.getInt("ro.build.version.oplus.sub_api", 0);
    }
}
