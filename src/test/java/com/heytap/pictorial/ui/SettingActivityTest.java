package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import wallpaper.guide.GuideFragment;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.mainapp._api.IOtherFunctionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen, opened as the about-me page opens it: with privacy agreed it shows its guide. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingScreenShowsTheGuideFragmentInItsContainer() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Class<?> cls = ReadyGate.awaitInstance().getService(IOtherFunctionService.class).getSettingActivityClass();
        assertEquals(SettingActivity.class, cls);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("system_to_setting", false);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment guide = activity.getSupportFragmentManager().findFragmentByTag("guide_fragment");
        assertTrue(guide instanceof GuideFragment);
        assertEquals(com.heytap.pictorial.mainapp.R.id.setting_container, guide.getId());
    }
}
