/*
 * Routes WebChromeClient events from a WebView to its FenneVexFragment. Progress, title and icon
 * changes are forwarded directly. Console messages go to the global JS API listener and are also
 * matched against a CORS error text so the fragment can report cross-origin failures. Popup window
 * requests get a throwaway WebView whose first navigation is sent either to the opener WebView or
 * to an external activity. Fullscreen video is handed to a WebVideoController created on the first
 * show and reused after that.
 */
package com.heytap.fennevex.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import app.weblog.WebLog;
import app.fennevex.FenneVexSetup;

public class FenneVexChromeClient extends BaseWebChromeClient {
    private static final String TAG = "FenneVexChromeClient";

    @Nullable
    protected WebVideoController mVideo;

    private final FenneVexFragment mFragment;
    private final Pattern mPattern = Pattern.compile(
            "^Access to (.+) at (.+) from origin (.+) has been blocked by CORS policy: (.+)");

    public FenneVexChromeClient(@NotNull FenneVexFragment fragment) {
        super(fragment);
        mFragment = fragment;
    }

    /**
     * 可以通过重写该方法，实现自定义的WebView视频播放处理
     *
     * @param fragment {@link FenneVexFragment}
     * @param webView  {@link WebView}
     */
    public WebVideoController createWebVideoController(@NonNull FenneVexFragment fragment,
                                                       @NonNull WebView webView) {
        // Called once per client, on the first video show; an override may return any
        // WebVideoController.
        return new DefaultWebVideoController(fragment, webView);
    }

    /**
     * onBlankStartActivity:空白 url 启动 Activity
     *
     * @param webView webView
     * @param url     url
     */
    public boolean onBlankStartActivity(WebView webView, String url, WebView finalWebView) {
        // Clearing the component and selector leaves resolution to the action, data and browsable
        // category alone; the activity is started from the opener WebView's context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (finalWebView != null) {
            try {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                finalWebView.getContext().startActivity(intent);
                // Returns true only if startActivity did not throw; for example, a scheme that no
                // app handles raises an exception, which is logged, and the method returns false.
                return true;
            } catch (Exception e) {
                WebLog.error(TAG, "onBlankStartActivity failed!", e);
            }
        }
        return false;
    }

    @Override
    public boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage) {
        // Every message reaches the listener, whether or not it matches the CORS pattern.
        FenneVexSetup.getJsApiListener().output(consoleMessage);
        String msg = consoleMessage.message();
        if (!TextUtils.isEmpty(msg)) {
            try {
                Matcher matcher = mPattern.matcher(msg);
                // The pattern is anchored with ^, so only messages that begin with the CORS text
                // match; the fragment receives the origin, the target, the reason and the full
                // message, in that order.
                if (matcher.find()) {
                    mFragment.onFindCrossDomainIssue(
                            matcher.group(3),
                            matcher.group(2),
                            matcher.group(4),
                            msg
                    );
                }
            } catch (Exception e) {
                WebLog.warn(TAG, e);
            }
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // This WebView is not added to any layout here; it only catches the first URL the popup
        // tries to load.
        WebView newWebView = new WebView(view.getContext());
        newWebView.getSettings().setAllowContentAccess(false);
        newWebView.getSettings().setAllowFileAccess(false);
        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean parsed = TextUtils.isEmpty(url);
                if (parsed) {
                    // With an empty URL, false lets the popup WebView load it itself.
                    return false;
                }
                if (URLUtil.isNetworkUrl(url)) {
                    // An http or https target is loaded in the opener WebView, not in the popup,
                    // and the popup is then released.
                    onOpenNewWebView(view, url);
                    releasePopup(webView);
                    return true;
                } else {
                    boolean handled = onBlankStartActivity(webView, url, view);
                    if (handled) {
                        // The popup is released only when an activity took the URL; otherwise
                        // returning false leaves the popup to load it.
                        releasePopup(webView);
                    }
                    return handled;
                }
            }
        });
        // WebChromeClient passes a WebViewTransport in resultMsg.obj; sending the message hands
        // the new WebView to the page that asked for the window, and returning true reports that a
        // window was created.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }

    private static void releasePopup(final WebView popup) {
        // Destroying the popup is posted to the main looper rather than done directly, because
        // this runs inside the popup's own shouldOverrideUrlLoading callback.
        new Handler(Looper.getMainLooper()).post(popup::destroy);
    }

    @Override
    public void onHideCustomView() {
        if (mVideo != null) {
            mVideo.onHideCustomView();
        }
    }

    public void onOpenNewWebView(WebView view, String url) {
        // By default the popup's target replaces the page in the opener WebView; subclasses can
        // override this to open it elsewhere.
        view.loadUrl(url);
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int progress) {
        super.onProgressChanged(view, progress);
        mFragment.onProgressChanged(progress);
    }

    @Override
    public void onReceivedIcon(@NonNull WebView view, @Nullable Bitmap icon) {
        mFragment.onReceivedIcon(icon);
    }

    @Override
    public void onReceivedTitle(@NonNull WebView webView, @Nullable String title) {
        mFragment.onReceivedTitle(title);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Without a WebView the request is dropped and the callback is never told the view was
        // hidden.
        WebView webView = getFragment().getWebView(WebView.class);
        if (webView == null) {
            return;
        }
        if (mVideo == null) {
            mVideo = createWebVideoController(getFragment(), webView);
        }
        mVideo.onShowCustomView(view, callback);
    }
}
