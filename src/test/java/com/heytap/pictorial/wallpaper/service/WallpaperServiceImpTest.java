package com.heytap.pictorial.wallpaper.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper._api.WallpaperService;
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallpaper service behind /pictorial/wallpaper: it reports the recommend choice the user stored.
 * (Storing an "on" choice asks android.app.WallpaperManager about dynamic wallpapers, a class that can't
 * load under Robolectric's SDK 35 android-all: its static init names android.app.wallpaper.WallpaperDescription,
 * which that jar lacks. So the test goes from the default, on, to the stored "off".)
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceImpTest {

    @Test
    public void recommendFollowsTheStoredChoice() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        WallpaperService service = (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
        assertTrue(service instanceof WallpaperServiceImp);

        // Nothing stored yet: recommendation is on.
        assertTrue(service.getEnableRecommend());
        // As the recommend dialog stores the user's choice: 2 turns recommendation off.
        SingleChoiceDialogUtils.INSTANCE.saveChoiceDialogValue(2, false, "SWITCH_FROM_CLICK_RECOMAND");
        assertFalse(service.getEnableRecommend());
    }
}
