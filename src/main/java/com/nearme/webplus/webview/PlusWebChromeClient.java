/*
 * Routes page callbacks from the web view to the host. When the page is marked safe, script
 * prompts become bridge messages, and the bridge's reply is returned to the page. Progress, title
 * and window-close are sent to the front end as bridge events. File-chooser requests store the
 * page's callback and raise an event asking the front end to open a chooser.
 */
package com.nearme.webplus.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import hybrid.HybridApp;

import bridge.JsBridge;

import util.JsBridgeUtil;

import fullscreen.FullScreenBridge;

public class PlusWebChromeClient extends WebChromeClient{
    private ValueCallback<Uri> mUploadMessage; // 上传的数据
    private ValueCallback<Uri[]> mUploadFilePaths; //上传的数据

    private JsBridge mJSBridge; // JS 交互类
    /**
     * Stays false until setIsSafeUrl is called; while it is false, every prompt is swallowed
     * without reaching a bridge.
     */
    private boolean mIsSafeUrl = false; //是否为安全域名

    private CustomViewCallback videoViewCallback;
    private FullScreenBridge fullScreenBridge;
    private HybridApp mHybridApp;

    public PlusWebChromeClient(HybridApp mHybridApp, JsBridge jsBridge) {
        this.mJSBridge = jsBridge;
    }

    public PlusWebChromeClient(HybridApp mHybridApp, JsBridge jsBridge, FullScreenBridge fullScreenBridge) {
        this(mHybridApp, jsBridge);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (videoViewCallback != null) {
            videoViewCallback.onCustomViewHidden();
            videoViewCallback = null;
        }
    }

    @Override
    public void onHideCustomView() {
        if(videoViewCallback != null) {
            videoViewCallback.onCustomViewHidden();
        }
    }

    /**
     * Returns true in every case, so the platform never shows its own prompt dialog. A view that
     * itself implements JsBridge answers before the bridge given to the constructor, and the reply
     * string is what the page's prompt call returns.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {
        if (!mIsSafeUrl) {
            return true;
        }
        if (view instanceof JsBridge) {
            String responseValue = ((JsBridge) view).handleMessage(message);
            result.confirm(responseValue);
        } else {
            if (mJSBridge != null) {
                String responseValue = mJSBridge.handleMessage(message);
                result.confirm(responseValue);
            }
        }
        //需要返回true 禁用
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The progress is the platform's 0 to 100 value, passed as the event's payload.
        JsBridgeUtil.sendEvent(null, "progress_changed", null, null, null, newProgress,
                null, true);

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        JsBridgeUtil.sendEvent(null, "receive_title", null, null, null, title,
                null, true);
    }

    /**
     * 设置是否为安全域名
     *
     * @param isSafeUrl
     */
    public void setIsSafeUrl(boolean isSafeUrl) {
        mIsSafeUrl = isSafeUrl;
    }

    public void setHybridApp(HybridApp hybridApp){
    }

    public void setJSBridge(JsBridge jsBridge) {
        this.mJSBridge = jsBridge;
    }

    private void notifyFileResult(Uri uri) {
        if (mUploadMessage != null) {
            if (uri == null) {
                mUploadMessage.onReceiveValue(null);
            } else {
                mUploadMessage.onReceiveValue(uri);
            }
            mUploadMessage = null;
        } else if (mUploadFilePaths != null) {
            if (uri == null) {
                mUploadFilePaths.onReceiveValue(null);
            } else {
                mUploadFilePaths.onReceiveValue(new Uri[]{uri});
            }
            mUploadFilePaths = null;
        }

    }

    @Override
    public void onCloseWindow(WebView webView) {
        // The event carries the current safety flag.
        JsBridgeUtil.sendSimpleEvent(null, "close_page", mIsSafeUrl);
    }

    /**
     * These overloads serve the single-Uri callback style; each stores the callback in
     * mUploadMessage and raises the same event as onShowFileChooser.
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        mUploadMessage = uploadMsg;
        openFileChooser();
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
        mUploadMessage = uploadMsg;
        openFileChooser();
    }
    public void openFileChooser(ValueCallback<Uri> uploadMsg ) {
        mUploadMessage = uploadMsg;
        openFileChooser();
    }
    
    /**
     * Returning true tells the platform that the app handles the chooser, so the stored callback
     * has to receive a value later.
     */
    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        mUploadFilePaths = filePathCallback;
        openFileChooser();
        return true;
    }

   

    /**
     * 通知前端打开文件选择器
     */
    private void openFileChooser() {
        // Only raises the event; whatever handles open_filechooser on the front end is what shows
        // a chooser.
        JsBridgeUtil.sendEvent(null, "open_filechooser", new Object() {}, null, null, null, null, true);
    }
    

}
