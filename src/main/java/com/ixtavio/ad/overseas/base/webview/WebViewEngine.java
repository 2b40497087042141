/*
 * Thin wrapper around a WebPresenter, plus static helpers that style the host window. The
 * constructor creates a WebPresenterImpl only when both activity and config are non-null. Each
 * instance method forwards to that presenter and does nothing, or returns null, when none was
 * created. hideTitleBar must run before content is set; setWhiteStatusBar gives a light, partly
 * translucent status bar whose icon colour follows night mode.
 */
package com.ixtavio.ad.overseas.base.webview;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtavio.ad.overseas.base.webview.listener.WebViewKeyListener;
import com.ixtavio.ad.overseas.base.webview.presenter.WebPresenter;
import com.ixtavio.ad.overseas.base.webview.presenter.WebPresenterImpl;
import com.ixtavio.ad.overseas.base.webview.utils.ThemeUtils;

import logging.AcsLogger;

/**
 * Wraps the web page presenter and the window styling of the web container.
 */
public class WebViewEngine {

    private WebPresenter presenter;

    /**
     * With a null activity or config the presenter stays null, and every later call becomes a
     * no-op instead of throwing.
     */
    public WebViewEngine(Activity activity, WebViewConfig config) {
        if(activity != null && config != null){
            this.presenter = new WebPresenterImpl(activity, config);
        }
    }

    public static void setWhiteStatusBar(Activity activity) {
        try {
            if ((activity == null) || (activity.getWindow() == null)) {
                return;
            }
            Window window = activity.getWindow();
            // Stable fullscreen layout lets page content extend behind the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // This flag is needed for the status bar colour set next to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#F5EEEEEE"));
            // Dark status bar icons are used in day mode and light icons in night mode.
            setLightStatusBar(activity, !ThemeUtils.isNightMode(activity));
        } catch (Exception e) {
            AcsLogger.warn("WebViewEngine", "setWhiteStatusBar",e);
        }
    }

    /**
     * When dark is true the light-status-bar flag is set, which draws dark icons; the OR and
     * AND-NOT keep the other visibility bits, such as the fullscreen ones set earlier.
     */
    private static void setLightStatusBar(Activity activity, boolean dark) {
        if (activity != null) {
            try {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                int vis = window.getDecorView().getSystemUiVisibility();
                if (dark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                window.getDecorView().setSystemUiVisibility(vis);
            } catch (Exception e) {
                AcsLogger.warn("WebViewEngine", "",e);
            }
        }
    }

    /**
     * Must be called before the activity's content view is set, otherwise the framework rejects
     * the request.
     */
    public static void hideTitleBar(Activity activity) {
        if (activity != null){
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }


    public void resume() {
        if (presenter != null) {
            presenter.resume();
        }
    }

    public void destroy() {
        if (presenter != null) {
            presenter.destroy();
        }
    }

    public WebViewKeyListener getKeyListener() {
        if (presenter != null) {
            return presenter.getKeyListener();
        }
        return null;
    }

    public void pause() {
        if (presenter != null) {
            presenter.pause();
        }
    }

    public void loadUrl(String urlString) {
        // The URL is logged even when no presenter exists, in which case nothing is loaded.
        String printUrl = "null";
        if (urlString != null) {
            printUrl = urlString;
        }
        if (presenter != null) {
            presenter.loadUrl(urlString);
        }
        AcsLogger.debug("WebViewEngine", "showWebPageWithString url=" + printUrl);
    }
}
