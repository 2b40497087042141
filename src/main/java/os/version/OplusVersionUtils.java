/*
 * Reports whether the OS version read from OplusBuild is at least 22. Any Throwable while reading
 * it is logged and answered as false, so callers never see an exception.
 */
package os.version;

import com.oplus.os.OplusBuild;
import com.nearme.utils.LogUtils;

public class OplusVersionUtils {
    private static final int SUPPORT_MIN_OSVERSION = 22;

    public static synchronized boolean isValbeRenVersionSupported() {
        try {
            return OplusBuild.getOplusOSVERSION() >= SUPPORT_MIN_OSVERSION;
        } catch (Throwable ex) {
            LogUtils.error("VersionUtils", "Get OsVersion Exception : " + ex.toString());
            return false;
        }
    }

}
