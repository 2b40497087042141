package com.zk.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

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
import java.io.FileOutputStream;

/** The remote file provider serves files under its root only, and answers calls only to the callers it knows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class RemoteProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void servesFilesUnderItsRootAndRefusesOthers() throws Exception {
        RemoteProvider provider = Robolectric.setupContentProvider(RemoteProvider.class, "com.zk.remote.remoteprovider");
        File file = new File(app.getExternalFilesDir(null), "ad/cover.txt");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("cover".getBytes());
        }
        // (not closed: closing a descriptor needs java.io internals this JVM doesn't open)
        ParcelFileDescriptor pfd = provider.openFile(Uri.parse("content://com.zk.remote.remoteprovider" + file.getPath()), "r");
        assertEquals(5, pfd.getStatSize());
        File outside = new File(app.getFilesDir(), "secret.txt");
        outside.createNewFile();
        try {
            provider.openFile(Uri.parse("content://com.zk.remote.remoteprovider" + outside.getPath()), "r");
            fail("a file outside the root was served");
        } catch (IllegalArgumentException expected) {
        }
        // A caller that is neither this app, the UI process nor SystemUI gets no answer.
        assertNull(provider.call("fileExists", file.getPath(), null));
    }
}
