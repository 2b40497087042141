package com.heytap.pictorial.wallpaper.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.PhotoStore;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.model.AlbumInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GalleryActivityTest {

    @Test
    public void listsTheDevicePhotosUnderAllPhotos() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The device's media store holding three camera photos.
        PhotoStore.install();
        for (int i = 1; i <= 3; i++) {
            PhotoStore.take("DCIM/Camera/", "photo" + i + ".jpg", 40, 40, Color.GRAY);
        }
        // As AddPicFromPhotoHelper.startGalleryActivity opens it once the photo permission is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("system_to_setting", false);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();

        RecyclerView grid = activity.findViewById(R.id.gallery_list);
        Spinner albums = activity.findViewById(R.id.spinner);
        // The media store is read on the IO dispatcher; its results come back through the main looper.
        for (int i = 0; i < 100 && (grid.getAdapter().getItemCount() < 3 || albums.getAdapter().getCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(0, activity.getCheckedCount());
        // The synthetic "all photos" entry comes first, then the camera album.
        assertEquals(2, albums.getAdapter().getCount());
        assertEquals(activity.getString(R.string.gallery_bucket_all_photo),
                ((AlbumInfo) albums.getAdapter().getItem(0)).getBucketName());
        assertEquals("DCIM/Camera/", ((AlbumInfo) albums.getAdapter().getItem(1)).getKey());
    }
}
