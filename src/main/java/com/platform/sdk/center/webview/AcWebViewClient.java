/*
 * Shows a progress dialog while a WebView page loads and removes it once loading ends or fails.
 * onPageStarted first checks the network. When the device is offline it reports a net error with
 * code 3, which goes through onReceiveNetError and dismisses the dialog. Otherwise it opens the
 * dialog only if loading display was enabled at construction. Every error callback and
 * onPageFinished close the single shared dialog, and onPageFinished also notifies the preload
 * statistic when one is available.
 */
package com.platform.sdk.center.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.pribemex.PreloadResStatistic;
import com.platform.sdk.center.R;
import com.platform.sdk.center.sdk.AcCenterAgent;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.bizuws.view.BizUwsWebExtFragment;
import com.platform.usercenter.bizuws.view.BizUwsWebViewClient;
import com.platform.usercenter.tools.net.NetInfoHelper;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

import ui.dialog2.DialogBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * webViewClient  控制加载页
 *
 */
@Keep
public class AcWebViewClient extends BizUwsWebViewClient {
    /**
     * Fixed at construction; when false no dialog is ever created, and the dismiss calls in the
     * callbacks then do nothing.
     */
    private boolean mIsShowLoading;
    /**
     * The dialog currently on screen, written only by createLoadingDialog and cleared only by
     * dismissLoadingDialog.
     */
    private AlertDialog dialog;

    public AcWebViewClient(@NotNull BizUwsWebExtFragment webExtFragment, boolean isShowLoading) {
        super(webExtFragment);
        mIsShowLoading = isShowLoading;
    }

    @Override
    public void onPageStarted(@NotNull WebView webView, @NotNull String url, @Nullable Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        checkNetAndLoad(webView, url);
    }

    /**
     * The offline check comes before the loading flag, so no dialog appears while there is no
     * network.
     */
    private void checkNetAndLoad(WebView webView, String url) {
        if (!NetInfoHelper.isConnectNet(webView.getContext())) {
            onReceiveNetError(3, url);
        } else if (mIsShowLoading) {
            createLoadingDialog(webView);
        }
    }

    @Override
    public void onReceiveNetError(int errorCode, String requestUrl) {
        super.onReceiveNetError(errorCode, requestUrl);
        dismissLoadingDialog();
    }

    @Override
    public void onReceivedError(@NotNull WebView webView, int errorCode, @NotNull String description, @NotNull String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        dismissLoadingDialog();
    }

    @Override
    public void onReceivedSslError(@NotNull WebView webView, @NotNull SslErrorHandler sslErrorHandler,@NotNull SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        dismissLoadingDialog();
    }


    @Override
    public void onPageFinished(@NotNull WebView webView, @NotNull String s) {
        super.onPageFinished(webView, s);
        dismissLoadingDialog();
        // AcCenterAgent may return null here, so the statistic call is skipped in that case.
        PreloadResStatistic preloadResStatistic = AcCenterAgent.getPreloadResStatistic();
        if (preloadResStatistic != null) {
            preloadResStatistic.onPageFinished();
        }
    }

    private void createLoadingDialog(@NotNull WebView webView) {
        // Closes any earlier dialog first, so a repeated onPageStarted does not leave an old
        // dialog showing after its reference is overwritten.
        dismissLoadingDialog();
        dialog = new DialogBuilder(webView.getContext(), R.style.COUIAlertDialog_Progress).create();
        // The loading title is set only when UCRuntimeEnvironment.isRed is false.
        if (!UCRuntimeEnvironment.isRed) {
            dialog.setTitle(R.string.loading);
        }
        dialog.show();
    }

    /**
     * 取消加载框的显示
     */
    private void dismissLoadingDialog() {
        // The field is reset only when the dialog is still showing; a dialog closed some other way
        // stays referenced until the next create replaces it.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
