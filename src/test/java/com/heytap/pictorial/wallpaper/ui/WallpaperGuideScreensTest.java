/*
 * Opens the two wallpaper guide activities with explicit intents. WallpaperGuideActivity's choice
 * depends on the keyguard package value in Settings.System. With an empty value it starts
 * WallpaperFromSettingActivity with open-from 7 and finishes; with another package it stays and
 * shows the auto-play guide fragment. WallerPaperGuideActivity must host its guide fragment below
 * the title bar. switchesOff runs first in each test, so cached switch values left by earlier
 * tests don't steer the outcome.
 */
package com.heytap.pictorial.wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.heytap.pictorial.utils.LockScreenUtils;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.WallpaperFromSettingActivity;
import com.heytap.pictorial.wallpaper.ui.guide.WallerPaperGuideActivity;
import com.heytap.pictorial.wallpaper.ui.guide.WallerPaperGuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper guide screens, opened by name as the system settings open them. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperGuideScreensTest {

    /** The pictorial switches are off: other tests may have left their cached values on. */
    private static void switchesOff() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Each of the three keys has its cached value reset, so the next read doesn't reuse a
        // value left by an earlier test.
        for (String key : new String[] {DynamicWallpaperChecker.MAIN_SWITCH_KEY, DynamicWallpaperChecker.LINKED_SWITCH_KEY,
                "swipe_left_display_content"}) {
            DynamicWallpaperChecker.resetSwitchCache(key);
        }
    }

    private static WallpaperGuideActivity openSettingsGuide(String activeKeyguard) {
        switchesOff();
        // The keyguard value is written before the activity is built, because the guide picks its
        // branch during setup.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                LockScreenUtils.unlockChangePkgKeyActive, activeKeyguard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperGuideActivity.class);
        return Robolectric.buildActivity(WallpaperGuideActivity.class, intent).setup().get();
    }

    @Test
    public void settingsGuideHandsOverToTheSettingPageOnTheDefaultKeyguard() {
        WallpaperGuideActivity activity = openSettingsGuide("");

        // This is the intent the guide fired during setup; with the empty keyguard value it must
        // name the settings page with open-from 7.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperFromSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("wallpaper_open_from_key", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsGuideShowsTheAutoPlayGuideUnderAnotherKeyguard() {
        WallpaperGuideActivity activity = openSettingsGuide("com.other.keyguard");

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("wallpaper_guide_fragment")
                instanceof WallpaperAutoPlayGuideFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void guideScreenHostsTheGuideFragment() {
        switchesOff();
        // As WallPaperActivity hands the guide its open source.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallerPaperGuideActivity.class)
                .putExtra("guide_open_from_key", 1);
        WallerPaperGuideActivity activity = Robolectric.buildActivity(WallerPaperGuideActivity.class, intent).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.activity_container)
                instanceof WallerPaperGuideFragment);
        // The guide fills the page under the title bar.
        android.view.View bar = activity.findViewById(R.id.title_bar);
        android.view.View guide = activity.findViewById(R.id.activity_container);
        // Under Robolectric's layout the container must start at or below the bar's bottom and be
        // taller than the bar.
        assertTrue(guide.getTop() >= bar.getBottom() && guide.getHeight() > bar.getHeight());
    }
}
