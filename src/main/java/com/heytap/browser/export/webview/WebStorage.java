// Stand-in for com.heytap.browser.export.webview.WebStorage (the Heytap browser kernel SDK's export API, not served):
// the quota updater its web chrome clients hand on, over android.webkit.WebStorage.QuotaUpdater.
package com.heytap.browser.export.webview;

public class WebStorage {

    /** Takes the new storage quota, in bytes, for an origin. */
    public interface QuotaUpdater {
        void updateQuota(long quota);
    }
}
