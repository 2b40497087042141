package com.heytap.pictorial.feature.slide.utils;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The music card's jump to the music app, as the card's open action calls it. */
@RunWith(RobolectricTestRunner.class)
public class MusicCardShowUtilTest {

    @Test
    public void anInstalledMusicAppWithoutALauncherActivityIsNotOpened() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        // The music app is installed, but has no activity the launcher can start.
        PackageInfo music = new PackageInfo();
        music.packageName = "com.heytap.music";
        shadowOf(app.getPackageManager()).installPackage(music);
        MusicCardShowUtil.INSTANCE.launchPackage(app, "com.heytap.music");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
