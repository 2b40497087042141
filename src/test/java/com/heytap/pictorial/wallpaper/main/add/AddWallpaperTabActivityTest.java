package com.heytap.pictorial.wallpaper.main.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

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
public class AddWallpaperTabActivityTest {

    private static Bundle tabArguments(Intent intent) {
        AddWallpaperTabActivity activity = Robolectric.buildActivity(AddWallpaperTabActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("AddWallpaperTabActivity");
        assertTrue(fragment instanceof AddWallpaperTabFragment);
        assertTrue(fragment.isAdded());
        return fragment.requireArguments();
    }

    @Test
    public void hostsTheAddTabsWithTheOriginItWasOpenedFrom() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As NewWallpaperSettingFragment opens it: origin 8.
        Intent fromSetting = new Intent(RuntimeEnvironment.getApplication(), AddWallpaperTabActivity.class)
                .putExtra("system_to_setting", false)
                .putExtra("wallpaper_open_from_key", 8);
        Bundle args = tabArguments(fromSetting);
        assertEquals(8, args.getInt("key_open_from"));
        assertNull(args.getString("key_open_from_deep"));

        // A deep link naming a channel: origin 6, whatever the int extra says.
        Intent fromChannel = new Intent(RuntimeEnvironment.getApplication(), AddWallpaperTabActivity.class)
                .setData(Uri.parse("pictorial://wallpaper?openFrom=push"))
                .putExtra("wallpaper_open_from_key", 8);
        assertEquals(6, tabArguments(fromChannel).getInt("key_open_from"));
    }
}
