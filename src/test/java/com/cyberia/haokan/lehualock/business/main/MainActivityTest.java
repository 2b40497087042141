package com.cyberia.haokan.lehualock.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.R;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Route /app/main (what the lehua deep links and pictorial://pictorial.com/app/main reach): the
 * main screen opens on the home tab; the wallpaper tab swaps the shown container, and back from it
 * returns to home without leaving the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Test
    public void routeOpensTheHomeTabAndBackFromWallpaperReturnsHome() {
        DeviceHost.start(MainActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/app/main");
        LogisticsCenter.completion(postcard);
        assertEquals(MainActivity.class, postcard.getDestination());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MainPage page = activity.getMainPage();
        View home = activity.findViewById(R.id.homepage_container);
        View wallpaper = activity.findViewById(R.id.wallpaper_container);
        assertEquals(R.id.tabhome, page.getCurrentTabId());
        assertTrue(activity.findViewById(R.id.tabhome).isSelected());
        assertEquals(View.VISIBLE, home.getVisibility());

        activity.findViewById(R.id.tabwallpaper).performClick();
        assertEquals(R.id.tabwallpaper, page.getCurrentTabId());
        assertEquals(View.VISIBLE, wallpaper.getVisibility());
        assertEquals(View.GONE, home.getVisibility());

        activity.onBackPressed();
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals(View.GONE, wallpaper.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
