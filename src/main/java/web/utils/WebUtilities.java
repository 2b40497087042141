/*
 * Web helpers backed by the Providers singleton: reading the night-mode state, opening deeplinks
 * with a listener-first then direct-launch fallback, and building a WebViewInjection only when the
 * download helper has a delegate.
 */
package web.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.web.web.js.cmn.DownloadExtraBean;

import java.util.HashMap;
import java.util.Map;

import app.ad.param.ShareController2;

import app.feed3.WebInjection;

import app.feed4.Providers;

import app.feed.util.ActionUtilities;

import app.feed.util.ClickInfo;

import injection.WebViewInjection;

import request.WebInjectionRequest;

import logging.Logger2;

public class WebUtilities {

    private static final String TAG = "WebUtilities";

    /**
     * Returns the dark-mode provider's night-mode flag.
     */
    public static boolean isEnabled(Context context) {
        return Providers.getInstance(context).getDarkModeProvider().isNightMode();
    }

    /**
     * 处理deeplink
     */
    public static boolean openDeeplink(Context context, String url, int type, String extra) {
        // A null context or an empty URL fails before any listener or launch is tried.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        String clickTraceId = DownloadExtraBean.parseClickTraceId(extra);
        // Starting at 3 makes the direct launch below run when no environment config exists. For
        // example, with a null env, res stays 3, a successful launch sets it to 1, and the method
        // returns true.
        int res = 3;
        ShareController2 env = Providers.getInstance(context).getEnvironmentConfig();
        if (env != null) {
            Map<String, String> map = new HashMap<>();
            // The trace id is only put in the map when the extra yields a non-empty value.
            if (!TextUtils.isEmpty(clickTraceId)) {
                map.put("clickTraceId", clickTraceId);
            }

            // Any result other than 3 from the listener skips the direct launch. For example, 2
            // returns false with no fallback.
            res = env.onShare(context, url, type, map);
            Logger2.info(TAG, "openDeeplink: listener openResult = " + res + ", url = " + url + " extra = " + map);
        }
        if (res == 3) {
            // 未被监听器处理时直接打开
            boolean result = ActionUtilities.startActivityForAction(context, url, new ClickInfo.ClickInfoBuilder().setTraceId(clickTraceId).build());
            if (result) {
                res = 1;
            } else {
                res = 2;
            }
        }
        Logger2.info(TAG, "openDeeplink: openResult = " + res + ", url = " + url + " extraParams = " + extra);
        // Only the value 1, from either the listener or a successful launch, counts as success.
        if (1 == res) {
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    public static WebInjection createWebInjection(Context context, WebInjectionRequest request) {
        WebInjection injection = null;
        // init() runs before the delegate check, so the check sees the helper after
        // initialization.
        Providers.getInstance(context).getDownloadHelper().init();
        // Without a delegate, the method returns null, as the Nullable annotation allows.
        if (Providers.getInstance(context).getDownloadHelper().getDelegate() != null) {
            WebViewInjection webViewInjection = new WebViewInjection(context);
            webViewInjection.setRequest(request);
            injection = webViewInjection;
        }
        Logger2.debug(TAG, "createWebInjection=" + injection);
        return injection;
    }
}
