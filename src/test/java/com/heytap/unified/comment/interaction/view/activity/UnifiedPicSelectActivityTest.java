/*
 * Robolectric test of the photo picker, run with DeviceHost's shadows and a lazily loaded
 * application. DeviceHost.start, TestRoutes.screens and PhotoStore.install prepare the host, and
 * five 8x8 blue photos are stored before the activity is built. The test then expects the
 * permission request, five grid cells laid out three to a row, a detail page opened by a tap, and
 * Cancel finishing the page. shownColour waits for an image view's bitmap and reduces its middle
 * pixel to a pure colour.
 */
package com.heytap.unified.comment.interaction.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.PhotoStore;
import com.heytap.pictorial.TestRoutes;
import com.heytap.unified.comment.android.ui.UnifiedPicDetailActivity;
import com.heytap.unified.comment.interaction.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/**
 * The instrumented package lets the listed shadows apply to the classes inside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnifiedPicSelectActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutStorageAccessItAsksForItShowsThePhotosOnceAllowedAndCancelCloses() throws Exception {
        DeviceHost.start(UnifiedPicSelectActivity.class);
        TestRoutes.screens();
        PhotoStore.install();
        // Stores sea0.jpg to sea4.jpg under DCIM/Camera/, each 8 by 8 pixels and solid blue.
        for (int i = 0; i < 5; i++) {
            PhotoStore.take("DCIM/Camera/", "sea" + i + ".jpg", 8, 8, Color.BLUE);
        }
        UnifiedPicSelectActivity activity = Robolectric.buildActivity(UnifiedPicSelectActivity.class)
                .setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 11 is the request code the activity passed with its permission request.
        assertEquals(11, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The system's permission screen, allowed: the page reads the phone's photos.
        for (int i = 0; i < 100 && activity.getPic_recycler().getAdapter().getItemCount() == 0; i++) {
            // Each round runs DeviceHost's work and sleeps 20 ms, up to 100 rounds, and stops once
            // the adapter holds any item.
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        // Five items means each stored photo gets exactly one cell.
        assertEquals(5, activity.getPic_recycler().getAdapter().getItemCount());
        // The photo's cell shows the photo, and a tap on it opens the confirm page showing it too.
        activity.getPic_recycler().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // RecyclerView adds its child views only during layout, so without this measure and layout
        // getChildAt would find no cells.
        activity.getPic_recycler().layout(0, 0, 1080, 1920);
        View cell = activity.getPic_recycler().getChildAt(0);
        // Square cells, three to a row.
        View fourth = activity.getPic_recycler().getChildAt(3);
        // 1080 / 3 = 360, so each cell is 360 square and the fourth cell (index 3) wraps to the
        // second row at left 0, top 360.
        assertTrue(cell.getWidth() == 360 && cell.getHeight() == 360 && fourth.getLeft() == 0 && fourth.getTop() == 360);
        assertEquals(Color.BLUE, shownColour(cell.findViewById(R.id.iv_image)));
        cell.performClick();
        // Robolectric records started intents rather than launching them, so the detail page is
        // built from the captured intent.
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        UnifiedPicDetailActivity detail = Robolectric.buildActivity(UnifiedPicDetailActivity.class, confirm).setup().get();
        assertEquals(Color.BLUE, shownColour(detail.findViewById(com.heytap.unified.comment.android.R.id.iv_pic_detail)));
        activity.getCancel_button().performClick();
        assertTrue(activity.isFinishing());
    }

    /** The colour of the middle of the picture an image view shows once it has loaded, its channels rounded. */
    private static int shownColour(ImageView view) throws InterruptedException {
        // Same bounded wait as above: up to 100 rounds, until the view holds a BitmapDrawable.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            DeviceHost.run(50);
            Thread.sleep(20);
        }
        // On failure the message shows what drawable the view held instead.
        assertTrue(String.valueOf(view.getDrawable()), view.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int pixel = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Each channel is scaled to 0..1, rounded to 0 or 1 and scaled back, so a decoded pixel of
        // (3, 2, 250) becomes (0, 0, 255), which is Color.BLUE.
        return Color.rgb(Math.round(Color.red(pixel) / 255f) * 255, Math.round(Color.green(pixel) / 255f) * 255,
                Math.round(Color.blue(pixel) / 255f) * 255);
    }
}
