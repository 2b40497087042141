/*
 * Every test here calls DeviceHost.start with the browser class, runs the route and privacy
 * helpers, fetches the service by route and has it start the browser from a bare caller activity.
 * The intent that call leaves on the caller is then built into a real PushImageBrowserActivity.
 * The arguments Bundle chooses the path: a group id alone leaves the browser to request the page,
 * while a "group_info" DataList together with "current_index" hands the pictures in directly.
 * Tests needing real pictures start PullServer on localhost and aim each picture URL at its port,
 * then advance time with run. The counts test posts a status event on LiveEventBus itself.
 */
package com.heytap.pictorial.slidepicture.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.PictorialStatusEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Route /slideviewpicture/push_image_browser as the column cards use it: the service opens the
 * push image browser for a group, which asks for the group's page and, with no server on this
 * host, offers to reload; handed the pictures, it shows them and pages through them, each page its
 * own picture and title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushImageBrowserActivityTest {

    // Navigating to this route yields the push image browser service.
    private static final String PATH = "/slideviewpicture/push_image_browser";

    @Test
    public void serviceOpensTheBrowserWhichOffersReloadWhenNoPageComes() throws InterruptedException {
        // Called before the route helpers and the service lookup, in the same order in every test
        // of this class.
        DeviceHost.start(PushImageBrowserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IPushImageBrowserService service = (IPushImageBrowserService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("groupId", "g1");
        // Only a group id is passed, with no pictures, so the browser has nothing to show until a
        // page arrives.
        service.startPushImageBrowserActivity(caller, args);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(PushImageBrowserActivity.class.getName(), started.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(PushImageBrowserActivity.class, started).setup().get();
        // The service recognises the activity it started as its own browser.
        assertTrue(service.isPushImageBrowserActivity(page));
        // The visibility checked is that of the reload text's parent, not of the text itself.
        View reload = (View) page.findViewById(R.id.tv_large_image_reload).getParent();
        // Polls up to 200 rounds of 50 ms, about 10 s of real time, idling the main looper each
        // round so a failure on a background thread can post back; it stops as soon as the
        // container shows.
        for (int i = 0; i < 200 && reload.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Asserting after the loop makes a timeout fail here rather than pass silently.
        assertEquals(View.VISIBLE, reload.getVisibility());
        // The progress view is expected INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.progress).getVisibility());
    }

    /** Handed pictures with a current index past their end, the browser offers to reload instead of staying blank. */
    @Test
    public void aCurrentIndexPastThePushedPicturesOffersReload() {
        DeviceHost.start(PushImageBrowserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IPushImageBrowserService service = (IPushImageBrowserService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<BasePictorialData> pictures = new ArrayList<>();
        for (String id : new String[] {"1", "2"}) {
            BasePictorialData picture = BasePictorialData.Companion.create("p" + id, "g" + id, ImageType.NORMAL,
                    "http://127.0.0.1/pictures/p" + id + ".png", null);
            picture.setDownType(ImageNodeType.ONLINE);
            picture.setGroup(new GroupData());
            pictures.add(picture);
        }
        Bundle args = new Bundle();
        // With two pictures the valid indexes are 0 and 1, so 2 is one past the end.
        args.putInt("current_index", 2);
        args.putParcelable("group_info", DataList.fromGroup(pictures));
        // The group ids are comma-joined, one per picture.
        args.putString("groupId", "g1,g2");
        service.startPushImageBrowserActivity(caller, args);

        Activity page = Robolectric.buildActivity(PushImageBrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // A single main-looper idle runs before the checks, with no polling as in the first test.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, ((View) page.findViewById(R.id.tv_large_image_reload).getParent()).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.progress).getVisibility());
    }

    /** Opened from an outside link with the pictorial off, the browser asks to turn it on; back leaves both. */
    @Test
    public void backOnTheGuideDialogOfAnOutsideLinkClosesTheDialogWithTheBrowser() {
        // The switch is off on this host; an "on" cached by an earlier test of this sandbox is forgotten.
        DynamicWallpaperChecker.MAIN_SWITCH_VALUE = null;
        DeviceHost.start(PushImageBrowserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IPushImageBrowserService service = (IPushImageBrowserService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("groupId", "g1");
        service.startPushImageBrowserActivity(caller, args);
        // setData replaces the intent's data with a URI carrying external=1, and the browser is
        // built from this altered intent.
        Intent started = shadowOf(caller).getNextStartedActivity().setData(Uri.parse("pictorial://push_image_browser?external=1"));

        Activity page = Robolectric.buildActivity(PushImageBrowserActivity.class, started).setup().get();
        // getLatestDialog returns the most recently created dialog, which must already be showing
        // once setup() returns.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // Both a down and an up are sent because a dialog handles back on key up, and only after
        // tracking began on the down.
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Lets any finish or dismiss posted by the back handling run before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        assertFalse(guide.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void browserShowsThePushedPicturesAndPages() throws Exception {
        DeviceHost.start(PushImageBrowserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IPushImageBrowserService service = (IPushImageBrowserService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The server's port is read below when building each picture URL.
        HttpServer server = PullServer.start();
        // A push of three pictures, each of its own group, title and colour on the server, the first one current.
        ArrayList<BasePictorialData> pictures = new ArrayList<>();
        for (String id : new String[] {"1", "2", "3"}) {
            BasePictorialData picture = BasePictorialData.Companion.create("p" + id, "g" + id, ImageType.NORMAL,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/pictures/p" + id + ".png", null);
            picture.setDownType(ImageNodeType.ONLINE);
            picture.setGroup(new GroupData());
            picture.getGroup().setTitle("Title " + id);
            pictures.add(picture);
        }
        Bundle args = new Bundle();
        args.putInt("current_index", 0);
        args.putParcelable("group_info", DataList.fromGroup(pictures));
        args.putString("groupId", "g1,g2,g3");
        service.startPushImageBrowserActivity(caller, args);

        Activity page = Robolectric.buildActivity(PushImageBrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // 3000 ms is 150 rounds of run's 20 ms steps, enough time for the three downloads and
        // first layout.
        run(3000);
        SlideViewPager pager = page.findViewById(R.id.slide_view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Once the pager shows, the opened picture's zoom image no longer lies over it.
        assertFalse(page.findViewById(R.id.ani_image).isShown());
        // On and back again, each page draws its own picture, never a recycled bitmap, and its title.
        for (int position : new int[] {1, 2, 1, 0}) {
            // Passing false skips the scroll animation, so the run below only needs to cover the
            // picture load.
            pager.setCurrentItem(position, false);
            run(1000);
            // The holder at this position must be attached after the run, or this line throws a
            // NullPointerException.
            View item = pager.recyclerView.findViewHolderForAdapterPosition(position).itemView;
            Bitmap shown = ((BitmapDrawable) ((ImageView) item.findViewById(R.id.slide_wallpaper)).getDrawable()).getBitmap();
            assertFalse(shown.isRecycled());
            // Position n shows p(n+1).png, so position 0 is compared against p1.png.
            byte[] file = PullServer.picture("/pictures/p" + (position + 1) + ".png");
            // The expected colour is the top-left pixel of the decoded file the server returned.
            int colour = BitmapFactory.decodeByteArray(file, 0, file.length).getPixel(0, 0);
            // Shifts 0, 8 and 16 compare blue, green and red of the ARGB int, and alpha is
            // skipped; each channel may differ by up to 8, so an expected red of 200 passes when
            // 195 is shown and fails at 190.
            for (int shift = 0; shift < 24; shift += 8) {
                assertTrue(Math.abs((colour >> shift & 0xff) - (shown.getPixel(0, 0) >> shift & 0xff)) <= 8);
            }
            // Titles are numbered from 1, so position 0 must show "Title 1".
            assertEquals("Title " + (position + 1), ((TextView) item.findViewById(R.id.tv_new_slide_title)).getText().toString());
        }
        server.stop(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void countsFromTheServerShowOnThePages() throws Exception {
        DeviceHost.start(PushImageBrowserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        IPushImageBrowserService service = (IPushImageBrowserService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HttpServer server = PullServer.start();
        ArrayList<BasePictorialData> pictures = new ArrayList<>();
        for (String id : new String[] {"1", "2", "3"}) {
            BasePictorialData picture = BasePictorialData.Companion.create("p" + id, "g" + id, ImageType.NORMAL,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/pictures/p" + id + ".png", null);
            picture.setDownType(ImageNodeType.ONLINE);
            picture.setGroup(new GroupData());
            pictures.add(picture);
        }
        Bundle args = new Bundle();
        args.putInt("current_index", 0);
        args.putParcelable("group_info", DataList.fromGroup(pictures));
        args.putString("groupId", "g1,g2,g3");
        service.startPushImageBrowserActivity(caller, args);

        Activity page = Robolectric.buildActivity(PushImageBrowserActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        run(3000);
        SlideViewPager pager = page.findViewById(R.id.slide_view_pager);
        // The counts come as the status request posts them: one event listing an entry per picture.
        ArrayList<PictorialStatusEvent> counts = new ArrayList<>();
        for (String id : new String[] {"1", "2", "3"}) {
            // One entry per picture, matched by picture and group id; 7 is the value the comment
            // count is expected to show.
            counts.add(new PictorialStatusEvent(31, "p" + id, "g" + id, "", 7, 5, false, false, "test"));
        }
        // The list constructor wraps all three entries in one event, posted under the
        // status-changed key.
        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent.class).post(new PictorialStatusEvent(counts, "test"));
        // 500 ms is 25 rounds, giving the bus observer time to run on the main looper.
        run(500);
        // Only the first page's count is checked.
        TextView comments = pager.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment_count);
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals("7", comments.getText().toString());
        server.stop(0);
    }

    /** Lets the app's clock run in frames, with real time for the loads off the main thread. */
    private static void run(long millis) throws InterruptedException {
        // Each round sleeps 20 ms of real time so background loads progress, then moves the looper
        // clock by 20 ms and runs whatever became due; run(1000) is therefore 50 rounds.
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
