// Stand-in for com.heytap.browser.export.webview.DownloadListener (the Heytap browser kernel SDK's export API, not
// served): told when the page starts a download, with what the download carries.
package com.heytap.browser.export.webview;

import com.heytap.browser.export.extension.DownloadInfo;

public interface DownloadListener {
    void onDownloadStart(DownloadInfo downloadInfo);
}
