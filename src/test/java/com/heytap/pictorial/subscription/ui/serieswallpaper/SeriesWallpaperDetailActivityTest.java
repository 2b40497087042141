/*
 * A Robolectric test that starts the series wallpaper detail screen with the extras a series card
 * supplies. It then checks that the screen's own fragment field is the fragment placed in the
 * container, and that the title view shows the "title" extra.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.subscription.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SeriesWallpaperDetailActivityTest {

    @Test
    public void showsTheSeriesNamedInTheExtras() {
        // Both TestRoutes calls run before the activity is built, so its creation sees their
        // state.
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As route /subscription/series_wallpaper_detail is opened from a series operation card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesWallpaperDetailActivity.class)
                .putExtra("seriesWallpaperId", "s-1")
                .putExtra("businessKey", "key-1")
                .putExtra("title", "Mountains")
                .putExtra("desc", "High places")
                .putExtra("IMAGE_ID", "img-1")
                .putExtra("series_page_referer", "6");
        // setup() drives the activity through create, start, post-create, resume and visible
        // before get() returns it.
        SeriesWallpaperDetailActivity activity =
                Robolectric.buildActivity(SeriesWallpaperDetailActivity.class, intent).setup().get();
        // Runs tasks still queued on the main looper, such as a pending fragment commit, before
        // the assertions read the views.
        ShadowLooper.idleMainLooper();

        // assertSame compares identity, so the field must hold the very instance committed to
        // fragment_container, not an equal copy.
        assertSame(activity.seriesWallpaperFragment,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        TextView title = activity.findViewById(R.id.series_wallpaper_title);
        assertEquals("Mountains", title.getText().toString());
    }
}
