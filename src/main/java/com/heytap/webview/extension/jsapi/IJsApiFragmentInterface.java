package com.heytap.webview.extension.jsapi;

import androidx.fragment.app.FragmentActivity;

/**
 * Stands in for the web extension SDK's IJsApiFragmentInterface: the page a JS call or a url
 * change comes from; its activity is null once the page is detached.
 */
public interface IJsApiFragmentInterface {
    FragmentActivity getActivity();
}
