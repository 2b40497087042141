/*
 * Puts every page call except closeWebView behind allowed(). allowed() needs a launcher and, when
 * the launcher forces the JS signature, a successful verifySign first. An allowed call goes
 * straight to the launcher's matching method: launchInstant2, launchMarketDLPage2 and
 * launchMarketDLPage3 take the instant and market calls. A refused call does nothing and returns
 * false or an empty string. closeWebView skips the check and goes to the callback. The verified
 * flag is shared by all calls and is set only by verifySign.
 */
package com.ixtavio.ad.overseas.base.webview.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ixtavio.ad.overseas.base.webview.listener.WebViewCallback;
import com.ixtavio.ad.overseas.base.webview.listener.WebViewLauncherCallback;

import logging.AcsLogger;

/**
 * The page's JS interface. When the host forces the JS signature, the page must first present the
 * host's signature (verifySign); until then every jump is refused and versions read empty.
 */
public class JsBridgeImpl implements JsBridgeHandler {

    private static final String TAG = "JsBridgeImpl";

    private final WebViewCallback callback;
    private final WebViewLauncherCallback launcher;
    /**
     * Volatile because JavascriptInterface methods run on a thread the WebView owns rather than
     * the main thread. verifySign writes it and allowed() reads it.
     */
    private volatile boolean signVerified;

    public JsBridgeImpl(WebViewCallback callback, WebViewLauncherCallback launcher) {
        this.callback = callback;
        this.launcher = launcher;
    }

    /**
     * Without a launcher nothing is allowed, and with forceJsSign off every call passes. For
     * example, forceJsSign true with no verifySign yet gives false and a debug log.
     */
    private boolean allowed() {
        boolean ok = launcher != null && (!launcher.isForceJsSign() || signVerified);
        if (!ok) {
            AcsLogger.debug(TAG, "js call refused: signature not verified");
        }
        return ok;
    }

    @JavascriptInterface
    @Override
    public boolean verifySign(String sign) {
        if (launcher == null) {
            return false;
        }
        String expected = launcher.getJsSign();
        // Each call overwrites the flag, so a later wrong signature takes back an earlier success.
        // When the launcher gives an empty expected signature, nothing ever verifies.
        signVerified = !TextUtils.isEmpty(expected) && expected.equals(sign);
        return signVerified;
    }

    @JavascriptInterface
    @Override
    public boolean launchAppPage(String uriString) {
        // The && stops early, so a refused call never reaches the launcher and the page gets
        // false.
        return allowed() && launcher.launchAppPage(uriString);
    }

    @JavascriptInterface
    @Override
    public void launchInstant(String pkgName, String uriString, String deeplink, String instantVersion, String sdkVersion) {
        if (allowed()) {
            launcher.launchInstant2(pkgName, uriString, deeplink, instantVersion, sdkVersion);
        }
    }

    @JavascriptInterface
    @Override
    public void launchMarketDLPage(String installPackage, String apkPath, String uriString, String extraInfo, boolean jumpByDeeplink) {
        if (allowed()) {
            launcher.launchMarketDLPage2(installPackage, apkPath, uriString, extraInfo, jumpByDeeplink);
        }
    }

    @JavascriptInterface
    @Override
    public void launchMarketDLPage(String installPackage, String apkPath, String uriString, String extraInfo, String appName, String iconUrl, boolean jumpByDeeplink) {
        if (allowed()) {
            launcher.launchMarketDLPage3(installPackage, apkPath, uriString, extraInfo, appName, iconUrl, jumpByDeeplink);
        }
    }

    @JavascriptInterface
    @Override
    public String getInstantVer() {
        // A refused read gives the page an empty string, not null.
        return allowed() ? launcher.getInstantVer() : "";
    }

    @JavascriptInterface
    @Override
    public String getInstantSdkVer() {
        return allowed() ? launcher.getInstantSdkVer() : "";
    }

    @JavascriptInterface
    @Override
    public boolean launchBrowserViewPage(String uriString) {
        return allowed() && launcher.launchBrowserViewPage(uriString);
    }

    @JavascriptInterface
    @Override
    public boolean launchAppHomePage(String pkgName) {
        return allowed() && launcher.launchAppHomePage(pkgName);
    }

    @JavascriptInterface
    @Override
    public void closeWebView() {
        // This call is not checked by allowed(), so an unverified page can still ask to close
        // itself. Without a callback it does nothing.
        if (callback != null) {
            callback.onWebViewClose();
        }
    }
}
