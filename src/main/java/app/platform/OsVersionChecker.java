/*
 * Throws UnSupportedOsVersionException when the reported OS version is below requiredVersion; an
 * equal version passes.
 */
package app.platform;

import com.oplus.os.OplusBuild;
import com.briberen.sysapi.utils.exception.UnSupportedOsVersionException;

public class OsVersionChecker {
    public static void checkOsVersion(int requiredVersion) throws UnSupportedOsVersionException {
        if (OplusBuild.getOplusOSVERSION() < requiredVersion) {
            throw new UnSupportedOsVersionException();
        }
    }
}
