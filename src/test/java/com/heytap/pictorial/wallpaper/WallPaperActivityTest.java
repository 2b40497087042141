package com.heytap.pictorial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.ui.WallpaperAutoPlayGuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The wallpaper home screen, opened by its routes: it shows the auto-play guide first. */
@RunWith(RobolectricTestRunner.class)
public class WallPaperActivityTest {

    private static WallPaperActivity open(String path, Intent extras) {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build(path);
        LogisticsCenter.completion(postcard);
        @SuppressWarnings("unchecked")
        Class<? extends WallPaperActivity> cls = (Class<? extends WallPaperActivity>) postcard.getDestination();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        WallPaperActivity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void homeRouteShowsTheAutoPlayGuideAndHidesTheTitleBar() {
        // As ShortcutMyFragment and WallpaperServiceImp open it: the route with no extras.
        WallPaperActivity activity = open("/pictorial/wallpaper_home", new Intent());
        assertEquals(WallPaperActivity.class, activity.getClass());

        Fragment guide = activity.getSupportFragmentManager().findFragmentByTag("auto_play_guide_fragment");
        assertTrue(guide instanceof WallpaperAutoPlayGuideFragment);
        assertTrue(guide.isAdded());
        assertEquals(View.GONE, activity.findViewById(R.id.tool_bar).getVisibility());
    }

    @Test
    public void settingsRouteOpensTheSettingsVariantWithTheGuide() {
        // As WallpaperProxyActivity forwards system settings: open-from 4 and system_to_setting.
        Intent extras = new Intent().putExtra("wallpaper_open_from_key", 4).putExtra("system_to_setting", true);
        WallPaperActivity activity = open("/pictorial/wallpaper_from_setting", extras);
        assertEquals(WallpaperFromSettingActivity.class, activity.getClass());
        Fragment guide = activity.getSupportFragmentManager().findFragmentByTag("auto_play_guide_fragment");
        assertTrue(guide instanceof WallpaperAutoPlayGuideFragment);
        assertTrue(guide.isAdded());
    }
}
