/*
 * Drives the carousel wallpapers screen under Robolectric. Before each test the carousel's cached
 * wallpapers are removed and two fresh 8×8 bitmaps are saved and cached. Each test opens
 * CarouselWallpapersActivity, finds rows of its preference list by key string, taps them and
 * follows the recorded intents into the settings, preview, add and edit activities. Static helpers
 * give views a fixed layout so view holders exist, find the wallpaper grid inside its preference
 * row, and fire a pre-draw before tapping a bottom bar. Results are checked in
 * CarouselWallpaperStore and in the grid's item count, which is one add tile plus one per
 * wallpaper.
 */
package com.heytap.pictorial.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.PhotoStore;
import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.fragments.CarouselWallpapersGridFragment;
import com.heytap.pictorial.theme.CarouselWallpaperStore;
import com.heytap.pictorial.ui.SettingActivity;
import com.heytap.pictorial.ui.SettingMainFragment;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.nearme.cache.CacheManager;
import com.nearme.themespace.shared.pictorial.LocalImageInfo3;
import com.nearme.utils.BitmapUtils;
import com.nearme.utils.DataConverters;
import com.nearme.utils.SettingsManager;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The carousel wallpapers page, opened from the settings page's carousel row, lists the wallpapers
 * the carousel holds (two album pictures saved and cached as the album import saves them); from it
 * the preview removes a wallpaper, the add page brings in album pictures and the edit page
 * deletes the checked ones, and the page's list follows each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CarouselWallpapersActivityTest {

    @Before
    public void twoCarouselWallpapers() {
        DeviceHost.start(CarouselWallpapersActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        // the cache outlives a test: the carousel starts empty
        for (LocalImageInfo3 wallpaper : CarouselWallpaperStore.list()) {
            // Entries are removed by each wallpaper's media id, the key the list hands back for
            // the cache.
            CacheManager.instance.remove(wallpaper.getMediaId());
        }
        // Two passes give the two wallpapers the tests count on. Each pass reads the current
        // wallpaper index and turns it into a cache key. It then writes an 8×8 JPEG into that
        // key's directory before the key is cached at that index.
        for (int n = 0; n < 2; n++) {
            int i = SettingsManager.getInstance().getWallpaperIndex();
            String key = DataConverters.Companion.getCarouselWallpaperKeyByIndex(i);
            BitmapUtils.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                    DataConverters.Companion.getWallpaperCacheDir(key), Bitmap.CompressFormat.JPEG);
            DataConverters.Companion.cacheLocalCarouselWallpaper(key, i);
        }
    }

    // Measures and lays out at an exact 1080 × 20000 px so the RecyclerView binds holders for the
    // rows the tests reach. A list never laid out gives null from
    // findViewHolderForAdapterPosition. The same list is returned, so calls can be chained.
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The grid of the carousel page's own-wallpapers row. */
    static RecyclerView wallpaperGrid(CarouselWallpapersActivity page) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The assertion message prints whatever fragment was found, so a wrong fragment type is
        // named in the failure.
        assertTrue(String.valueOf(fragment), fragment instanceof CarouselWallpapersGridFragment);
        RecyclerView rows = laidOut(((CarouselWallpapersGridFragment) fragment).getListView());
        // The row is found by its preference key string, not by a fixed position. The grid lives
        // inside that row's item view and is laid out in turn so its tiles have holders.
        int row = ((h_2) rows.getAdapter()).getPreferenceAdapterPosition(page.getString(R.string.carousel_wallpaper_category_sub_key));
        View grid = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.optional_wallpaper_grid);
        return laidOut((RecyclerView) grid);
    }

    static CarouselWallpapersActivity openPage() {
        // setup() drives the activity through create, start, resume and visible; the idle then
        // runs the main-looper work the page queued while starting.
        CarouselWallpapersActivity page = Robolectric.buildActivity(CarouselWallpapersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Taps the bottom bar's item (the bar shows its menu's items from its next draw). */
    static void tapBottomItem(ViewGroup bar, int index) {
        // No real frame is drawn, so the pre-draw listeners are fired by hand; the bar then has
        // its item views before the child at index is clicked.
        bar.getViewTreeObserver().dispatchOnPreDraw();
        bar.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theModeDialogMarksTheChosenModeAndATapOnAnotherChoosesIt() {
        CarouselWallpapersActivity page = openPage();
        RecyclerView rows = laidOut(((CarouselWallpapersGridFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getListView());
        int row = ((h_2) rows.getAdapter()).getPreferenceAdapterPosition(page.getString(R.string.carousel_wallpaper_mode_choose_key));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on the mode row shows the mode choice as an AlertDialog, taken as the latest
        // dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        // the random mode, the one in use, shows its mark checked; the order mode's is unchecked
        CheckedTextView order = options.getChildAt(0).findViewById(android.R.id.text1);
        CheckedTextView random = options.getChildAt(1).findViewById(android.R.id.text1);
        int[] checked = {android.R.attr.state_checked};
        // A mark counts as checked when its check-mark drawable's state set contains
        // state_checked.
        assertTrue(StateSet.stateSetMatches(checked, random.getCheckMarkDrawable().getState()));
        assertFalse(StateSet.stateSetMatches(checked, order.getCheckMarkDrawable().getState()));

        Touch.tap(options.getChildAt(0));
        // The dialog closing on a single tap shows the choice is taken at once, with no confirm
        // button.
        assertFalse(dialog.isShowing());
        // Laid out again so the row's holder shows the new mode before the text in R.id.assignment
        // is read.
        laidOut(rows);
        row = ((h_2) rows.getAdapter()).getPreferenceAdapterPosition(page.getString(R.string.carousel_wallpaper_mode_choose_key));
        TextView mode = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.assignment);
        assertEquals(page.getString(R.string.carousel_wallpaper_mode_order), mode.getText().toString());
    }

    @Test
    public void theSettingsCarouselRowOpensThePageOfTheCarouselWallpapers() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtra("system_to_setting", false)).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment setting = settings.getSupportFragmentManager().findFragmentByTag("setting_fragment");
        RecyclerView list = laidOut(((SettingMainFragment) setting).getListView());
        int carousel = ((h_2) list.getAdapter()).getPreferenceAdapterPosition(settings.getString(R.string.pref_key_carousel));
        list.findViewHolderForAdapterPosition(carousel).itemView.performClick();

        // Robolectric records a started activity instead of launching it, so the intent is taken
        // back here and the page is built from it.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(CarouselWallpapersActivity.class.getName(), intent.getComponent().getClassName());
        CarouselWallpapersActivity page = Robolectric.buildActivity(CarouselWallpapersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = wallpaperGrid(page);
        // the add entry, then each carousel wallpaper
        assertEquals(CarouselWallpaperStore.list().size() + 1, grid.getAdapter().getItemCount());
        // With the two wallpapers from the setup, the store's size plus the add entry is 3.
        assertEquals(3, grid.getAdapter().getItemCount());

        // Position 0 is the add entry, so adapter position 2 is the second wallpaper. The preview
        // gets position 1, an index into the list of 2 wallpapers it carries.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaperGalleryPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        assertNotNull(preview.getParcelableArrayListExtra("wallpapers"));
        assertEquals(2, preview.getParcelableArrayListExtra("wallpapers").size());
    }

    /** In a process of its own: a tile's content uri is made from the application the process started with. */
    @Test
    @Config(instrumentedPackages = "com.heytap.pictorial.activities.ThumbnailSandbox")
    public void theGridShowsAThumbnailOfEachWallpaper() throws Exception {
        RecyclerView grid = wallpaperGrid(openPage());
        // the tiles take their size on the next draw
        grid.getViewTreeObserver().dispatchOnPreDraw();
        // Starts at 1 to skip the add entry. For each tile it runs DeviceHost.run(100) and sleeps
        // 20 ms, up to 100 times, until the ImageView holds a BitmapDrawable; the assertion then
        // names the position that never got one.
        for (int position = 1; position < grid.getAdapter().getItemCount(); position++) {
            ImageView thumb = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item);
            for (int i = 0; i < 100 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            assertTrue(position + ": " + thumb.getDrawable(), thumb.getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void thePreviewRemovesTheShownWallpaperFromTheCarousel() {
        CarouselWallpapersActivity page = openPage();
        // Adapter position 1 is the first wallpaper, and the click starts the preview built on the
        // next line.
        wallpaperGrid(page).findViewHolderForAdapterPosition(1).itemView.performClick();
        WallpaperGalleryPreviewActivity preview = Robolectric.buildActivity(WallpaperGalleryPreviewActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) preview.findViewById(android.R.id.content);
        // The bar is found by its tag inside the content view, and its first item removes the
        // shown wallpaper.
        ViewGroup bar = (ViewGroup) root.findViewWithTag("binding_8");
        tapBottomItem(bar, 0);

        assertEquals(1, CarouselWallpaperStore.list().size());
        // The grid is fetched anew. One wallpaper plus the add tile gives 2, which shows the
        // page's list followed the removal.
        assertEquals(2, wallpaperGrid(page).getAdapter().getItemCount());
    }

    /**
     * Two photos of the phone's album picked at once: each comes into the carousel, and its tile shows it.
     * In a process of its own, as the thumbnail test: the tiles' content uris are made from the application the process started with.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = "com.heytap.pictorial.activities.AlbumSandbox")
    public void albumPicturesPickedOnTheAddPageComeIntoTheCarouselEachWithItsPicture() throws Exception {
        PhotoStore.install();
        // One blue and one red picture, so the colour check at the end can tell the two imports
        // apart.
        PhotoStore.take("DCIM/Camera/", "sea.jpg", 8, 8, Color.BLUE);
        PhotoStore.take("DCIM/Camera/", "rose.jpg", 8, 8, Color.RED);
        CarouselWallpapersActivity page = openPage();
        // Position 0 of the grid is the add entry.
        wallpaperGrid(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(AddCarouseWallpaperActivity.class.getName(), add.getComponent().getClassName());
        AddCarouseWallpaperActivity addPage = Robolectric.buildActivity(AddCarouseWallpaperActivity.class, add).setup().get();
        // The navigation_tool bar's first item asks for album pictures, which shows as an
        // ACTION_GET_CONTENT intent.
        tapBottomItem(addPage.findViewById(R.id.navigation_tool), 0);
        Intent pick = shadowOf(addPage).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // the album answers with the uris of the store's two rows
        ClipData picked = ClipData.newRawUri("", ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
        picked.addItem(new ClipData.Item(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2)));
        Intent result = new Intent();
        // The first uri makes the ClipData and the second is added, so the page receives two items
        // in a RESULT_OK answer to its own pick intent.
        result.setClipData(picked);
        shadowOf(addPage).receiveResult(pick, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(addPage.isFinishing());
        // the page imports them on a transaction thread
        for (int i = 0; i < 200 && wallpaperGrid(page).getAdapter().getItemCount() < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, CarouselWallpaperStore.list().size());
        RecyclerView grid = wallpaperGrid(page);
        assertEquals(5, grid.getAdapter().getItemCount());
        grid.getViewTreeObserver().dispatchOnPreDraw();
        Set<Integer> shown = new HashSet<>();
        for (int position = 1; position < grid.getAdapter().getItemCount(); position++) {
            ImageView thumb = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item);
            for (int i = 0; i < 100 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            assertTrue(position + ": " + thumb.getDrawable(), thumb.getDrawable() instanceof BitmapDrawable);
            Bitmap picture = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
            // Reads the centre pixel of each thumbnail and rounds each channel to 0 or 255, so
            // small colour shifts from the JPEG do not matter. For example, a pixel (12, 8, 240)
            // becomes (0, 0, 255), which is Color.BLUE.
            int pixel = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
            shown.add(Color.rgb(Math.round(Color.red(pixel) / 255f) * 255, Math.round(Color.green(pixel) / 255f) * 255,
                    Math.round(Color.blue(pixel) / 255f) * 255));
        }
        // The set must hold both colours, so each picked photo is shown by some tile, whatever
        // order the import used.
        assertTrue(String.valueOf(shown), shown.contains(Color.BLUE) && shown.contains(Color.RED));
    }

    @Test
    public void theEditPageDeletesTheCheckedWallpapers() {
        CarouselWallpapersActivity page = openPage();
        RecyclerView rows = laidOut(((CarouselWallpapersGridFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getListView());
        // The edit control is found inside the preference list's rows, not in the grid.
        rows.findViewById(R.id.optional_wallpaper_edit).performClick();
        WallpaperEditPageActivity edit = Robolectric.buildActivity(WallpaperEditPageActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = laidOut(edit.findViewById(R.id.recycler_view));
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking the first of the two listed wallpapers checks it. The first item of the bar
        // tagged binding_4 then deletes the checked ones.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        tapBottomItem((ViewGroup) ((ViewGroup) edit.findViewById(android.R.id.content)).findViewWithTag("binding_4"), 0);

        assertTrue(edit.isFinishing());
        // One wallpaper remains, and the page's grid shows it plus the add tile.
        assertEquals(1, CarouselWallpaperStore.list().size());
        assertEquals(2, wallpaperGrid(page).getAdapter().getItemCount());
    }

    /** The custom wallpapers category's title is drawn in its enabled colour, and the category's row takes no tap. */
    @Test
    public void theCustomCategoryTitleReadsAndItsRowTakesNoTap() {
        CarouselWallpapersActivity page = openPage();
        RecyclerView rows = laidOut(((CarouselWallpapersGridFragment) page.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getListView());
        int row = ((h_2) rows.getAdapter()).getPreferenceAdapterPosition(page.getString(R.string.carousel_wallpaper_source_key));
        View category = rows.findViewHolderForAdapterPosition(row).itemView;
        TextView title = category.findViewById(android.R.id.title);
        assertEquals(page.getString(R.string.carousel_wallpaper_custom), title.getText().toString());
        // The title's current colour must equal its colour list's entry for state_enabled; 0 is
        // only the default if no state matches.
        assertEquals(title.getTextColors().getColorForState(new int[] {android.R.attr.state_enabled}, 0), title.getCurrentTextColor());
        assertFalse(category.isClickable());
    }
}
