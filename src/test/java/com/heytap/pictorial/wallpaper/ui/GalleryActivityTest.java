package com.heytap.pictorial.wallpaper.ui;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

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

    /** The device's media store holding three camera photos. */
    public static class ThreePhotos extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 3; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String column = projection[c].toLowerCase();
                    if (column.equals("_data")) {
                        row[c] = "/storage/emulated/0/DCIM/Camera/photo" + i + ".jpg";
                    } else if (column.equals("relative_path")) {
                        row[c] = "DCIM/Camera/";
                    } else if (column.equals("bucket_display_name")) {
                        row[c] = "Camera";
                    } else if (column.equals("_display_name")) {
                        row[c] = "photo" + i + ".jpg";
                    } else if (column.equals("orientation")) {
                        row[c] = 0;
                    } else if (column.contains("date")) {
                        row[c] = 1_700_000_000L - i;
                    } else {
                        row[c] = i;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Test
    public void listsTheDevicePhotosUnderAllPhotos() throws InterruptedException {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Robolectric.setupContentProvider(ThreePhotos.class, "media");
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
