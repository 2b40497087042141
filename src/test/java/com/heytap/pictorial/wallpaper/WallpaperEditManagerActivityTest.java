/*
 * Robolectric checks of the wallpaper edit screen running under the DeviceHost shadows and
 * sandboxed package, with the application loaded lazily. The helper writes a small JPEG, inserts
 * it as a wallpaper through the service looked up by its route, and only then builds the screen,
 * so the list can contain it. The scenarios check that the list shows the insert, that select-all
 * works again after every row is deselected by hand, and that back first leaves selection mode and
 * only then closes.
 */
package com.heytap.pictorial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.wallpaper._api.WallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The wallpaper edit screen, in its (UI) process as the manifest gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WallpaperEditManagerActivityTest {

    /** Adds one wallpaper through the app's wallpaper service, then opens the screen on it. */
    private static WallpaperEditManagerActivity openWithOneAddedWallpaper() throws IOException {
        // DeviceHost.start returns the Application whose files directory receives the picture.
        Application app = DeviceHost.start(WallpaperEditManagerActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        File image = new File(app.getFilesDir(), "wp_added.jpg");
        // An 8 by 8 ARGB bitmap is compressed as JPEG at quality 90. Try-with-resources closes the
        // stream before the path is handed to the service.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Image "wp_added" in group "wp_group", marked as a realtime download and pointing at the
        // file just written.
        ImageData item = new ImageData("wp_added", "wp_group");
        item.setDownType(ImageNodeType.REALTIME);
        item.setMediaId("wp_media");
        item.setOldGroupId("");
        item.setNewGroupId("");
        item.setNewImageId("");
        item.setMDisLikeData(Collections.emptyList());
        item.setPath(image.getPath());
        // The service is found by the route path "/pictorial/wallpaper" once ReadyGate hands out
        // its instance, and it is cast to WallpaperService.
        WallpaperService service = (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
        // The insert must report success; otherwise the screen has nothing of ours to list.
        assertTrue(service.insertImage(item, image.getPath()));

        WallpaperEditManagerActivity activity = Robolectric.buildActivity(WallpaperEditManagerActivity.class,
                new Intent(app, WallpaperEditManagerActivity.class)).setup().get();
        // DeviceHost.run(1000) runs before the activity is handed back, so callers inspect the
        // screen after that pass.
        DeviceHost.run(1000);
        return activity;
    }

    /**
     * A wallpaper added through the app's wallpaper service goes, from the UI process, through the
     * binder the data provider hands the app, and the screen lists it.
     */
    @Test
    public void listsTheWallpapersAddedThroughTheWallpaperService() throws IOException {
        WallpaperEditManagerActivity activity = openWithOneAddedWallpaper();
        RecyclerView list = activity.findViewById(R.id.image_recycle_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // At least one rather than exactly one, so wallpapers already present do not break the
        // check.
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void selectAllAfterDeselectingEveryItemByHandSelectsAllAgain() throws IOException {
        WallpaperEditManagerActivity activity = openWithOneAddedWallpaper();
        WallpaperEditManagerFragment fragment = (WallpaperEditManagerFragment)
                activity.getSupportFragmentManager().findFragmentByTag(WallpaperEditManagerActivity.TAG);
        // Enters edit mode first; the check button then selects every item, and that count becomes
        // the baseline.
        activity.findViewById(R.id.wallpaper_enter_edit).performClick();
        activity.findViewById(R.id.check_btn).performClick();
        int all = fragment.getSelectedCount();
        assertTrue(all >= 1);
        RecyclerView list = activity.findViewById(R.id.image_recycle_view);
        // Only rows currently attached to the RecyclerView are clicked. The zero count that
        // follows therefore needs every selected row to be laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.card_root).performClick();
        }
        assertEquals(0, fragment.getSelectedCount());

        // A second press of the check button after manual deselection must restore the same count
        // as the first select-all.
        activity.findViewById(R.id.check_btn).performClick();
        assertEquals(all, fragment.getSelectedCount());
    }

    @Test
    public void hostsTheWallpaperListAndBackLeavesSelectionBeforeClosing() {
        // No wallpaper is inserted here; only the hosting fragment and the back handling are
        // examined.
        DeviceHost.start(WallpaperEditManagerActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As NewWallpaperSettingFragment.openEditManager starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperEditManagerActivity.class)
                .putExtra("system_to_setting", false);
        WallpaperEditManagerActivity activity =
                Robolectric.buildActivity(WallpaperEditManagerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(WallpaperEditManagerActivity.TAG);
        assertTrue(fragment instanceof WallpaperEditManagerFragment);
        assertTrue(fragment.isAdded());
        // The default passed is true, so reading false proves the intent's extra reached the
        // fragment's arguments.
        assertFalse(fragment.requireArguments().getBoolean("system_to_setting", true));

        // The edit icon switches to selection: the check bar replaces the title bar.
        activity.findViewById(R.id.wallpaper_enter_edit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check_bar).getVisibility());
        assertTrue(((WallpaperEditManagerFragment) fragment).isEditModeEnabled());

        // The first back press is consumed by leaving selection mode: the activity stays open and
        // the check bar hides.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.check_bar).getVisibility());
        assertFalse(((WallpaperEditManagerFragment) fragment).isEditModeEnabled());

        // With selection already left, the second back press closes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
