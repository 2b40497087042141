/*
 * Checks that the static start helper builds an intent for WallPaperMoreFromSelectionActivity
 * carrying the data type, and that the activity built from that same intent lists each wallpaper
 * of the atlas and shows its title. A bare host Activity does the launching: Robolectric records
 * the started intent instead of running it, and the test then builds the activity from that intent
 * itself.
 */
package com.heytap.pictorial.wallpaper.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.WallPaperMoreActivityTest;
import com.heytap.pictorial.wallpaper.ui.adapter.WallpaperMultipleChoiceAdapter;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * BaseApplication is set as the test application, so the activity starts under the app's own
 * Application class rather than Robolectric's default one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class WallPaperMoreFromSelectionActivityTest {

    @Test
    public void listsTheSelectionAtlasItOpensWith() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Activity selection = Robolectric.buildActivity(Activity.class).setup().get();
        // As SelectionAtlasViewHolder opens it: data type 5, refer 1.
        WallPaperMoreFromSelectionActivity.start(new WeakReference<>(selection),
                WallPaperMoreActivityTest.atlas("Sea", "s1", "s2"), 5, 1);
        // This pops the intent that start() fired from the host; if start() launched nothing it is
        // null and the next line throws.
        Intent started = shadowOf(selection).getNextStartedActivity();
        assertEquals(WallPaperMoreFromSelectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("wallpaper_data_type_key", -1));

        WallPaperMoreFromSelectionActivity activity =
                Robolectric.buildActivity(WallPaperMoreFromSelectionActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two items, one for each image id passed to atlas ("s1" and "s2"); the atlas title "Sea"
        // must then appear among the texts in the window.
        assertEquals(2, ((WallpaperMultipleChoiceAdapter) list.getAdapter()).getWallpaperInfos().size());
        assertTrue(WallPaperMoreActivityTest.showsText(activity.getWindow().getDecorView(), "Sea"));
    }
}
