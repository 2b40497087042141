/*
 * Checks through Robolectric that a file written into the app's cache directory can be mapped to a
 * content URI by the androidx FileProvider, under the authority made from the package name plus
 * ".file". It then checks that querying that URI returns a row whose display name is the file's
 * name and whose size is the number of bytes written.
 */
package com.nearme.play.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GameFileProviderTest {

    @Test
    public void photoFileInCacheIsServed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // createTempFile adds a generated part to the name, so the display name is compared with
        // photo.getName() and not with a fixed string.
        File photo = File.createTempFile("photo", ".jpg", app.getCacheDir());
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".file", photo);
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(photo.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size column reports the bytes written above, so the three-element array gives 3.
            assertEquals(3, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
