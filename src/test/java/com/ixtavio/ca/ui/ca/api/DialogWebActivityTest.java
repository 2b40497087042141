/*
 * Robolectric tests of the dialog web activity, which shows its page inside a dialog. Both build
 * it from "http_url" and "title" extras and read its dialog and webLayout fields directly. The web
 * view is taken as the WebLayout's first child. One test expects dismissing the dialog to finish
 * the activity only after a delay. The other expects one back press to step the web view back a
 * single page while the dialog stays up.
 */
package com.ixtavio.ca.ui.ca.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.ixtavio.ca.ui.web.api.view.WebLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class DialogWebActivityTest {

    @Test
    public void showsThePageInADialogAndFinishesWhenItCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogWebActivity.class)
                .putExtra("http_url", "https://example.com/privacy")
                .putExtra("title", "Privacy");
        DialogWebActivity activity = Robolectric.buildActivity(DialogWebActivity.class, intent).setup().get();

        // setup() alone is enough to have the dialog showing.
        assertTrue(activity.dialog.isShowing());
        WebLayout webLayout = activity.webLayout;
        assertEquals("https://example.com/privacy", webLayout.getUrl());
        WebView webView = (WebView) webLayout.getChildAt(0);
        assertEquals("https://example.com/privacy", shadowOf(webView).getLastLoadedUrl());

        // Closing the dialog finishes the page after its delay.
        activity.dialog.dismiss();
        // Idling without moving the clock runs only tasks already due, so the delayed finish has
        // not run yet.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        // Moving the clock 500 ms forward runs the delayed finish, so its delay is at most 500 ms.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneBackPressStepsBackOnePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogWebActivity.class)
                .putExtra("http_url", "https://example.com/privacy")
                .putExtra("title", "Privacy");
        DialogWebActivity activity = Robolectric.buildActivity(DialogWebActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.webLayout.getChildAt(0);
        // The user has followed two links inside the page.
        shadowOf(webView).pushEntryToHistory("https://example.com/privacy");
        shadowOf(webView).pushEntryToHistory("https://example.com/privacy/terms");
        // Three entries make the cookies page current, with two pages behind it.
        shadowOf(webView).pushEntryToHistory("https://example.com/privacy/terms/cookies");

        // One press of back is a key-down followed by a key-up.
        activity.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        // The key-down and key-up pair produces exactly one goBack, not one per event.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // One step back from the cookies page lands on the terms page.
        assertEquals("https://example.com/privacy/terms", webView.getOriginalUrl());
        assertTrue(activity.dialog.isShowing());
    }
}
