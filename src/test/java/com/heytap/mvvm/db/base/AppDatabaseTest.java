/*
 * Checks, under Robolectric with the app's BaseApplication, that AppDatabase stores a Pictorial
 * and the favorite entity built from it, and that each DAO query finds them again by image id; a
 * second case checks the favorite lookup for an id that was never stored.
 */
package com.heytap.mvvm.db.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heytap.mvvm.pojo.Pictorial;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class AppDatabaseTest {

    @Test
    public void storesAPictureAndItsFavoriteAndReadsThemBack() {
        AppDatabase db = AppDatabase.createDB(RuntimeEnvironment.getApplication());
        Pictorial p = new Pictorial();
        p.setGroupId("g1");
        p.setImageId("i1");
        db.pictorialDao().insertItem(p);
        db.favoriteDao().insertItem(p.convertToFavorEntity());

        assertEquals("g1", db.pictorialDao().queryItemByImageId("i1").blockingGet().getGroupId());
        // getImageIds returning exactly [i1] also shows that the table held no other picture
        // before this insert.
        assertEquals(Collections.singletonList("i1"), db.pictorialDao().getImageIds().blockingGet());
        assertEquals("g1", db.favoriteDao().queryItemByImageId("i1").blockingFirst().getGroupId());
        assertEquals(Integer.valueOf(1), db.favoriteDao().queryItemsCount().blockingFirst());
    }

    @Test
    public void askingForTheFavoriteOfAPictureThatIsNotStoredFindsNothing() {
        AppDatabase db = AppDatabase.createDB(RuntimeEnvironment.getApplication());

        // The stream is collected with toList and checked for emptiness, so no emitted item is the
        // expected outcome; blockingFirst would throw on an empty stream instead.
        assertTrue(db.favoriteDao().queryItemByImageId("not-stored").toList().blockingGet().isEmpty());
    }
}
