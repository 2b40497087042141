/*
 * Robolectric tests of the web extension host screen, started by an intent carrying "$webext_uri"
 * and "$webext_fragment" or by WebExtRouter. Each test builds the activity with setup(), idles the
 * main looper, and only then reads top(), the fragment the screen shows. The tests expect the URI
 * in the fragment's arguments, a default-style page whose web view comes from the layout and has
 * loaded the URL, and back finishing a screen that holds one page.
 */
package com.heytap.webview.extension.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.heytap.webview.extension.fragment.WebExtFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The web extension's host screen, opened the way ActivityRouteHandler opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebExtActivityTest {

    @Test
    public void opensTheRouteFragmentWithItsUriAndBackClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebExtActivity.class)
                .putExtra("$webext_uri", Uri.parse("https://example.com/page"))
                .putExtra("$webext_fragment", WebExtFragment.class);
        ActivityController<WebExtActivity> controller = Robolectric.buildActivity(WebExtActivity.class, intent).setup();
        // Runs whatever setup() left queued on the main looper, so top() is read after that work.
        ShadowLooper.idleMainLooper();
        WebExtActivity activity = controller.get();

        WebExtFragment top = activity.top();
        assertNotNull(top);
        // Uri equality compares the parsed string, so the same URI parsed again matches the
        // argument.
        assertEquals(Uri.parse("https://example.com/page"),
                top.requireArguments().getParcelable(WebExtFragment.KEY_URI));

        // With a single page shown, back is expected to finish the whole screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDefaultStyleShowsThePageInItsLayoutsWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebExtActivity.class)
                .putExtra("$webext_uri", Uri.parse("https://example.com/page"))
                .putExtra("$webext_fragment", DefaultStyleFragment.class);
        ActivityController<WebExtActivity> controller = Robolectric.buildActivity(WebExtActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        WebExtFragment top = controller.get().top();
        assertTrue(top instanceof DefaultStyleFragment);
        WebView webView = top.getWebView(WebView.class);
        assertNotNull(webView);
        // The id shows the fragment uses the web view from its layout rather than a separately
        // created one.
        assertEquals(com.heytap.webview.extension.R.id.webext_webview, webView.getId());
        assertEquals("https://example.com/page", webView.getUrl());
    }

    @Test
    public void aRouterWithOnlyAUrlOpensTheDefaultPage() {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from an application context.
        // startUrl returns true once the start is issued.
        assertTrue(new WebExtRouter().setUrl("https://example.com/page")
                .addFlag(Intent.FLAG_ACTIVITY_NEW_TASK).startUrl(app));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Only a URL was set, and the router still targets WebExtActivity.
        assertEquals(WebExtActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WebExtActivity> controller = Robolectric.buildActivity(WebExtActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        // No fragment or style was chosen, so the page opens in the default style.
        WebExtFragment top = controller.get().top();
        assertTrue(top instanceof DefaultStyleFragment);
        assertEquals("https://example.com/page", top.getWebView(WebView.class).getUrl());
    }
}
