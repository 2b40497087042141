// Stand-in for com.oplus.web.container.webview.core.WebContainerFragment (the web container SDK, not served):
// a web view that loads the "url" argument; the SDK's JS bridge is not attached.
package com.oplus.web.container.webview.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class WebContainerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        String url = args == null ? null : args.getString(WebContainerBuilder.EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
