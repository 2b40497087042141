package com.heytap.pictorial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The replace screen (route /pictorial/wallpaper_replace): a picked wallpaper is handed back as "currentPos". */
@RunWith(RobolectricTestRunner.class)
public class ReplaceWallpaperActivityTest {

    @Test
    public void replaceIsOfferedOnlyAfterAPickAndReturnsThePosition() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/pictorial/wallpaper_replace");
        LogisticsCenter.completion(postcard);
        assertEquals(ReplaceWallpaperActivity.class, postcard.getDestination());

        // As WallpaperSimplePreviewActivity.startReplaceActivity opens it (plain intent, request 100).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplaceWallpaperActivity.class);
        ReplaceWallpaperActivity activity =
                Robolectric.buildActivity(ReplaceWallpaperActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        View replace = activity.findViewById(R.id.replaceButton);
        assertFalse(replace.isEnabled());

        // The grid's adapter reports a tapped wallpaper.
        activity.onItemSelected(Collections.emptyList(), null, 0);
        assertTrue(replace.isEnabled());
        replace.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("currentPos"));
    }
}
