/*
 * Runs the system add-wallpaper path end to end inside the device host's sandbox. A provider
 * insert, with its calling package set on the provider's shadow, starts the system preview
 * activity, and the test then builds that activity from the started intent. The test waits for the
 * activity to finish on its own. It then checks, through the wallpaper service, that an entry with
 * the preview's image id is listed.
 */
package com.heytap.pictorial.wallpaper.provider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.wallpaper._api.WallpaperService;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentProvider;

/** The system wallpaper app's "add wallpaper", in the (UI) process the manifest gives the preview it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WallpaperPreviewForSystemActivityTest {

    @Test
    public void theAddedPictureReachesTheCarouselAndThePreviewFinishes() throws Exception {
        // The app is started for the process the preview runs in first, and the routes and privacy
        // flag are set on it afterwards.
        Application app = DeviceHost.start(WallpaperPreviewForSystemActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        File picture = new File(app.getCacheDir(), "system_picture.png");
        // A blank 30x50 PNG matches the width and height sent below. With offset 0,0, scale 1 and
        // rotate 0, the crop covers the whole picture.
        ImageIO.write(new BufferedImage(30, 50, BufferedImage.TYPE_INT_RGB), "png", picture);

        // The wallpapers app inserts add_wallpaper with the picture and its crop.
        WallpaperProvider provider = Robolectric.setupContentProvider(WallpaperProvider.class, "com.heytap.pictorial.wallpaper.provider");
        ((ShadowContentProvider) Shadow.extract(provider)).setCallingPackage("com.oplus.wallpapers");
        ContentValues values = new ContentValues();
        values.put("uri", picture.getAbsolutePath());
        values.put("offsetX", 0);
        values.put("offsetY", 0);
        values.put("width", 30);
        values.put("height", 50);
        values.put("scale", 1f);
        values.put("rotate", 0);
        values.put("source", 1);
        provider.insert(WallpaperProvider.addWallpaperUri, values);
        // The insert does not hand back the screen. It starts the preview, and the intent is read
        // back from the application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        WallpaperPreviewForSystemActivity preview = Robolectric.buildActivity(WallpaperPreviewForSystemActivity.class, intent).setup().get();

        // The crop and save run on an IO thread; the "added" snack bar then shows for 3 s and the screen finishes.
        for (int i = 0; i < 1000 && !preview.isFinishing(); i++) {
            // At most 1000 rounds with a 50 ms sleep each is about 50 s of wall time. That covers
            // the IO work and the 3 s snack bar with room to spare.
            Thread.sleep(50);
            // Each round also lets the app's clock run 50 ms, so delayed tasks such as the snack
            // bar's timeout can fire.
            DeviceHost.run(50);
        }
        assertTrue(preview.isFinishing());
        WallpaperService service = (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
        boolean listed = false;
        for (BasePictorialData wallpaper : service.loadImageListData()) {
            // The |= keeps listed true once any loaded wallpaper's id matches. The loop always
            // walks the whole list.
            listed |= wallpaper.getImageId().equals(preview.getImageId());
        }
        assertTrue(listed);
    }
}
