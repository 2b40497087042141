/*
 * Writes a one-byte file named a.jpg under a pic folder in the app's external files directory. It
 * then opens that file through FileProvider with a content URI that uses the "external/" path and
 * a v10 query parameter. The test checks that the first byte read from the returned descriptor is
 * 7.
 */
package com.heytap.pictorial.data.provider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class FileProviderTest {

    @Test
    public void opensAPictureByItsOldExternalPath() throws Exception {
        String authority = "com.heytap.pictorial.data.provider.FileProvider";
        Application app = RuntimeEnvironment.getApplication();
        // Registers the provider under this authority so the resolver routes the later URI to it;
        // this must come before openFileDescriptor.
        Robolectric.setupContentProvider(FileProvider.class, authority);
        File pic = new File(app.getExternalFilesDir(null), "pic/a.jpg");
        // FileOutputStream cannot create missing directories, so the pic folder is made first.
        pic.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pic)) {
            // Writes a single byte of value 7, which is what the read below must return.
            out.write(7);
        }
        // The old "external/" path maps to pictorial_external_files/pic/.
        Uri uri = Uri.parse("content://" + authority + "/external/a.jpg?v10=1");
        // Left open: closing a descriptor needs java.io opened to Robolectric on this JVM.
        ParcelFileDescriptor pfd = app.getContentResolver().openFileDescriptor(uri, "r");
        // read() returns the byte as an int from 0 to 255, so a match means the provider opened
        // the written file; an empty file would give -1.
        assertEquals(7, new FileInputStream(pfd.getFileDescriptor()).read());
    }
}
