package com.heytap.pictorial.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.fragments.CarouselWallpapersGridFragment;
import com.heytap.pictorial.theme.CarouselWallpaperStore;
import com.heytap.pictorial.ui.SettingActivity;
import com.heytap.pictorial.ui.SettingMainFragment;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.nearme.utils.BitmapUtils;
import com.nearme.utils.DataConverters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The carousel wallpapers page, opened from the settings page's carousel row, lists the wallpapers
 * the carousel holds (two album pictures saved and cached as the album import saves them), and its
 * wallpapers open the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselWallpapersActivityTest {

    @Before
    public void twoCarouselWallpapers() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        for (int i = 0; i < 2; i++) {
            String key = DataConverters.Companion.getCarouselWallpaperKeyByIndex(i);
            BitmapUtils.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                    DataConverters.Companion.getWallpaperCacheDir(key), Bitmap.CompressFormat.JPEG);
            DataConverters.Companion.cacheLocalCarouselWallpaper(key, i);
        }
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The grid of the carousel page's own-wallpapers row. */
    static RecyclerView wallpaperGrid(CarouselWallpapersActivity page) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(fragment), fragment instanceof CarouselWallpapersGridFragment);
        RecyclerView rows = laidOut(((CarouselWallpapersGridFragment) fragment).getListView());
        int row = ((h_2) rows.getAdapter()).getPreferenceAdapterPosition(page.getString(R.string.carousel_wallpaper_category_sub_key));
        View grid = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.optional_wallpaper_grid);
        return laidOut((RecyclerView) grid);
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

        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(CarouselWallpapersActivity.class.getName(), intent.getComponent().getClassName());
        CarouselWallpapersActivity page = Robolectric.buildActivity(CarouselWallpapersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = wallpaperGrid(page);
        // the add entry, then each carousel wallpaper
        assertEquals(CarouselWallpaperStore.list().size() + 1, grid.getAdapter().getItemCount());
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaperGalleryPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        assertNotNull(preview.getParcelableArrayListExtra("wallpapers"));
        assertEquals(2, preview.getParcelableArrayListExtra("wallpapers").size());
    }
}
