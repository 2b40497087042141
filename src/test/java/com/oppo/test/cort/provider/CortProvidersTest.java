package com.oppo.test.cort.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coverage tool's providers, found by their manifest authorities, answer its settings. */
@RunWith(RobolectricTestRunner.class)
public class CortProvidersTest {

    private static String lastKey(ContentResolver resolver, String authority) {
        try (Cursor cursor = resolver.query(Uri.parse("content://" + authority), null, null, null, null)) {
            cursor.moveToLast();
            return cursor.getString(0);
        }
    }

    @Test
    public void bothProvidersAnswerTheUploadConfig() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // A device has an ANDROID_ID: the tool names the device by it.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        assertEquals("uploadConfig", lastKey(resolver, "com.heytap.pictorial.cort.provider"));
        assertEquals("uploadConfig", lastKey(resolver, "com.heytap.pictorial.cort.raw.provider"));
    }
}
