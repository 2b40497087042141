/*
 * Opens MyDetailActivity and PreviewH5WebViewActivity through Robolectric after preparing test
 * routes and privacy state. The detail button must start AppToPictorialDetailActivity with referer
 * and imageId extras. The preview must move the url parameter into the intent's data and hide the
 * bar. When the privacy dialog value is set, the consent layout is shown instead of the web
 * layout.
 */
package com.heytap.pictorial.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.app.details.ui.AppToPictorialDetailActivity;
import com.heytap.pictorial.details.ui.activity.MyDetailActivity;
import com.heytap.pictorial.details.ui.activity.PreviewH5WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The details module's button page and its H5 preview detail page, opened by explicit intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DetailExtraScreensTest {
    /**
     * Runs before each test, so every test starts with routes registered and privacy marked as
     * agreed unless the test changes it.
     */
    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    @Test
    public void myDetailButtonOpensThePushDetailPage() {
        MyDetailActivity page = Robolectric.buildActivity(MyDetailActivity.class).setup().get();
        // Idles the main looper so work the page posted during setup runs before detailService is
        // checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(page.detailService);
        page.binding.detailBtn.performClick();
        // Returns the intent the click started; if nothing was started it is null and the next
        // line fails.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(AppToPictorialDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pictorial_detail_from_push", started.getStringExtra("referer"));
        assertEquals("626799186859261953", started.getStringExtra("imageId"));
    }

    @Test
    public void previewTakesTheHttpLinkAfterUrlAndHidesTheBar() {
        // The url query value is itself a full https link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("pictorial://preview?url=https://example.com/a"));
        Activity page = Robolectric.buildActivity(PreviewH5WebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        assertEquals("https://example.com/a", page.getIntent().getDataString());
        assertEquals("preview_h5", page.getIntent().getStringExtra("referer"));
        // The page must still be open and must hide the webview_bar view.
        assertEquals(View.GONE, page.findViewById(R.id.webview_bar).getVisibility());
    }

    @Test
    public void previewOnAFirstRunShowsTheConsentPanelFirst() {
        // Called after setUp's privacyAgreed, so it overrides that state for this test only.
        com.heytap.pictorial.utils.PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("pictorial://preview?url=https://example.com/a"));
        // Stops after create and start, without the resume step that setup() adds, and checks the
        // layout at that point.
        Activity page = Robolectric.buildActivity(PreviewH5WebViewActivity.class, intent).create().start().get();
        // Finding btn_agree but not webview_bar shows the consent layout is in place of the web
        // view layout.
        assertNull(page.findViewById(R.id.webview_bar));
        assertNotNull(page.findViewById(R.id.btn_agree));
    }
}
