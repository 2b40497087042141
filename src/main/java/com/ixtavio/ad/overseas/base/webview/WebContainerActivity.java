/*
 * Activity that hosts one web page. start packs the URL, JS signature, force-sign flag and ad
 * strategy into an intent; onCreate hands that intent to handleIntent. handleIntent builds a
 * WebViewEngine with a JsBridgeImpl in its JS interface map and loads the URL, or finishes when
 * the URL is empty or setup throws. The activity is also the callback for the bridge: launch
 * requests go to IAdStrategy and become no-ops, false or an empty string when no strategy was
 * passed. onNewIntent tears the engine down and rebuilds it from the new intent.
 */
package com.ixtavio.ad.overseas.base.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.ixtavio.ad.overseas.base.webview.js.JsBridgeHandler;
import com.ixtavio.ad.overseas.base.webview.js.JsBridgeImpl;
import com.ixtavio.ad.overseas.base.webview.listener.WebViewCallback;
import com.ixtavio.ad.overseas.base.webview.listener.WebViewKeyListener;
import com.ixtavio.ad.overseas.base.webview.listener.WebViewLauncherCallback;

import java.util.HashMap;
import java.util.Map;

import logging.AcsLogger;

/**
 * 承载网页的Activity，需通过intent方式启动并传入要加载的url等参数
 */

public class WebContainerActivity extends Activity implements WebViewCallback,WebViewLauncherCallback {
    private static final String TAG = "WebContainerActivity";
    /**
     * Stays null until initWebView succeeds, and is replaced by a new instance on each rebuild.
     */
    private WebViewEngine webViewEngine;
    /**
     * Taken from the engine; while null, key presses fall back to default Activity handling.
     */
    private WebViewKeyListener keyListener;
    private String jsSign;
    private String loadUrl;
    /**
     * Starts true and acts as the default when the intent carries no forceJsSign extra.
     */
    private boolean forceJsSign = true;
    private JsBridgeHandler jsBridge;
    private IAdStrategy adStrategy;
    /**
     * Guards initWebView so the engine is built once; reinitWebView clears it to allow a rebuild.
     */
    private boolean webViewInited = false;

    private void closeActivity() {
        finish();
    }
    /**
     * Each call overwrites all four fields from the intent. The strategy is read with
     * getSerializableExtra and cast, so a wrong type throws, is caught below, and closes the
     * activity.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            loadUrl = intent.getStringExtra("loadUrl");
            jsSign = intent.getStringExtra("jsSign");
            // Passing the current value as default means a missing extra keeps whatever was set
            // before, which is true on first launch.
            forceJsSign = intent.getBooleanExtra("forceJsSign", forceJsSign);
            adStrategy = (IAdStrategy) intent.getSerializableExtra("adStrategy");
            if (!TextUtils.isEmpty(loadUrl)) {
                initWebView();
                loadWebPage();
            } else {
                closeActivity();
            }
        } catch (Exception e) {
            AcsLogger.warn(TAG, "handleAction",e);
            closeActivity();
        }
    }

    /**
     * If initWebView failed and left no engine, the call throws and is only logged here, while
     * closeActivity has already been requested.
     */
    private void loadWebPage() {
        try {
            webViewEngine.loadUrl(loadUrl);
        } catch (Exception e) {
            AcsLogger.warn(TAG, "showWebView",e);
        }
    }

    /**
     * 启动网页容器
     *
     * @param context 上下文
     * @param forceJsSign 是否强制校验js签名
     * @param jsSign js签名
     * @param loadUrl 要加载的url
     * @param adStrategy 广告跳转策略
     */
    public static final void start(Context context,boolean forceJsSign,String jsSign,String loadUrl,IAdStrategy adStrategy) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start the container from a non-Activity context such
        // as the application context.
        Intent intent = new Intent(context, WebContainerActivity.class);
        intent.putExtra("forceJsSign", forceJsSign);
        intent.putExtra("jsSign", jsSign);
        intent.putExtra("loadUrl", loadUrl);
        intent.putExtra("adStrategy", adStrategy);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void onWebViewShow() {
        AcsLogger.debug(TAG, "onWebViewShow");

    }

    @Override
    public void onWebViewClose() {
        AcsLogger.debug(TAG, "onWebViewClose");
        closeActivity();
    }

    /**
     * Runs synchronously on the calling thread and reports false when no strategy was supplied.
     */
    @Override
    public boolean launchAppPage(String uriString) {
        if (adStrategy != null) {
            return adStrategy.launchAppPage(this, uriString);
        } else {
            return false;
        }
    }

    @Override
    public void launchInstant2(String pkgName, String uriString, String deeplink, String instantVersion, String sdkVersion) {
        // Posted to the UI thread because bridge calls can arrive on a non-UI thread; any
        // exception from the strategy is logged at debug level and swallowed.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (adStrategy != null) {
                        adStrategy.launchInstant(WebContainerActivity.this, pkgName, uriString, deeplink, instantVersion, sdkVersion);
                    }
                } catch (Exception e) {
                    AcsLogger.debug(TAG, "launchInstant fail", e);
                }
            }
        });
    }

    @Override
    public void launchMarketDLPage3(String installPackage, String apkPath, String uriString, String extraInfo, String appName, String iconUrl, boolean jumpByDeeplink) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (adStrategy != null) {
                        adStrategy.launchMarketDLPage(WebContainerActivity.this, installPackage, apkPath, uriString, extraInfo, appName, iconUrl, jumpByDeeplink);
                    }
                } catch (Exception e) {
                    AcsLogger.debug(TAG, "launchMarketDLPage fail",e);
                }
            }
        });
    }

    /**
     * Uses the application context rather than the activity, and returns an empty string without a
     * strategy.
     */
    @Override
    public String getInstantVer() {
        if (adStrategy != null) {
            return adStrategy.getInstantVer(getApplicationContext());
        }
        return "";
    }

    @Override
    public boolean launchBrowserViewPage(String uriString) {
        if (adStrategy != null) {
            return adStrategy.launchBrowserViewPage(this, uriString);
        } else {
            return false;
        }
    }

    @Override
    public String getInstantSdkVer() {
        if (adStrategy != null) {
            return adStrategy.getInstantSdkVer();
        } else {
            return "";
        }
    }

    @Override
    public void pauseWebView() {
        if (webViewEngine != null) {
            try {
                webViewEngine.pause();
            } catch (Exception e) {
                AcsLogger.debug(TAG,"",e);
            }
        }
    }

    @Override
    public boolean isForceJsSign() {
        return forceJsSign;
    }

    @Override
    public boolean launchAppHomePage(String pkgName) {
        if (adStrategy != null) {
            return adStrategy.launchAppHomePage(this, pkgName);
        }
        return false;
    }

    @Override
    public String getJsSign() {
        return jsSign;
    }

    @Override
    public void launchMarketDLPage2(String installPackage, String apkPath, String uriString, String extraInfo, boolean jumpByDeeplink) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (adStrategy != null) {
                        adStrategy.launchMarketDLPage(WebContainerActivity.this, installPackage, apkPath, uriString, extraInfo, jumpByDeeplink);
                    }
                } catch (Exception e) {
                    AcsLogger.debug(TAG, "launchMarketDLPage fail",e);
                }
            }
        });
    }

    /**
     * Destroys the engine but keeps the field set; reinitWebView and initWebView replace it
     * afterwards.
     */
    public void releaseWebView() {
        if (webViewEngine != null) {
            try {
                webViewEngine.destroy();
            } catch (Exception e) {
                AcsLogger.debug(TAG,"",e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcsLogger.debug(TAG, "onCreate");
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        AcsLogger.debug(TAG, "onDestroy");
        AcsLogger.debug(TAG, "closeWebWidget");
        if (webViewEngine != null) {
            webViewEngine.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AcsLogger.debug(TAG, "onKeyDown");
        if (keyListener != null) {
            return keyListener.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AcsLogger.debug(TAG, "onNewIntent");
        // Storing the new intent makes later getIntent calls return it instead of the launch
        // intent.
        this.setIntent(intent);
        reinitWebView(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AcsLogger.debug(TAG, "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AcsLogger.debug(TAG, "onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        AcsLogger.debug(TAG, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        AcsLogger.debug(TAG, "onStop");
    }

    /**
     * Acts only when an engine already exists, so a new intent arriving before the first
     * successful setup is not handled. Clearing webViewInited lets handleIntent build a fresh
     * engine for the new URL.
     */
    public void reinitWebView(Intent intent) {
        AcsLogger.debug(TAG, "reInitWebView");
        if (webViewEngine != null) {
            webViewEngine.pause();
            releaseWebView();
            webViewInited = false;
            handleIntent(intent);
        }
    }

    public void initWebView() {
        if (!webViewInited) {
            try {
                // The title bar is requested off only on first setup, since requestWindowFeature
                // has to run before content is added and a rebuild happens after that.
                if (webViewEngine == null) {
                    WebViewEngine.hideTitleBar(this);
                }
                WebViewEngine.setWhiteStatusBar(this);
                jsBridge = new JsBridgeImpl(this, this);
                Map<String, Object> extraJsInterface = new HashMap<>();
                // The bridge is placed in the config's JS interface map under this key, with the
                // activity serving as both its web view callback and its launcher callback.
                extraJsInterface.put("ixtedor", jsBridge);
                WebViewConfig config = new WebViewConfig.WebViewConfigBuilder()
                        .setCallback(this)
                        .setJsInterfaces(extraJsInterface)
                        .build();
                webViewEngine = new WebViewEngine(this, config);
                // Read after the engine exists so onKeyDown can delegate; it may still be null if
                // the engine has no presenter.
                keyListener = webViewEngine.getKeyListener();
                webViewInited = true;
            } catch (Exception e) {
                AcsLogger.warn(TAG, "initWebView",e);
                closeActivity();
            }
        }
    }
}
