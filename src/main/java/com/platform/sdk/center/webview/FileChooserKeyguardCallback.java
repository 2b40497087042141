/*
 * Finishes a file chooser request that was paused for the keyguard. After unlock it reruns the
 * client's onShowFileChooser with the saved arguments; on failure it answers the page with null,
 * so the WebView stops waiting for a result.
 */
package com.platform.sdk.center.webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.platform.sdk.center.utils.AcKeyguardUtils;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * 解锁成功后重新打开文件选择，失败时返回空结果
 */
public class FileChooserKeyguardCallback implements AcKeyguardUtils.KeyguardDismissCallback {
    public final WebView webView;
    public final ValueCallback fileCallback;
    public final WebChromeClient.FileChooserParams fileChooserParams;
    public final AcWebViewChromeClient  client;

    public FileChooserKeyguardCallback(AcWebViewChromeClient chromeClient, WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.client = chromeClient;
        this.webView = webView;
        this.fileCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
    }

    @Override
    public void onDismissFailed() {
        // Null reports that no file was chosen.
        fileCallback.onReceiveValue(null);
        UCLogUtil.i("VipWebViewChromeClient", "requestDismissKeyguard DismissCancelled");
    }

    @Override
    public void onDismissSucceeded() {

        // If the keyguard is locked again by now, the request is paused once more.
        client.onShowFileChooser(webView, fileCallback, fileChooserParams);
        UCLogUtil.i("VipWebViewChromeClient", "requestDismissKeyguard DismissSucceeded");
    }
}
