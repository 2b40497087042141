package com.ixtavio.ad.overseas.base.webview.js;

/**
 * What the web container's page may call through its JS interface: sign in with the page's
 * signature, then ask for jumps, versions or closing the page.
 */
public interface JsBridgeHandler {

    boolean verifySign(String sign);

    boolean launchAppPage(String uriString);

    void launchInstant(String pkgName, String uriString, String deeplink, String instantVersion, String sdkVersion);

    void launchMarketDLPage(String installPackage, String apkPath, String uriString, String extraInfo, boolean jumpByDeeplink);

    void launchMarketDLPage(String installPackage, String apkPath, String uriString, String extraInfo, String appName, String iconUrl, boolean jumpByDeeplink);

    String getInstantVer();

    String getInstantSdkVer();

    boolean launchBrowserViewPage(String uriString);

    boolean launchAppHomePage(String pkgName);

    void closeWebView();
}
