/*
 * Resolves the replace route through the router, opens the screen with a plain intent and feeds it
 * two wallpapers. It then picks one in the grid, presses Replace and checks the result handed back
 * to the caller. The Replace button stays disabled until a grid item is clicked. The clock is
 * moved forward before Replace is pressed, so the tap is not dropped as a repeat. The expected
 * currentPos of 2 is the clicked item's adapter position, counted after the grid's header.
 */
package com.heytap.pictorial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The replace screen (route /pictorial/wallpaper_replace): the wallpaper picked in its grid is handed back as "currentPos". */
@RunWith(RobolectricTestRunner.class)
public class ReplaceWallpaperActivityTest {

    @Test
    public void thePickedWallpapersPositionIsReturned() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/pictorial/wallpaper_replace");
        // completion fills in the postcard's destination from the route table, and the next line
        // checks it is this activity.
        LogisticsCenter.completion(postcard);
        assertEquals(ReplaceWallpaperActivity.class, postcard.getDestination());

        // As WallpaperSimplePreviewActivity.startReplaceActivity opens it (plain intent, request 100).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplaceWallpaperActivity.class);
        ReplaceWallpaperActivity activity =
                Robolectric.buildActivity(ReplaceWallpaperActivity.class, intent).setup().get();
        // Runs the main-thread work posted during setup so the button's first state is settled
        // before it is read.
        ShadowLooper.idleMainLooper();
        View replace = activity.findViewById(R.id.replaceButton);
        assertFalse(replace.isEnabled());

        // The stored wallpapers, as its view model delivers them: the grid lists them after its header.
        List<BasePictorialData> wallpapers = Arrays.asList(new ImageData("wpi_1", "wpg_1"), new ImageData("wpi_2", "wpg_2"));
        activity.onWallpaperListData(wallpapers);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The grid is measured and laid out by hand with exact sizes; until it has a layout it has
        // no view holders, and the lookup below would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        // Position 0 is the header, so position 2 is the second wallpaper, wpi_2.
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(2);
        second.itemView.performClick();
        assertTrue(replace.isEnabled());

        // Taps within 600 ms of the start of uptime count as repeats: let the clock pass that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        replace.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The value handed back is the adapter position 2, header included, not the wallpaper's
        // index 1 in the list passed in.
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("currentPos", -1));
    }
}
