/*
 * Wraps the platform WebView so that nothing loads once the view is destroyed. destroy clears the
 * loadable flag before tearing down, and loadUrl checks that flag, skips empty URLs and swallows
 * any exception the platform throws. A helper can put the device brand and an app tag in front of
 * the user agent.
 */
package com.nearme.webplus.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.nearme.common.util.DeviceUtil;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Puts the tag in front of the existing agent string, separated by a space; if the existing
     * string is empty, the tag alone becomes the agent.
     */
    private void setUserAgent(WebSettings webSetting) {
        if (webSetting == null) {
            return;
        }
        String ua = webSetting.getUserAgentString();
        String extraUa = DeviceUtil.getPhoneBrand() + " ThemeStore";
        if (TextUtils.isEmpty(ua)) {
            webSetting.setUserAgentString(extraUa);
        } else {
            webSetting.setUserAgentString(extraUa + " " + ua);
        }
    }
   
    /**
     * Starts true, and only destroy sets it false.
     */
    private boolean loadable = true;

    public boolean getLoadable() {
        return loadable;
    }

    @Override
    public void destroy() {
        // Cleared first so that any loadUrl arriving during or after teardown is ignored.
        loadable = false;
        try {
            clearCache(true);
            onPause();
            super.stopLoading();
            removeAllViews();
            super.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url) {
        //防止传入错误的url导致空指针
        if (loadable && !TextUtils.isEmpty(url)) {
            try {
                super.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
