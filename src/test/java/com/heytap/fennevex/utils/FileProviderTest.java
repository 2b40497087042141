/*
 * Registers the module's FileProvider under its authority and writes a 5-byte file in the app's
 * files dir. It then builds a URI for the file with androidx's FileProvider and queries that URI
 * through the content resolver. Registration is also expected to set AppContextHolder to the app.
 */
package com.heytap.fennevex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import appcontext.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    /**
     * The same authority must be used for registration and for getUriForFile, or the query below
     * would not reach this provider.
     */
    private static final String AUTHORITY = "com.heytap.pictorial.fennevex.fileprovider";

    @Test
    public void sharesAFileAndAnswersItsQuery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FileProvider.class, AUTHORITY);
        assertEquals(app, AppContextHolder.getAppContext());
        File file = new File(app.getFilesDir(), "shared.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes());
        }
        Uri uri = androidx.core.content.FileProvider.getUriForFile(app, AUTHORITY, file);
        assertEquals(AUTHORITY, uri.getAuthority());
        // A null projection asks for the provider's default columns. The name and size are read
        // from them.
        Cursor cursor = app.getContentResolver().query(uri, null, null, null, null);
        assertNotNull(cursor);
        assertTrue(cursor.moveToFirst());
        assertEquals("shared.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        // 5 is the byte length of "hello" written above.
        assertEquals(5L, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        cursor.close();
    }
}
