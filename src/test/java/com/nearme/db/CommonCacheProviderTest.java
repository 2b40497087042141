/*
 * Robolectric test of CommonCacheProvider, reached through the app's ContentResolver. It inserts a
 * key and value into the common_cache table, updates the value by key, then queries it. The test
 * expects the update to change one row and the query to return the new value.
 */
package com.nearme.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class CommonCacheProviderTest {

    @Test
    public void storesAndReadsACacheEntry() {
        String authority = "com.nearme.db.commoncacheprovider";
        // Registers the provider under this authority, so content URIs with it reach the provider.
        Robolectric.setupContentProvider(CommonCacheProvider.class, authority);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri table = Uri.parse("content://" + authority + "/common_cache");
        ContentValues values = new ContentValues();
        values.put("cache_key", "k");
        values.put("cache_value", "v");
        assertNotNull(resolver.insert(table, values));
        values.put("cache_value", "w");
        // Exactly one row matches key "k", the one the insert just added.
        assertEquals(1, resolver.update(table, values, "cache_key=?", new String[]{"k"}));
        // The try block closes the cursor once the checks are done.
        try (Cursor c = resolver.query(table, new String[]{"cache_value"}, "cache_key=?", new String[]{"k"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("w", c.getString(0));
        }
    }
}
