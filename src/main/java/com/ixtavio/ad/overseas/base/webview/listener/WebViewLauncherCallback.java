package com.ixtavio.ad.overseas.base.webview.listener;

/**
 * What the page's JS bridge may ask of its host: the signature rule and the jumps (app page,
 * quick app, market download page, browser, app home page).
 */
public interface WebViewLauncherCallback {

    boolean isForceJsSign();

    String getJsSign();

    boolean launchAppPage(String uriString);

    void launchInstant2(String pkgName, String uriString, String deeplink, String instantVersion, String sdkVersion);

    void launchMarketDLPage2(String installPackage, String apkPath, String uriString, String extraInfo, boolean jumpByDeeplink);

    void launchMarketDLPage3(String installPackage, String apkPath, String uriString, String extraInfo, String appName, String iconUrl, boolean jumpByDeeplink);

    String getInstantVer();

    String getInstantSdkVer();

    boolean launchBrowserViewPage(String uriString);

    boolean launchAppHomePage(String pkgName);

    void pauseWebView();
}
