/*
 * Drives the slide preview screen in two ways. The first test resolves its router path, starts it
 * with a button-type intent, checks its texts and hidden checkbox, then presses back. The second
 * test runs the whole flow: an operation view model's openDetail starts the preview for a result
 * on a real picture file, and tapping the add button raises the wallpaper count by one and closes
 * the screen. Both tests first register routes and set privacy as agreed. Both also idle the main
 * looper, because the screens post their work.
 */
package com.heytap.pictorial.wallpaper.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.operation._api.IImageOperationService;
import com.heytap.pictorial.operation._pojo.ImageGroupOperation;
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper._api.WallpaperService;

import app.pictorial.reserve.PictorialJumpViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The slide preview, opened by its route as SlidePreviewNavigator does: the button type picks the add offer. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSlidePreviewActivityTest {

    @Test
    public void operationTypeShowsItsOfferAndBackReturnsResultOne() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The route must resolve to this activity class. The second test relies on that when it
        // reads the class name from the started intent.
        Postcard postcard = ReadyGate.awaitInstance().build("/wallpaper/WallpaperSlidePreviewActivity");
        // completion looks the path up in the route table and fills in the destination that the
        // next line checks.
        LogisticsCenter.completion(postcard);
        assertEquals(WallpaperSlidePreviewActivity.class, postcard.getDestination());

        // The extras match what the navigator sends. buttonType picks the variant that the
        // assertions below expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperSlidePreviewActivity.class)
                .putExtra("isOpenLoop", false)
                .putExtra("EVENT_CLICK_KEY", "wpt12_slide_preview")
                .putExtra("buttonType", 8);
        WallpaperSlidePreviewActivity activity =
                Robolectric.buildActivity(WallpaperSlidePreviewActivity.class, intent).setup().get();
        // Idling runs the main-thread work that was posted during setup, so the views already hold
        // their final text when they are read.
        ShadowLooper.idleMainLooper();

        // buttonType 8 is the operation preview: its own hint and add text, no "don't preview again" box.
        assertEquals(activity.getString(R.string.wallpaper_op_preview_hint),
                ((TextView) activity.findViewById(R.id.hint_on_btn)).getText().toString());
        assertEquals(activity.getString(R.string.wallpaper_op_preview_add_text),
                ((TextView) activity.findViewById(R.id.addButton)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.checkBox).getVisibility());

        // The screen must still be open before the key press, so the finish seen afterwards comes
        // from back alone.
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // The shadow reads the result code the screen set as it finished. The caller gets 1.
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void slideWallpaperOperationOpensThePreviewOnItsPictureWhoseButtonAddsIt() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // A plain FragmentActivity acts as the screen that opens the preview. Its
        // started-for-result intents are read from its shadow below.
        FragmentActivity slide = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File image = new File(slide.getFilesDir(), "op_wp.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8x8 JPEG gives the picture a real file that can be decoded, so the preview's
            // loading can finish and the add can go through.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The image id op_wp is what the started intent's data extra must carry, and the group id
        // matches the GroupData set on it.
        ImageData picture = new ImageData("op_wp", "op_group");
        picture.setDownType(ImageNodeType.REALTIME);
        picture.setMediaId("op_media");
        GroupData group = new GroupData();
        group.setGroupId("op_group");
        picture.setGroup(group);
        picture.setMDisLikeData(Collections.emptyList());
        picture.setPath(image.getPath());
        // The same service is read before and after the add, so the two counts are comparable.
        WallpaperService wallpapers = (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
        // This count is the baseline, and the add must raise it by exactly one.
        int before = wallpapers.getWallpaperCount();

        // As the slide screen's wallpaper card's button asks its operation's view model.
        IImageOperationService operations = (IImageOperationService) ReadyGate.awaitInstance()
                .build("/imageOperation/service").navigation();
        PictorialJumpViewModel operation = (PictorialJumpViewModel) operations.getOperationViewModel(
                new WallpaperOperationBean(new ImageGroupOperation(), "sub"), null);
        // 8201 is passed as given. The request code that reaches the started intent is checked on
        // its own as 10001.
        operation.openDetail(slide, 8201, picture);
        // The jump waits 50 ms on a timer off the main thread.
        ShadowActivity.IntentForResult started = null;
        // Polls at most 100 times, 20 ms apart, so about 2 s. Each round idles the looper so the
        // start posted by the timer can run. If nothing starts, started stays null and the next
        // assertion fails.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(slide).getNextStartedActivityForResult();
        }
        assertEquals(WallpaperSlidePreviewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(10001, started.requestCode);
        // The preview gets the picture itself as the parcelable data extra, and it is identified
        // by its image id.
        assertEquals("op_wp", ((BasePictorialData) started.intent.getParcelableExtra("data")).getImageId());

        // The preview is built from the exact intent the view model started, so it receives the
        // same extras.
        WallpaperSlidePreviewActivity preview =
                Robolectric.buildActivity(WallpaperSlidePreviewActivity.class, started.intent).setup().get();
        View progress = preview.findViewById(R.id.wallpaper_item_progress_include);
        // Waits, again at most about 2 s, until the progress view stops being VISIBLE, so the add
        // acts on a picture that has loaded.
        for (int i = 0; i < 100 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        preview.findViewById(R.id.addButton).performClick();
        // The add finishes asynchronously. The loop stops as soon as the count changes, so an
        // insert made twice would still show up in the exact check that follows.
        for (int i = 0; i < 100 && wallpapers.getWallpaperCount() == before; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(before + 1, wallpapers.getWallpaperCount());
        // Once the add succeeds, the preview closes itself.
        assertTrue(preview.isFinishing());
    }
}
