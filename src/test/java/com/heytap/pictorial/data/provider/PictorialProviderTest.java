package com.heytap.pictorial.data.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyguard's provider as SystemUI queries it: the pop-back animation shows once, then the flag is cleared. */
@RunWith(RobolectricTestRunner.class)
public class PictorialProviderTest {

    @Test
    public void systemUiSeesThePopBackAnimationOnce() {
        // The manifest's authority, as SystemUI names it.
        Uri popBack = Uri.parse("content://com.heytap.pictorial.data.provider/keyguard_popback_animation_show");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertEquals(1, popBack(resolver, popBack));
        assertEquals(0, popBack(resolver, popBack));
    }

    private static int popBack(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
