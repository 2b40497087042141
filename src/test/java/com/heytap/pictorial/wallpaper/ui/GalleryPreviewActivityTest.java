/*
 * Fills AlbumCache, the singleton the preview page reads, with three local photos, the tapped one
 * at index 1 and an empty map of checked photos, then opens GalleryPreviewActivity with a bare
 * intent. It checks that the pager opens on the tapped photo and that the shown photo gets an
 * image id. Tapping the check area must then mark the photo and put it, keyed by path, into the
 * same map the gallery holds.
 */
package com.heytap.pictorial.wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem;
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GalleryPreviewActivityTest {

    @Test
    public void showsThePickedPhotoAndItsCheckJoinsTheGallerySelection() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As GalleryActivity.onPreviewClick hands the album over: the photos as GalleryVM builds them,
        // the tapped one and the gallery's own map of checked photos.
        List<AlbumItem> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each photo starts with empty ids and only a path and the local flag, so any image id
            // seen later was set by the preview page.
            BasePictorialData data = new BasePictorialData("", "");
            data.setPath("/storage/emulated/0/DCIM/Camera/photo" + i + ".jpg");
            data.setLocalWallpaper(true);
            photos.add(new AlbumItem(false, data));
        }
        HashMap<String, AlbumItem> checked = new HashMap<>();
        // All four cache fields are set before the activity is built, because the intent carries
        // no extras.
        AlbumCache.INSTANCE.setAlbumList(photos);
        AlbumCache.INSTANCE.setSelectedAlbum(photos.get(1));
        AlbumCache.INSTANCE.setSelectedIndex(1);
        AlbumCache.INSTANCE.setAlbumMap(checked);

        GalleryPreviewActivity activity = Robolectric.buildActivity(GalleryPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryPreviewActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager2 pager = activity.findViewById(R.id.vp_gallery_preview);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // The shown local photo gets its wallpaper ids.
        assertTrue(photos.get(1).getImageData().getImageId().startsWith("wpi_1_"));
        CheckBox check = activity.findViewById(R.id.image_check);
        assertFalse(check.isChecked());

        activity.findViewById(R.id.image_check_contain).performClick();
        assertTrue(check.isChecked());
        assertTrue(photos.get(1).isChecked());
        // assertSame shows the map holds the cached AlbumItem itself under its path, and a size of
        // 1 means no other photo was added.
        assertSame(photos.get(1), checked.get("/storage/emulated/0/DCIM/Camera/photo1.jpg"));
        assertEquals(1, checked.size());
    }
}
