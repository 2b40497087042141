package com.heytap.webview.extension.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the web extension SDK's WebExtFragment: the fragment a web page is shown in; the
 * router names it by class (RouterData) and the host activity keeps a stack of them
 * (IFragmentHostInterface). Built by its Builder, it carries the page's uri and extra bundle in
 * its arguments; back goes through the page's own history first.
 */
public class WebExtFragment extends Fragment {
    public static final String KEY_URI = "$webext_uri";
    public static final String KEY_EXT_BUNDLE = "$webext_ext_bundle";

    protected WebView webView;
    private boolean webViewSaveInstanceState = true;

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
