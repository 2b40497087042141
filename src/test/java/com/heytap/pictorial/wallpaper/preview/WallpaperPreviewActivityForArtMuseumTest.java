/*
 * Checks that the art museum preview screen, started from a deep-link intent carrying a picture
 * address and exhibition, content and place values, shows the add text on its button and returns
 * those three values unchanged from its getters.
 */
package com.heytap.pictorial.wallpaper.preview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.clip.WallpaperAddFor3rdScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The art museum's page opens the preview by deep link: it offers to add the exhibit's picture. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewActivityForArtMuseumTest {

    @Test
    public void previewOffersToAddTheExhibitPicture() throws Exception {
        // The helper from the third-screens test builds the deep link from the art museum host and
        // key/value pairs; setClass then points the intent straight at this activity, so
        // Robolectric can start it without resolving the link.
        Intent intent = WallpaperAddFor3rdScreensTest.deepLink(R.string.deep_link_host_wallpaper_add_art_museum,
                "downloadUrl", WallpaperAddFor3rdScreensTest.pictureUrl("exhibit.png"), "exhibitionId", "e1", "content_id", "c1", "place", "hall")
                .setClass(RuntimeEnvironment.getApplication(), WallpaperPreviewActivityForArtMuseum.class);
        WallpaperPreviewActivityForArtMuseum activity =
                Robolectric.buildActivity(WallpaperPreviewActivityForArtMuseum.class, intent).setup().get();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wallpaper_op_preview_add_text),
                ((TextView) activity.findViewById(R.id.addButton)).getText().toString());
        // The getters must echo the query values exactly: e1, c1 and hall.
        assertEquals("e1", activity.getExhibitionId());
        assertEquals("c1", activity.getContentId());
        assertEquals("hall", activity.getPlace());
    }
}
