/*
 * Tests the wallpaper content provider the way the system wallpaper app uses it: a query for the
 * entry text, a call asking whether the entrance shows, and an insert of a picture with its crop,
 * which starts the system preview. insertPicture registers the provider and returns the intent the
 * insert started. The second test builds the preview from that intent and checks its image id and
 * its hidden clip button.
 */
package com.heytap.pictorial.wallpaper.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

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

/** The provider the system wallpaper apps ask (entry text, entrance) and the preview it opens for an added picture. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperProviderTest {

    /**
     * Registers the provider under its authority, sends an insert covering the full crop through
     * the application's resolver, and returns the next activity the application started, or null
     * if the insert started none.
     */
    private static Intent insertPicture(Application app, File picture) {
        Robolectric.setupContentProvider(WallpaperProvider.class, "com.heytap.pictorial.wallpaper.provider");
        ContentValues values = new ContentValues();
        values.put("uri", picture.getAbsolutePath());
        values.put("offsetX", 0);
        values.put("offsetY", 0);
        values.put("width", 30);
        values.put("height", 50);
        values.put("scale", 1f);
        values.put("rotate", 0);
        values.put("source", 1);
        app.getContentResolver().insert(WallpaperProvider.addWallpaperUri, values);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void systemAsksTheEntryAndAddsAPicture() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(WallpaperProvider.class, "com.heytap.pictorial.wallpaper.provider");
        ContentResolver resolver = app.getContentResolver();
        // The entry-string query must return at least one row, and its wallpaper_str column must
        // hold the loop wallpaper title.
        try (Cursor cursor = resolver.query(WallpaperProvider.wallpaperAddEntryStrUri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(app.getString(R.string.loop_wallpaper_title), cursor.getString(cursor.getColumnIndex("wallpaper_str")));
        }
        // The call passes no argument and no extras, and the returned bundle must report the
        // entrance as shown.
        Bundle entrance = resolver.call(WallpaperProvider.wallpaperEnableUri, "method_wallpaper_entrance_show", null, null);
        assertTrue(entrance.getBoolean("is_wallpaper_entrance_show"));

        // The path does not need to exist here, because only the intent's extras are checked, not
        // the picture.
        Intent preview = insertPicture(app, new File("/sdcard/picture.png"));
        assertEquals(WallpaperPreviewForSystemActivity.class.getName(), preview.getComponent().getClassName());
        // The default of 0 means an intent with no open-from extra fails this check. The provider
        // must set it to 3.
        assertEquals(3, preview.getIntExtra("wallpaper_open_from_key", 0));
        assertEquals("/sdcard/picture.png", preview.getStringExtra("wallpaper_local_path_key"));
    }

    @Test
    public void systemPreviewShowsThePictureWithoutTitleOrClipButton() throws IOException {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "system_picture.png");
        // Unlike the first test, this picture is a real 30x50 PNG, so the preview can open it.
        ImageIO.write(new BufferedImage(30, 50, BufferedImage.TYPE_INT_RGB), "png", picture);

        Intent intent = insertPicture(app, picture);
        WallpaperPreviewForSystemActivity activity =
                Robolectric.buildActivity(WallpaperPreviewForSystemActivity.class, intent).create().start().resume().get();

        // Pictures added through the provider get image ids that start with wpi_system_.
        assertTrue(activity.getImageId().startsWith("wpi_system_"));
        assertEquals(View.GONE, activity.findViewById(R.id.clip_now).getVisibility());
    }
}
