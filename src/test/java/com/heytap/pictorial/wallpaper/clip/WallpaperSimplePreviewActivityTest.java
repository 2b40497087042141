package com.heytap.pictorial.wallpaper.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The simple wallpaper preview (route /wallpaper/WallpaperPreviewActivity): a picture that can't be read closes it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSimplePreviewActivityTest {

    @Test
    public void unreadableLocalPictureClosesThePreview() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/wallpaper/WallpaperPreviewActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(WallpaperSimplePreviewActivity.class, postcard.getDestination());

        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "no_such_picture.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperSimplePreviewActivity.class)
                .putExtra("wallpaper_open_from_key", 1)
                .putExtra("wallpaper_local_path_key", missing.getAbsolutePath());
        WallpaperSimplePreviewActivity activity =
                Robolectric.buildActivity(WallpaperSimplePreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("WallpaperSimplePreviewActivity") != null);
        assertTrue(activity.isFinishing());
    }
}
