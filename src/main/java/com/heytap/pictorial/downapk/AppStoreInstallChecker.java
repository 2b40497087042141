package com.heytap.pictorial.downapk;

import android.content.pm.PackageManager;

import com.heytap.pictorial.application.BaseApplication;

/**
 * Whether downloads may go through the app store: one of its packages (com.heytap.market,
 * com.oppo.market) is installed. The first check of a page reads the package manager; later
 * ones reuse the answer.
 */
public final class AppStoreInstallChecker {
    private static final AppStoreInstallChecker INSTANCE = new AppStoreInstallChecker();
    private static final String[] STORES = {"com.heytap.market", "com.oppo.market"};

    private Boolean allowed;

    private AppStoreInstallChecker() {
    }

    public static AppStoreInstallChecker getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isAllowedAppStoreAutoInstall(boolean recheck) {
        if (recheck || allowed == null) {
            allowed = false;
            PackageManager pm = BaseApplication.getApplication().getPackageManager();
            for (String store : STORES) {
                try {
                    pm.getPackageInfo(store, 0);
                    allowed = true;
                    break;
                } catch (PackageManager.NameNotFoundException ignored) {
                    // Not installed; try the next store.
                }
            }
        }
        return allowed;
    }
}
