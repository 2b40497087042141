package com.cyberia.haokan.lehualock.business.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.cyberia.haokan.R;
import com.heytap.pictorial.DeviceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import syrotro.util.VersionGuideHelper;

/**
 * Both versions of the lehua splash screen opened without a link on a first launch: each shows the
 * splash picture and, 300 ms later, records when the first launch started; a link that arrives
 * later is the one read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivitiesTest {

    @Before
    public void lehualockStart() {
        DeviceHost.start(ActivitySplash.class);
        VersionGuideHelper.firstStartTime = 0;
        VersionGuideHelper.startTime = 0;
    }

    @Test
    public void splashShowsThePictureAndRecordsTheFirstLaunch() {
        ActivitySplash activity = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ImageView picture = activity.findViewById(R.id.top_crop);
        assertEquals(R.drawable.lh_splash, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertTrue(VersionGuideHelper.firstStartTime > 0);
    }

    /** A link that reaches the splash screen while it is open is the one it reads. */
    @Test
    public void aLinkReachingTheOpenSplashIsTheOneRead() {
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        splash.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lh://splash/app/main?openFrom=push")));
        assertEquals("push", splash.get().openFrom2);
    }

    @Test
    public void splashAppShowsThePictureAndRecordsTheFirstLaunch() {
        ActivitySplashApp activity = Robolectric.buildActivity(ActivitySplashApp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ImageView picture = activity.findViewById(R.id.top_crop);
        assertEquals(R.drawable.lh_splash, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertTrue(VersionGuideHelper.startTime > 0);
    }
}
