/*
 * Clicks two buttons on the debug main activity and checks the intent each one starts. Both start
 * WebContainerActivity with a file URL from the app's assets. The first also passes a country
 * extra, and the second passes a title extra for its default style.
 */
package com.oplus.web.container.debug.jsapi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.oplus.web.container.webview.core.WebContainerActivity;
import com.oplus.webcontainer.lib_biz_debug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DebugMainActivityTest {

    @Test
    public void eachDemoButtonOpensItsPageInTheWebContainer() {
        DebugMainActivity activity = Robolectric.buildActivity(DebugMainActivity.class).setup().get();

        activity.findViewById(R.id.OpenJsApiDemoPage).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/show.html", started.getStringExtra("url"));
        assertEquals("CN", started.getStringExtra("country"));

        activity.findViewById(R.id.btn_input_box).performClick();
        // getNextStartedActivity removes the intent it returns, so after the second click it gives
        // that button's intent.
        started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("file:///android_asset/input.html", started.getStringExtra("url"));
        assertEquals("键盘", started.getStringExtra("DefaultStyle.title"));
    }
}
