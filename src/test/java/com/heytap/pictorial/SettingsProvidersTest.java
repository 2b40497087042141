/*
 * Registers the app's two settings providers and reads them as system settings would. The
 * search-index provider must return one non-indexable key row for each raw row, with
 * toggle_use_pictorial first, and null for an unknown path. The wallpaper-list provider must give
 * an item for key_wallpaper_list that opens WallpaperProxyActivity, and no item once its enabled
 * field is false.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchIndexablesContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.preference.DetailedPreferenceItem;

/** The providers system settings reads: the search index and the wallpaper list entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsProvidersTest {

    private Cursor query(String authority, String path) {
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://" + authority + "/" + path), null, null, null, null);
    }

    @Test
    public void searchIndexListsEachEntryWithItsEnableKey() {
        String authority = "com.heytap.pictorial.SettingsSearchIndexablesProvider";
        Robolectric.setupContentProvider(SettingsSearchIndexablesProvider.class, authority);
        Cursor raw = query(authority, SearchIndexablesContract.INDEXABLES_RAW_PATH);
        Cursor keys = query(authority, SearchIndexablesContract.NON_INDEXABLES_KEYS_PATH);
        assertTrue(raw.getCount() > 0);
        // The key count must equal the raw count, one key row for each raw entry.
        assertEquals(raw.getCount(), keys.getCount());
        raw.moveToFirst();
        keys.moveToFirst();
        String key = raw.getString(raw.getColumnIndex("key"));
        assertEquals("toggle_use_pictorial", key);
        // The first entry is always enabled while the app is (its own toggle).
        assertEquals("toggle_use_pictorial;enable", keys.getString(0));
        // A path outside the search-index paths returns no cursor at all, not an empty one.
        assertNull(query(authority, "settings/other"));
    }

    @Test
    public void wallpaperListEntryOpensTheWallpaperProxy() {
        WallpaperListProvider provider = Robolectric.setupContentProvider(WallpaperListProvider.class,
                "com.heytap.pictorial.WallpaperListProvider");
        provider.i();
        DetailedPreferenceItem item = provider.h("key_wallpaper_list");
        assertNotNull(item);
        assertEquals(WallpaperProxyActivity.class.getName(), item.getIntentClass());
        provider.enabled = false;
        assertNull(provider.h("key_wallpaper_list"));
    }
}
