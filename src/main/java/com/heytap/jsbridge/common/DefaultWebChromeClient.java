/*
 * Handles three WebView events for an Activity: HTML5 fullscreen views, JS prompts that carry
 * bridge calls, and file chooser requests. Fullscreen swaps the decor view's first child for a
 * black container and tracks the session in mCustomView and mCustomViewCallback; onShowCustomView
 * sets up those views lazily, so onHideCustomView does nothing until it has run. A prompt whose
 * message looks like a JSON object is executed synchronously on the BridgeWebView's bridge. The
 * chooser launches an intent for result, and the host Activity must forward that result to
 * onFileChooserCallback.
 */
package com.heytap.jsbridge.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.heytap.jsbridge.Bridge;
import com.heytap.jsbridge.Request;

public class DefaultWebChromeClient extends WebChromeClient {

    /**
     * Request code for startActivityForResult; the host must pass results carrying it to
     * onFileChooserCallback.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 61;

    private View mCustomView;
    private FrameLayout mDecorView;
    private ViewGroup mCustomViewContainer;
    private View mContentView;
    private CustomViewCallback mCustomViewCallback;
    private final Activity mActivity;
    /**
     * True: fullscreen also forces landscape and hiding forces portrait. False: only the
     * fullscreen flags and system bars are toggled.
     */
    private boolean mRotateScreenWhenShowCustomView = true;
    /**
     * Set only when a chooser was actually launched, and cleared after one result is delivered.
     */
    private ValueCallback<Uri[]> mFilePathCallback = null;

    public DefaultWebChromeClient(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Casts the decor view to FrameLayout and caches its first child as the page content;
     * mDecorView is set here too, so getCustomViewContainer relies on this running first.
     */
    private View getContentView() {
        if (mContentView == null) {
            mDecorView = (FrameLayout) mActivity.getWindow().getDecorView();
            mContentView = mDecorView.getChildAt(0);
        }
        return mContentView;
    }

    /**
     * Created once and added to the decor view, then reused for later fullscreen sessions.
     */
    private ViewGroup getCustomViewContainer() {
        if (mCustomViewContainer == null) {
            mCustomViewContainer = new FrameLayout(mActivity);
            mCustomViewContainer.setBackgroundColor(Color.BLACK);
            mDecorView.addView(mCustomViewContainer);
        }
        return mCustomViewContainer;
    }

    private Intent getShowChooserIntentOnLowerApi21(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return Intent.createChooser(intent, "Select File");
    }

    /**
     * Checks only the first and last characters, e.g. "{a}" passes; nothing is parsed.
     */
    private boolean isJsonObjectFormat(String value) {
        return value.startsWith("{") && value.endsWith("}");
    }

    /**
     * Does nothing until onShowCustomView has stored a callback.
     */
    public void exitFullScreen() {
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
        }
    }

    public boolean isRotateScreenWhenShowCustomView() {
        return mRotateScreenWhenShowCustomView;
    }

    /**
     * Other request codes are ignored. parseResult maps the activity result to a URI array, and
     * clearing the field means the WebView callback receives at most one value.
     */
    public void onFileChooserCallback(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, intent));
                mFilePathCallback = null;
            }
        }
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }

        // Reverses onShowCustomView: detaches and hides the custom view, hides the container,
        // restores and refocuses the page content, then undoes orientation or fullscreen according
        // to the same flag.
        mCustomView.setVisibility(View.GONE);
        mCustomViewContainer.removeView(mCustomView);
        mCustomView = null;
        mCustomViewContainer.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
        mContentView.setFocusableInTouchMode(true);
        mContentView.requestFocus();
        if (mRotateScreenWhenShowCustomView) {
            Utils.requestPortraitScreen(mActivity);
        } else {
            Utils.exitFullScreen(mActivity);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, final String url, String message, String defaultValue, JsPromptResult result) {
        // Only a non-empty message shaped like {...} counts as a bridge call; anything else gets
        // the default prompt handling.
        boolean isValueJsonObject = !TextUtils.isEmpty(message) && isJsonObjectFormat(message);
        boolean isPrompt = isValueJsonObject;
        if (isPrompt && view instanceof BridgeWebView) {
            Bridge bridge = ((BridgeWebView) view).getBridge();

            // The prompt message becomes the request body, and the page URL is recorded as its
            // origin for SafetyUrlChecker.checkDomainPermission(Request, PermissionInfo).
            Request request = new Request("callNative", message, null);
            request.setFrom(url);
            request.setTag("from_onJsPrompt");

            // The call runs synchronously and its serialized response becomes the prompt's return
            // value in JavaScript; returning true stops the default dialog.
            result.confirm(bridge.serializeResponse(bridge.newCall(request).execute()));
            return true;
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        //如果自定义视图不为null，说明当前已经是全屏状态
        if (mCustomView != null) {
            // A second show request while one is already fullscreen is refused by hiding the new
            // view at once.
            callback.onCustomViewHidden();
            return;
        }
        // getContentView runs first because it sets mDecorView, which getCustomViewContainer adds
        // the container to.
        getContentView().setVisibility(View.INVISIBLE);
        getCustomViewContainer().addView(view);
        mCustomView = view;
        mCustomViewCallback = callback;
        mCustomViewContainer.setVisibility(View.VISIBLE);
        if (mRotateScreenWhenShowCustomView) {
            Utils.requestLandscapeScreen(mActivity);
        } else {
            Utils.enterFullScreen(mActivity);
        }
    }

    /**
     * Returns false without launching when createIntent gives null or no activity resolves it;
     * context must be an Activity for the launch.
     */
    public boolean onShowDefaultChooser(Context context, FileChooserParams fileChooserParams, int requestCode){
        boolean isShowChooser;
        Intent intent = fileChooserParams.createIntent();

        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            isShowChooser = false;
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
            isShowChooser = true;
        }
        return isShowChooser;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is kept only when a chooser was started; on false it is not stored.
        boolean isShowChooser = onShowDefaultChooser(webView.getContext(), fileChooserParams, FILE_CHOOSER_REQUEST_CODE);
        if (isShowChooser) {
            mFilePathCallback = filePathCallback;
        }
        return isShowChooser;
    }

    public void setRotateScreenWhenShowCustomView(boolean rotateScreenWhenShowCustomView) {
        this.mRotateScreenWhenShowCustomView = rotateScreenWhenShowCustomView;
    }
}
