package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen, opened as the lock-screen selection page opens it (an intent for the class
 * that the other-function service names, with system_to_setting false; that service,
 * OtherFunctionServiceImpl, stays out of the build, so the class is named here). Not opened from
 * the system, the guide hands straight over to the setting page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void openedFromTheAppTheGuideGivesWayToTheSettingPage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("system_to_setting", false)
                .putExtra("referer", "lock_screen_selection");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("guide_fragment"));
        Fragment setting = activity.getSupportFragmentManager().findFragmentByTag("setting_fragment");
        assertTrue(String.valueOf(setting), setting instanceof SettingFragment);
        assertEquals(com.heytap.pictorial.mainapp.R.id.setting_container, setting.getId());
        assertEquals(View.VISIBLE, activity.getTitleBar().getVisibility());
    }
}
