/*
 * Drives the festival wallpaper setting screen under Robolectric. Routes, privacy consent and the
 * main switch are prepared first, and a festival wallpaper service is registered in the locator.
 * The activity is then built and the test checks its layout and title text. Last, it checks that
 * the preference switch both mirrors and writes the service's state.
 */
package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garberex.appcompat.preference.COUISwitchPreference;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.service.FestivalWallpaperServiceImpl;
import com.heytap.pictorial.service.IUIFestivalWallpaperService;
import com.heytap.pictorial.service.ui.ServiceLocator;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The festival wallpaper setting, opened by name: its one switch follows the festival wallpaper service. */
@RunWith(RobolectricTestRunner.class)
public class FestivalWallpaperSettingActivityTest {

    @Test
    public void switchShowsAndChangesTheServiceState() throws Exception {
        // Route and consent setup must come before setup() below, which runs the activity through
        // create, start and resume.
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The pictorial main switch is on: only then does the festival switch take a value.
        DeviceUtils.putIntSetting(DeviceUtils.KEY_SWITCH_PRIMARY, 1);
        // The main process hands its festival wallpaper binder to the UI process.
        ServiceLocator.clear();
        // The locator is cleared just above so that a service left registered by an earlier test
        // is not what getService returns further down.
        ServiceLocator.putBinder(IUIFestivalWallpaperService.class, new FestivalWallpaperServiceImpl());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FestivalWallpaperSettingActivity.class);
        FestivalWallpaperSettingActivity activity =
                Robolectric.buildActivity(FestivalWallpaperSettingActivity.class, intent).setup().get();

        // The fragment is looked up by its container id in the support fragment manager, and the
        // message shows what was found if the type check fails.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(fragment), fragment instanceof FestivalWallpaperSettingFragment);
        // Idling the main looper runs posted layout work, so the view heights and screen positions
        // read below are real.
        ShadowLooper.idleMainLooper();
        // The titled bar on top, the switch's row under it.
        int[] bar = new int[2];
        int[] list = new int[2];
        View titleBar = activity.findViewById(R.id.title_bar);
        titleBar.getLocationOnScreen(bar);
        fragment.requireView().getLocationOnScreen(list);
        // Example: a bar at y=0 with height 100 needs the fragment's top at y of at least 100, so
        // the list cannot overlap the bar.
        assertTrue(titleBar.getHeight() > 0 && list[1] >= bar[1] + titleBar.getHeight());
        assertTrue(fragment.requireView().getHeight() > titleBar.getHeight());
        assertEquals(activity.getString(R.string.setting_festival_wallpaper_title), ((android.widget.TextView)
                titleBar.findViewById(R.id.title_bar_title_tv)).getText().toString());
        // The switch is found by its preference key, festival_wallpaper.
        COUISwitchPreference festival = ((FestivalWallpaperSettingFragment) fragment).findPreference("festival_wallpaper");
        IUIFestivalWallpaperService service = ServiceLocator.getService(IUIFestivalWallpaperService.class);
        // Before any click, the switch must show the same value the service reports.
        assertEquals(service.isFestivalWallpaperSwitchOn(), festival.isChecked());

        // The expected value is the inverse of the current one, so the test holds whichever state
        // the service started in; one click must flip both the switch and the service.
        boolean turned = !festival.isChecked();
        festival.performClick();
        assertEquals(turned, festival.isChecked());
        assertEquals(turned, service.isFestivalWallpaperSwitchOn());
    }
}
