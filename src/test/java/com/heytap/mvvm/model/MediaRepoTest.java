/*
 * Checks through MediaRepo that a Media inserted with only a media id can be read back with a null
 * name, and that it is gone once deleteItem is given the stored copy.
 */
package com.heytap.mvvm.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.db.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media store (core_media) as the media screens reach it through MediaRepo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class MediaRepoTest {

    @Test
    public void deletingAStoredMediaThatHasNoNameRemovesIt() {
        TestRoutes.screens();
        MediaRepo repo = new MediaRepo();
        Media media = new Media();
        media.setMediaId("m1");
        repo.insertItem(media);
        Media stored = repo.queryItemByMediaId("m1").blockingGet();
        assertNotNull(stored);
        assertNull(stored.getName());

        // The row read back from the repo, not the local object, is the one passed to deleteItem.
        repo.deleteItem(stored);

        // A null from blockingGet means the lookup completed without an item.
        assertNull(repo.queryItemByMediaId("m1").blockingGet());
    }
}
