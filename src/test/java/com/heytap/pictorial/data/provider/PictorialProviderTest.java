package com.heytap.pictorial.data.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mirror.ProviderUris;

/** The keyguard's provider as SystemUI queries it: the pop-back animation shows once, then the flag is cleared. */
@RunWith(RobolectricTestRunner.class)
public class PictorialProviderTest {

    @Test
    public void systemUiSeesThePopBackAnimationOnce() {
        PictorialProvider provider = Robolectric.setupContentProvider(PictorialProvider.class, ProviderUris.INSTANCE.getAuthority());
        shadowOf(provider).setCallingPackage("com.android.systemui");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertEquals(1, popBack(resolver));
        assertEquals(0, popBack(resolver));
    }

    private static int popBack(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(ProviderUris.popbackAnimationShowUri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
