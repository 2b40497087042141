package app.deviceimpl;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.device.DeviceInfoProvider;

/**
 * The device info the net layer uses when the app configures none: no device or push id, the
 * calling app's own package and the installed version of a named package.
 */
public class DefaultDeviceInfoProvider implements DeviceInfoProvider {

    @Override
    public String userDeviceID() {
        return null;
    }

    @Override
    public String pushId() {
        return null;
    }

    @Override
    public String fromPkg(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    /** Version code of package key (of the app itself when key is empty); 0 when not installed. */
    @Override
    public int fromPkgVersion(Context context, String key) {
        if (context == null) {
            return 0;
        }
        try {
            String pkg = key == null || key.isEmpty() ? context.getPackageName() : key;
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String instantVerson() {
        return "";
    }

    @Override
    public String extApp() {
        return "";
    }
}
