/*
 * Picks and runs the installer for this process: client apps get ClientInstaller and all others
 * HostCoreInstaller. Afterwards, client setups point native library loading at the share path.
 */
package com.heytap.browser.internal.installer;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.utils.FileUtils;
import com.heytap.browser.utils.ShareUtils;

import org.chromium.base.library_loader.NativeLibraries;

public class CoreInstallHelper {
    private static final int INSTALL_TYPE_CLIENT = 2;
    private static final int INSTALL_TYPE_HOST = 1;
    private static final String TAG = "CoreInstallHelper";

    public static void installCore(Context context) throws Exception {
        installCore(context, false);
    }

    /**
     * The flag requests a forced install. A host install only schedules work and returns, so
     * prepareLoad runs before the host files are copied. Client install errors are logged and
     * rethrown, which skips prepareLoad.
     */
    public static void installCore(Context context, boolean z) throws Exception {
        int i;
        if (canInstall(context)) {
            if (ShareUtils.isClientApp(context)) {
                i = 2;
            } else {
                i = 1;
            }
            ICoreInstaller installer = InstallerProvider.getInstaller(context, i);
            if (installer != null) {
                try {
                    installer.installCore(z);
                    prepareLoad(context);
                } catch (Exception e) {
                    Log.e(TAG, "installCore failed", e);
                    throw e;
                }
                Log.i(TAG, "installCore finished");
            }
        }
    }

    private static boolean canInstall(Context context) {
        return true;
    }

    private static void prepareLoad(Context context) {
        // The library path is switched only for client setups; otherwise these flags are left
        // untouched.
        if (ObSdk.isAllAsClient() || ShareUtils.isClientApp(context)) {
            NativeLibraries.sUseLibraryInSpecificPath = true;
            NativeLibraries.sLibraryInSpecificPath = FileUtils.getSharePath(context);
        }
    }

    static class InstallerProvider {
        InstallerProvider() {
        }

        /**
         * Type 1 gives a host installer and 2 a client one; any other value gives null, which
         * installCore treats as nothing to do.
         */
        static ICoreInstaller getInstaller(Context context, int i) {
            if (i == 1) {
                return new HostCoreInstaller(context);
            }
            if (i != 2) {
                return null;
            }
            return new ClientInstaller(context);
        }
    }
}
