package com.heytap.webview.extension.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.utils.UriUtil;

/**
 * Stands in for the web extension SDK's WebExtFragment: the fragment a web page is shown in; the
 * router names it by class (RouterData) and the host activity keeps a stack of them
 * (IFragmentHostInterface). Built by its Builder, it carries the page's uri and extra bundle in
 * its arguments; back goes through the page's own history first. A style subclass builds its views
 * in onCreateView(container, state, receiver) and hands them to the ViewReceiver; a network uri is
 * then loaded in the received WebView and page titles reach onReceivedTitle.
 */
public class WebExtFragment extends Fragment implements IJsApiFragmentInterface {
    public static final String KEY_URI = "$webext_uri";
    public static final String KEY_EXT_BUNDLE = "$webext_ext_bundle";
    private static final String KEY_WEBVIEW_STATE = "$webext_webview_state";

    protected WebView webView;
    protected ViewGroup statusLayer;
    private boolean webViewSaveInstanceState = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewReceiver receiver = new ViewReceiver();
        onCreateView(container, savedInstanceState, receiver);
        webView = receiver.webView != null ? receiver.webView : new WebView(requireContext());
        statusLayer = receiver.statusLayer;
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                WebExtFragment.this.onReceivedTitle(title);
            }
        });
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY_WEBVIEW_STATE);
        if (state != null) {
            webView.restoreState(state);
        } else {
            Bundle args = getArguments();
            Uri uri = args == null ? null : args.getParcelable(KEY_URI);
            if (uri != null && UriUtil.INSTANCE.isNetworkUri(uri)) {
                webView.loadUrl(uri.toString());
            }
        }
        return receiver.root != null ? receiver.root : webView;
    }

    /** A style builds its views here and gives them to the receiver; by default the page fills the fragment. */
    public void onCreateView(ViewGroup container, Bundle savedInstanceState, ViewReceiver receiver) {
    }

    /** The page's title as the WebView reports it. */
    public void onReceivedTitle(String title) {
    }

    /** The page's WebView when it is of the given class, else null. */
    public <T extends View> T getWebView(Class<T> cls) {
        return cls.isInstance(webView) ? cls.cast(webView) : null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webViewSaveInstanceState && webView != null) {
            Bundle state = new Bundle();
            webView.saveState(state);
            outState.putBundle(KEY_WEBVIEW_STATE, state);
        }
    }

    /** Steps back in the page's history; false when there is no earlier page. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Whether the page's WebView state is saved with the fragment's. */
    public void setWebViewSaveInstanceState(boolean save) {
        webViewSaveInstanceState = save;
    }

    public boolean getWebViewSaveInstanceState() {
        return webViewSaveInstanceState;
    }

    public static class Builder {
        private Uri uri = Uri.EMPTY;
        private final Bundle extras = new Bundle();

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder addBundle(Bundle bundle) {
            if (bundle != null) {
                extras.putAll(bundle);
            }
            return this;
        }

        /** Makes a fragment of the given class with the uri and extras as its arguments. */
        public WebExtFragment build(Context context, Class<? extends WebExtFragment> cls) {
            try {
                WebExtFragment fragment = cls.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putParcelable(KEY_URI, uri);
                args.putBundle(KEY_EXT_BUNDLE, extras);
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + cls.getName(), e);
            }
        }
    }
}
