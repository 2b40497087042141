package com.heytap.pictorial.wallpaper.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The slide preview, opened by its route as SlidePreviewNavigator does: the button type picks the add offer. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSlidePreviewActivityTest {

    @Test
    public void operationTypeShowsItsOfferAndBackReturnsResultOne() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/wallpaper/WallpaperSlidePreviewActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(WallpaperSlidePreviewActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperSlidePreviewActivity.class)
                .putExtra("isOpenLoop", false)
                .putExtra("EVENT_CLICK_KEY", "wpt12_slide_preview")
                .putExtra("buttonType", 8);
        WallpaperSlidePreviewActivity activity =
                Robolectric.buildActivity(WallpaperSlidePreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // buttonType 8 is the operation preview: its own hint and add text, no "don't preview again" box.
        assertEquals(activity.getString(R.string.wallpaper_op_preview_hint),
                ((TextView) activity.findViewById(R.id.hint_on_btn)).getText().toString());
        assertEquals(activity.getString(R.string.wallpaper_op_preview_add_text),
                ((TextView) activity.findViewById(R.id.addButton)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.checkBox).getVisibility());

        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }
}
