package com.ixtavio.ad.overseas.base.webview;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;

/**
 * The ad's jump strategy that the web container hands its page's requests to (passed in the
 * intent, so it is Serializable): open an app page, a quick app, the market's download page, the
 * browser or an app's home page.
 */
public interface IAdStrategy extends Serializable {

    boolean launchAppPage(Activity activity, String uriString);

    void launchInstant(Activity activity, String pkgName, String uriString, String deeplink, String instantVersion, String sdkVersion);

    void launchMarketDLPage(Activity activity, String installPackage, String apkPath, String uriString, String extraInfo, String appName, String iconUrl, boolean jumpByDeeplink);

    void launchMarketDLPage(Activity activity, String installPackage, String apkPath, String uriString, String extraInfo, boolean jumpByDeeplink);

    String getInstantVer(Context context);

    boolean launchBrowserViewPage(Activity activity, String uriString);

    String getInstantSdkVer();

    boolean launchAppHomePage(Activity activity, String pkgName);
}
