/*
 * Exposes a platform WebStorage.QuotaUpdater as the exported QuotaUpdater interface.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.WebStorage;

public class QuotaUpdaterWrapper implements WebStorage.QuotaUpdater {

    private android.webkit.WebStorage.QuotaUpdater mSysUpdater;

    public QuotaUpdaterWrapper(android.webkit.WebStorage.QuotaUpdater sysUpdater) {
        mSysUpdater = sysUpdater;
    }

    @Override
    public void updateQuota(long quota) {
        mSysUpdater.updateQuota(quota);
    }
}
