/*
 * Robolectric test of the ad web container opened through its static start method. The intent
 * start() sends is captured from the application, and the activity is built from it. The web view
 * is then read as the content root's first child, so its shadow can report the loaded URL and the
 * JavaScript interface registered as "ixtedor". The test checks the bridge's signature check and
 * back handling.
 */
package com.ixtavio.ad.overseas.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixtavio.ad.overseas.base.webview.js.JsBridgeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebContainerActivityTest {

    @Test
    public void startLoadsTheUrlWithTheSignedBridgeAndBackClosesThePage() {
        WebContainerActivity.start(RuntimeEnvironment.getApplication(), true, "sig-1", "https://example.com/ad", null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebContainerActivity activity = Robolectric.buildActivity(WebContainerActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The web view is the first child of android.R.id.content.
        WebView webView = (WebView) content.getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://example.com/ad", shadow.getLastLoadedUrl());

        // The forced signature: the page's bridge answers nothing until it presents the host's sign.
        JsBridgeHandler bridge = (JsBridgeHandler) shadow.getJavascriptInterface("ixtedor");
        // Any sign other than the one given to start() is refused.
        assertFalse(bridge.verifySign("other"));
        assertTrue(bridge.verifySign("sig-1"));

        // No history: back closes the container.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // onKeyDown returning true means the back key was handled rather than passed on.
        assertTrue(activity.isFinishing());
    }
}
