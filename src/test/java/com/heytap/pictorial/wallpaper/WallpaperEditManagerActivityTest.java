package com.heytap.pictorial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class WallpaperEditManagerActivityTest {

    @Test
    public void hostsTheWallpaperListAndBackLeavesSelectionBeforeClosing() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As NewWallpaperSettingFragment.openEditManager starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperEditManagerActivity.class)
                .putExtra("system_to_setting", false);
        WallpaperEditManagerActivity activity =
                Robolectric.buildActivity(WallpaperEditManagerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(WallpaperEditManagerActivity.TAG);
        assertTrue(fragment instanceof WallpaperEditManagerFragment);
        assertTrue(fragment.isAdded());
        assertFalse(fragment.requireArguments().getBoolean("system_to_setting", true));

        // The edit icon switches to selection: the check bar replaces the title bar.
        activity.findViewById(R.id.wallpaper_enter_edit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check_bar).getVisibility());
        assertTrue(((WallpaperEditManagerFragment) fragment).isEditModeEnabled());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.check_bar).getVisibility());
        assertFalse(((WallpaperEditManagerFragment) fragment).isEditModeEnabled());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
