package com.heytap.pictorial.wallpaper.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialDefaultFragment;
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialFragment;
import com.heytap.pictorial.wallpaper.special.WallpaperModeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallpaper settings page as the selection page's function area opens it (route
 * /pictorial/wallpaper_from_selection, open-from 1, not from system settings): the guide moves on
 * to the wallpaper mode page.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPaperFromSelectionActivityTest {

    @Test
    public void selectionRouteGoesPastTheGuideToTheWallpaperModePage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/pictorial/wallpaper_from_selection")
                .withInt("wallpaper_open_from_key", 1)
                .withBoolean("system_to_setting", false);
        LogisticsCenter.completion(postcard);
        assertEquals(WallPaperFromSelectionActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());
        WallPaperFromSelectionActivity activity =
                Robolectric.buildActivity(WallPaperFromSelectionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // Not from system settings, the guide shows no dialog and goes straight on to the mode page.
        assertNull(ShadowDialog.getLatestDialog());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("WallpaperSpecialFragment");
        assertTrue(page instanceof WallpaperSpecialFragment);
        assertTrue(page.isAdded());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tool_bar).getVisibility());
        // Its list binds the select-mode card (wallpaper_special_mode_layout) and, below it, the
        // mode content with the default (non-explore) page in front.
        assertNotNull(page.getView().findViewById(R.id.selected_container));
        Fragment mode = page.getChildFragmentManager().findFragmentByTag("default");
        assertTrue(mode instanceof WallpaperSpecialDefaultFragment);
        assertTrue(mode.isAdded());
        assertFalse(mode.isHidden());
        assertTrue(page.getChildFragmentManager().findFragmentByTag("explore").isHidden());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theModeContentSurvivesARebindOfTheModePage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/pictorial/wallpaper_from_selection")
                .withInt("wallpaper_open_from_key", 1)
                .withBoolean("system_to_setting", false);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());
        WallPaperFromSelectionActivity activity =
                Robolectric.buildActivity(WallPaperFromSelectionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        WallpaperSpecialFragment page = (WallpaperSpecialFragment)
                activity.getSupportFragmentManager().findFragmentByTag("WallpaperSpecialFragment");
        Fragment mode = page.getChildFragmentManager().findFragmentByTag("default");

        // The page's list refreshes its rows (the adapter's own update): the mode content row binds again.
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        ((WallpaperModeAdapter) list.getAdapter()).updateData(page.getDataList());
        ShadowLooper.idleMainLooper();

        // Still the two mode pages, the default one in front and the explore one hidden behind it.
        assertEquals(2, page.getChildFragmentManager().getFragments().size());
        assertTrue(mode.isAdded());
        assertFalse(mode.isHidden());
        assertTrue(page.getChildFragmentManager().findFragmentByTag("explore").isHidden());
        assertFalse(activity.isFinishing());
    }
}
