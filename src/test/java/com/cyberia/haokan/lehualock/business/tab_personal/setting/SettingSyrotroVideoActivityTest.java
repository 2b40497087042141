/*
 * Builds SettingSyrotroVideoActivity with no extras and checks that the wifi option carries the on
 * drawable. It then taps the gone row and reads the result code and finishing flag from the
 * shadow.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.cyberia.haokan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingSyrotroVideoActivityTest {

    @Test
    public void marksWifiModeAndReturnsThePickedMode() {
        SettingSyrotroVideoActivity activity = Robolectric.buildActivity(SettingSyrotroVideoActivity.class).setup().get();
        ImageView wifi = activity.findViewById(R.id.iv_setting_video_wifi);
        assertEquals(R.drawable.lh_setting_video_on, shadowOf(wifi.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.cl_video_gone).performClick();
        // Result code 3 is the value the settings screen's test turns into a stored play type of
        // 2.
        assertEquals(3, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
