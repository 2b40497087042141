/*
 * Loads a URL into a WebView, and checks connectivity first only when the runtime flag sIsExp is
 * set or debug is enabled. In that mode a disconnected device gets no load, and the client's error
 * callback receives the device network status code instead.
 */
package com.platform.usercenter.bizuws.utils;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.uws.util.UwsNoNetworkUtil;
import com.platform.usercenter.uws.view.UwsCheckWebView;

import app.fennevex.FenneVexSetup;

public class BizUwsWebViewHelper {

    public static void checkAndLoadUrl(@NonNull WebView webView, String url, int duration,
                                       UwsCheckWebView.NetCheckWebViewClient webViewClient) {
        Context context = webView.getContext();
        // 外销版本或调试模式下先检查网络再加载
        if (UCRuntimeEnvironment.sIsExp || FenneVexSetup.isDebugEnabled()) {
            //首先判断上层项目是否连上网络
            if (UwsNoNetworkUtil.isConnectNet(context)) {
                webView.loadUrl(url);
            } else {
                // The code from BizUwsNetUtils is logged with its readable message and then passed
                // with the URL to onReceiveNetError, so the client can show its own no-network
                // state.
                int code = BizUwsNetUtils.getDeviceNetStatus(context);
                UCLogUtil.d("checkTimeout fail errorCode = " + code + " , msg = "
                        + UwsNoNetworkUtil.getNetStatusMessage(context, code));
                webViewClient.onReceiveNetError(code, url);
            }
        } else {
            webView.loadUrl(url);
        }
    }
}
