/*
 * A Robolectric test resolves the simple preview's route with ARouter, builds the resolved
 * activity with the postcard's extras, and checks what it shows. A 30 by 50 PNG from the cache is
 * passed by path, along with an app image id and an open-from value. After setup and a main-looper
 * drain, the test expects the tagged fragment, an image id derived from the app id, the picture at
 * its true size and an enabled clip button.
 */
package com.heytap.pictorial.wallpaper.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The simple wallpaper preview (route /wallpaper/WallpaperPreviewActivity): it shows the picture it is handed, ready to clip. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSimplePreviewActivityTest {

    @Test
    public void previewShowsTheAppsPicture() throws IOException {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // A real picture file is written so that the preview has something to decode.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "app_picture.png");
        ImageIO.write(new BufferedImage(30, 50, BufferedImage.TYPE_INT_RGB), "png", picture);

        // As WallpaperController.navigateToWallpaperPreview opens it: an app's picture, open-from 2.
        Postcard postcard = ReadyGate.awaitInstance().build("/wallpaper/WallpaperPreviewActivity")
                .withString("wallpaper_local_path_key", picture.getAbsolutePath())
                .withString("walllpaper_from_app_image_id_key", "42")
                .withInt("wallpaper_open_from_key", 2);
        // completion fills in the postcard's destination from the registered routes, which the
        // next assert checks.
        LogisticsCenter.completion(postcard);
        assertEquals(WallpaperSimplePreviewActivity.class, postcard.getDestination());

        // The activity is built from the destination and extras rather than through navigation(),
        // so Robolectric controls its lifecycle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());
        WallpaperSimplePreviewActivity activity =
                Robolectric.buildActivity(WallpaperSimplePreviewActivity.class, intent).setup().get();
        // Draining the main looper lets the posted fragment and picture work finish before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("WallpaperSimplePreviewActivity"));
        // The handed id "42" comes back as "wpi_app_42".
        assertEquals("wpi_app_42", activity.getImageId());
        ImageView preview = activity.findViewById(R.id.preview_item);
        BitmapDrawable shown = (BitmapDrawable) preview.getDrawable();
        // A width of 30 and a height of 50 match the written PNG, so the shown bitmap is the
        // handed picture.
        assertEquals(30, shown.getBitmap().getWidth());
        assertEquals(50, shown.getBitmap().getHeight());
        assertTrue(activity.findViewById(R.id.clip_now).isEnabled());
        assertFalse(activity.isFinishing());
    }
}
