/*
 * Platform WebChromeClient that logs console messages and page titles and doubles a web database's
 * quota when it is exceeded.
 */
package webview.client;

import android.annotation.SuppressLint;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import logging.Logger2;

public class SysWebChromeClient extends WebChromeClient {

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The three parts are appended without separators between them.
        Logger2.v("SysWebChromeClient", "consoleMessage:" +
                "line=" + consoleMessage.lineNumber() +
                "sourseId=" + consoleMessage.sourceId() +
                "message=" + consoleMessage.message());
        // Returns the base result, so the message still takes the default handling after logging.
        return super.onConsoleMessage(consoleMessage);
    }

    @SuppressLint("NewApi")
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                        long currentQuota, long estimatedSize,
                                        long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the page's estimated size, for example 5 MB estimated gives a 10 MB quota.
        // currentQuota and totalUsedQuota are ignored.
        Logger2.v("SysWebChromeClient", "onExceededDatabaseQuota=url:" + url);
        // 增加数据库的大小
        quotaUpdater.updateQuota(estimatedSize * 2);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Logger2.v("SysWebChromeClient", "onReceivedTitle=title:" + title);
        super.onReceivedTitle(view, title);
    }
}
