/*
 * Platform WebViewClient that forwards page start, page finish, errors, URL overrides and request
 * interception to a WebViewCallback, and answers SSL errors with a confirm dialog. The dialog's
 * theme and button colour follow dialogEnabled. The shown dialog is kept in sslErrorDialog until
 * it is dismissed, so setDialogEnabled can cancel it. Both shouldInterceptRequest overloads end in
 * the callback's interceptRequest and use the base response when it returns null.
 */
package webview.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;

import logging.Logger2;

import app.feed.util.FeedUtilities;

public class SysWebViewClient extends WebViewClient {

    private final WebViewCallback callback;
    /**
     * Assigned only after a dialog is shown and cleared by its dismiss listener.
     */
    private AlertDialog sslErrorDialog;
    private boolean dialogEnabled; //对话框是否使用黑夜模式显示

    /**
     * The callback is dereferenced unchecked in every forwarding method, so a null one fails at
     * the first page event.
     */
    public SysWebViewClient(WebViewCallback callback) {
        this.callback = callback;
    }

    /**
     * A null handler shows no dialog, so the SSL request is neither proceeded nor cancelled. Any
     * exception while building the dialog is logged and the SSL request is cancelled.
     */
    private void showSslErrorDialog(Context context, SslErrorHandler handler) {
        try {
            Activity activity = FeedUtilities.getActivity(context);
            if (handler != null) {
                int themeResid = dialogEnabled
                        ? android.R.style.Theme_Material_Dialog_Alert
                        : android.R.style.Theme_Material_Light_Dialog_Alert;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, themeResid);
                builder.setMessage("SSL证书验证错误，是否继续？");
                builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                // The dialog cannot be dismissed by back or outside touch, so the handler is
                // always resolved by one of the two buttons. A cancel from setDialogEnabled
                // cancels the handler.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        handler.cancel();
                    }
                });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // Colours are applied after show because AlertDialog.getButton returns null before
                // the dialog is shown. The null checks cover buttons that are still absent.
                int color = Color.parseColor(dialogEnabled ? "#4E77FD" : "#3D43EB");
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (button != null)
                    button.setTextColor(color);
                button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (button != null)
                    button.setTextColor(color);
                // Clears the field on any dismiss, whether from a button press or from the cancel
                // in setDialogEnabled.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        sslErrorDialog = null;
                    }
                });
                sslErrorDialog = dialog;
            }
        } catch (Exception err) {
            Logger2.warnWithThrowable("SysWebViewClient", "FeedWarn showSSLErrorAlertDialog", err);
            if (handler != null) {
                handler.cancel();
            }
        }
    }

    /**
     * Affects only dialogs built after this call. A dialog already on screen is cancelled rather
     * than rethemed.
     */
    public void setDialogEnabled(boolean enabled) {
        this.dialogEnabled = enabled;
        if (sslErrorDialog != null && sslErrorDialog.isShowing()) { //如果模式切换时对话框在显示，先取消
            sslErrorDialog.cancel();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger2.i("SysWebViewClient", "onPageFinished: url = " + url);
        callback.onPageFinished(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger2.i("SysWebViewClient", "onPageStarted: url = " + url);
        callback.onPageStarted(url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger2.w("SysWebViewClient", "FeedWarn onReceivedError: errorCode = "
                + errorCode + ", description = " + description
                + ", failingUrl = " + failingUrl);
        // The base method is not called, so the error reaches only the callback.
        callback.onReceivedError(errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Logger2.w("SysWebViewClient", "FeedWarn onReceivedSslError: error = " + error);
        // showSslErrorDialog resolves this context to an Activity to own the dialog.
        Context context = view.getContext();
        showSslErrorDialog(context, handler);
    }

    @Override
    public@Nullable WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A non-null response from the callback replaces the network load. Null falls through to
        // the base, which lets the WebView load normally.
        WebResourceResponse response = callback.interceptRequest(url);
        if (response != null) {
            return response;
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        Logger2.w("SysWebViewClient", "FeedWarn onUnhandledKeyEvent: event = " + event);
        super.onUnhandledKeyEvent(view, event);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True from the callback stops the WebView loading the URL. Otherwise the base decision
        // applies.
        if (callback.shouldOverrideUrl(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public@Nullable WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The request is reduced to its URL string and routed through the String overload, so both
        // overloads share one interception path. Only a null request or URL reaches the base
        // request overload.
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                return shouldInterceptRequest(view, uri.toString());
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
