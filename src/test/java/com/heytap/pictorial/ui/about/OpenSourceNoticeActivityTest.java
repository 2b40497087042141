/*
 * Checks that the open source notice screen shows the exact text its own readOpenSourceNotice
 * returns, and that the text view sits inside the scroll view below the title bar. It also checks
 * that the notice names a bundled library with its licence. The text may reach the view only after
 * setup, so the test polls the looper until the view matches or a bound is hit.
 */
package com.heytap.pictorial.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class OpenSourceNoticeActivityTest {

    @Test
    public void showsTheBundledNotice() throws Exception {
        com.heytap.pictorial.TestRoutes.screens();
        com.heytap.pictorial.TestRoutes.privacyAgreed();
        OpenSourceNoticeActivity activity = Robolectric.buildActivity(OpenSourceNoticeActivity.class).setup().get();
        // The expected text comes from the activity's own reader, so the check is that the view
        // shows what the reader returns.
        String expected = activity.readOpenSourceNotice();
        TextView content = activity.findViewById(R.id.open_source_notice_content);
        // Up to 100 rounds, 20 ms apart (about two seconds), idling the main looper each round so
        // text posted from another thread reaches the view; the loop stops as soon as they match.
        for (int i = 0; i < 100 && !expected.equals(content.getText().toString()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, content.getText().toString());
        // The notice scrolls under the titled bar.
        android.view.View bar = activity.findViewById(R.id.title_bar);
        android.view.View scroll = activity.findViewById(R.id.scroll_view);
        // The scroll area must start at or below the bar's bottom, be taller than the bar, and be
        // the text view's direct parent.
        assertTrue(scroll.getTop() >= bar.getBottom() && scroll.getHeight() > bar.getHeight() && content.getParent() == scroll);
        // It names the libraries the build uses, with their licences.
        assertTrue(expected.contains("OkHttp 3.14.9, logging-interceptor 3.14.9, Okio 3.6.0 (Square) - Apache License 2.0"));
    }
}
