/*
 * Drives the guide activity through Robolectric in one test: DeviceHost.start is given the
 * activity class before the activity is built and set up. The pager's adapter supplies the page
 * count, and a click on the btn_back view is checked through the shadow's next started intent and
 * the activity's finishing flag.
 */
package com.cyberia.haokan.lehualock.business.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.main.MainActivity;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The guide opened by its class: three pages, the last with its start button; the skip button
 * opens the main screen and closes the guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LhGuideActivityTest {

    @Test
    public void skipOpensTheMainScreen() {
        DeviceHost.start(LhGuideActivity.class);
        LhGuideActivity activity = Robolectric.buildActivity(LhGuideActivity.class).setup().get();

        ViewPager pager = activity.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());

        activity.findViewById(R.id.btn_back).performClick();
        // getNextStartedActivity removes and returns the recorded start intent, or null if the
        // click started nothing; in that case the next line fails with a NullPointerException
        // rather than an assertion message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
