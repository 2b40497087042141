package com.heytap.pictorial.slidepicture.slide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PictorialCore;
import com.heytap.pictorial.core.PullImageDispatcher;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.ActivityDetailInfo;
import com.heytap.pictorial.core.bean.ActivityInfo;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupList;
import com.heytap.pictorial.core.data.PictorialDataInfo;
import com.heytap.pictorial.core.bean.TriggerSource;
import com.heytap.pictorial.core.vm.SortListManager;
import com.heytap.pictorial.feature.slide.bean.BasePictorialDataExtKt2;
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter;
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder;
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.feature.slide.ui_v10.adapter.SlideViewAdapterV10;
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.ISlideService;
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10;
import com.heytap.pictorial.slidepicture.slide.vm.SlideViewModel2;
import com.heytap.pictorial.slidepicture.slide_v10.vm.SlideViewModelV10;
import com.heytap.pictorial.utils.LikeUtils;
import com.heytap.pictorial.utils.UIControlUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The slide screens as the keyguard opens them (with the style's preload) after a pull whose groups
 * hold more than one picture (a server on this machine answers the app's pull): each page's group is
 * the slide's current one while it shows, and each page shows the pulled file of its pictures and
 * its group's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class}, instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PulledGroupsSlideTest {

    // Each case's pulled lists are its process's: no other app runs in its sandbox.
    static final String PROCESS_9 = "com.heytap.pictorial.slidepicture.slide.ui.PulledSandbox9";
    static final String PROCESS_10 = "com.heytap.pictorial.slidepicture.slide.ui.PulledSandbox10";
    static final String PROCESS_9_LIKE = "com.heytap.pictorial.slidepicture.slide.ui.PulledSandbox9Like";
    static final String PROCESS_9_QUICK_LIKE = "com.heytap.pictorial.slidepicture.slide.ui.PulledSandbox9QuickLike";
    static final String PROCESS_9_FINGER = "com.heytap.pictorial.slidepicture.slide.ui.PulledSandbox9Finger";
    private static final List<String> PULLED = Arrays.asList("g1_1", "g1_2", "g2_1");

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer server;

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        UIControlUtil.cachedUIStyle = null;
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The keyguard opens the 9 style's slide with its preload of a pulled picture; each page (a group)
     * is the view model's current picture and shows the pulled file of each of its pictures, the later
     * ones on the group's own pager; back closes it, and an image id the list does not hold opens it
     * on its first page.
     */
    @Test
    @Config(instrumentedPackages = PROCESS_9)
    public void the9StyleSlideOpenedWithThePreloadShowsEachPulledPicture() throws Exception {
        Application app = pull(false);
        ActivityController<SlideViewActivity> controller = openFromKeyguard(app, "g1_1",
                (ISlideService) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation());

        SlideViewPager pager = controller.get().findViewById(R.id.slide_view_pager);
        SlideViewAdapter adapter = (SlideViewAdapter) pager.getAdapter();
        SlideViewModel2 model = new ViewModelProvider(controller.get()).get(SlideViewModel2.class);
        assertEquals("g1_1", adapter.getDataAt(pager.getCurrentItem()).getData().getImageId());
        List<String> shown = new ArrayList<>();
        boolean minorCard = false;
        for (int page = 0; page < adapter.getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            DeviceHost.run(500);
            assertEquals(adapter.getDataAt(page).getData().getImageId(), model.getCurrentData().getImageId());
            Object holder = pager.recyclerView.findViewHolderForAdapterPosition(page);
            if (adapter.getDataAt(page).getData().isMinorModeCard()) {
                assertMinorCardReads(((RecyclerView.ViewHolder) holder).itemView);
                minorCard = true;
            }
            List<PictorialDataInfo> pictures = adapter.getDataAt(page).getChildren();
            for (int child = 0; child < pictures.size(); child++) {
                BaseViewHolder pictureHolder = (BaseViewHolder) holder;
                if (pictures.size() > 1) {
                    SlideGroupViewHolder group = (SlideGroupViewHolder) holder;
                    group.getViewPager().setCurrentItem(child, false);
                    DeviceHost.run(500);
                    pictureHolder = group.getCurrentHolder();
                }
                BasePictorialData picture = pictures.get(child).getData();
                if (PULLED.contains(picture.getImageId())) {
                    assertShows(picture, pictureHolder.itemView.findViewById(R.id.slide_wallpaper));
                    TextView title = ((BaseViewHolder) holder).itemView.findViewById(R.id.tv_new_slide_title);
                    assertEquals("Title " + picture.getGroupId(), title.getText().toString());
                    assertInWindow(title);
                    shown.add(picture.getImageId());
                }
            }
        }
        assertTrue(shown.toString(), shown.containsAll(PULLED));
        // The slide also shows its minor-mode card once, among the pulled groups.
        assertTrue(minorCard);
        assertEachPictureIsTheCurrentOne(controller, pager, adapter);
        assertBackFinishes(controller);

        // An image id the list does not hold opens the slide on its first page.
        controller = openFromKeyguard(app, "gone_1",
                (ISlideService) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation());
        pager = controller.get().findViewById(R.id.slide_view_pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(((SlideViewAdapter) pager.getAdapter()).getDataAt(0).getData().getImageId(),
                new ViewModelProvider(controller.get()).get(SlideViewModel2.class).getCurrentData().getImageId());
        controller.pause().stop().destroy();
    }

    /** The keyguard opens the 10.0 style's slide with its preload; each page shows its group's pulled picture and title. */
    @Test
    @Config(instrumentedPackages = PROCESS_10)
    public void the10StyleSlideOpenedWithThePreloadShowsEachPulledGroup() throws Exception {
        Application app = pull(true);
        ActivityController<SlideViewActivity> controller = openFromKeyguard(app, "g1_1",
                (ISlideServiceV10) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_pictureV10").navigation());

        SlideViewPager pager = controller.get().findViewById(R.id.slide_view_pager);
        SlideViewAdapterV10 adapter = (SlideViewAdapterV10) pager.getAdapter();
        SlideViewModelV10 model = new ViewModelProvider(controller.get()).get(SlideViewModelV10.class);
        List<String> shown = new ArrayList<>();
        for (int page = 0; page < adapter.getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            DeviceHost.run(500);
            BasePictorialData picture = adapter.getData(page).getMainImage();
            assertEquals(picture.getImageId(), model.getCurrentGroup().getMainImage().getImageId());
            BaseViewHolderV10 holder = (BaseViewHolderV10) pager.recyclerView.findViewHolderForAdapterPosition(page);
            assertShows(picture, (ImageView) holder.getImageTextAgent().getImageView());
            // The preload's entry picture gives way to the pages once the list shows.
            assertFalse(controller.get().findViewById(R.id.large_image_view).isShown());
            TextView title = holder.itemView.findViewById(R.id.tv_image_text_title);
            assertEquals("Title " + picture.getGroupId(), title.getText().toString());
            assertInWindow(title);
            adapter.getData(page).getMainImages().forEach(each -> shown.add(each.getImageId()));
        }
        assertTrue(shown.toString(), shown.containsAll(PULLED));
        assertBackFinishes(controller);
    }

    /** On the 9 style's slide, a tap on the like icon of a group's second picture likes it and shows its count; a second tap takes the like back. */
    @Test
    @Config(instrumentedPackages = PROCESS_9_LIKE)
    public void the9StyleSlideLikeIconLikesTheShownPictureAndASecondTapTakesItBack() throws Exception {
        Application app = pull(false);
        ActivityController<SlideViewActivity> controller = openFromKeyguard(app, "g1_1",
                (ISlideService) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation());
        SlideViewPager pager = controller.get().findViewById(R.id.slide_view_pager);
        BasePictorialData second = shownAt(pager, 0, 1);
        android.view.View page = pager.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        android.view.View icon = page.findViewById(R.id.favour_atti);
        TextView count = page.findViewById(R.id.tvLikeNum);
        assertTrue(icon.isShown());
        // The icon takes taps once its page has shown for 300 ms of real time.
        Thread.sleep(400);

        icon.performClick();
        DeviceHost.run(1000);
        assertTrue(BasePictorialDataExtKt2.isLiked(second));
        assertTrue(count.isShown());
        assertEquals("1", count.getText().toString());

        // A next tap is taken once 300 ms of real time have passed since the last.
        Thread.sleep(400);
        icon.performClick();
        DeviceHost.run(1000);
        assertFalse(BasePictorialDataExtKt2.isLiked(second));
        assertFalse(count.isShown());
        controller.pause().stop().destroy();
    }

    /** On the 9 style's slide, two quick taps on the like icon of the shown picture like it once: it stays liked, its count 1. */
    @Test
    @Config(instrumentedPackages = PROCESS_9_QUICK_LIKE)
    public void the9StyleSlideLikeIconTappedTwiceQuicklyLikesThePictureOnce() throws Exception {
        Application app = pull(false);
        ActivityController<SlideViewActivity> controller = openFromKeyguard(app, "g1_1",
                (ISlideService) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation());
        SlideViewPager pager = controller.get().findViewById(R.id.slide_view_pager);
        BasePictorialData second = shownAt(pager, 0, 1);
        android.view.View page = pager.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        android.view.View icon = page.findViewById(R.id.favour_atti);
        TextView count = page.findViewById(R.id.tvLikeNum);
        // The icon takes taps once its page has shown for 300 ms of real time.
        Thread.sleep(400);

        // The second tap comes within 300 ms of the first, as a quick double tap on the icon does.
        icon.performClick();
        icon.performClick();
        DeviceHost.run(1000);
        assertTrue("the second quick tap took the like back", BasePictorialDataExtKt2.isLiked(second));
        assertTrue(count.isShown());
        assertEquals("1", count.getText().toString());
        controller.pause().stop().destroy();
    }

    /**
     * Opened by the keyguard on a group's first picture, the 9 style's slide follows a finger from
     * picture to picture through every page, forward to the last picture and back: at each step the
     * slide's current picture is the one drawn in the middle of the screen. Opened next on the
     * one-picture group, a finger going back enters the group before it on its last picture, drawn,
     * and then its first picture, drawn with its file.
     */
    @Test
    @Config(instrumentedPackages = PROCESS_9_FINGER, qualifiers = "w360dp-h760dp-xhdpi")
    public void the9StyleSlideFollowsTheFingerThroughEachPicture() throws Exception {
        Application app = pull(false);
        ActivityController<SlideViewActivity> controller = openFromKeyguard(app, "g1_1",
                (ISlideService) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation());
        SlideViewPager pager = controller.get().findViewById(R.id.slide_view_pager);
        SlideViewAdapter adapter = (SlideViewAdapter) pager.getAdapter();
        List<BasePictorialData> pictures = new ArrayList<>();
        for (int page = 0; page < adapter.getItemCount(); page++) {
            adapter.getDataAt(page).getChildren().forEach(child -> pictures.add(child.getData()));
        }
        assertEquals("g1_1", pictures.get(0).getImageId());
        List<Integer> steps = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) steps.add(i);
        for (int i = pictures.size() - 2; i >= 0; i--) steps.add(i);
        for (int step = 0; step < steps.size(); step++) {
            if (step > 0) {
                // A finger moves the picture most of the screen's width: forward is leftward.
                Touch.drag(pager, (steps.get(step) > steps.get(step - 1) ? -0.6f : 0.6f) * pager.getWidth());
                DeviceHost.run(500);
            }
            assertDrawn(controller, pager, pictures.get(steps.get(step)), "step " + step);
        }
        assertBackFinishes(controller);

        // The next opening puts the two-picture group, not laid out yet, on the page before.
        controller = openFromKeyguard(app, "g2_1",
                (ISlideService) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation());
        pager = controller.get().findViewById(R.id.slide_view_pager);
        Touch.drag(pager, 0.6f * pager.getWidth());
        DeviceHost.run(500);
        List<PictorialDataInfo> group = ((SlideViewAdapter) pager.getAdapter()).getDataAt(pager.getCurrentItem()).getChildren();
        assertTrue(group.size() > 1);
        assertDrawn(controller, pager, group.get(group.size() - 1).getData(), "back from g2_1");
        // Going back again shows the group's first picture, loaded though its page was bound outside the preload window.
        Touch.drag(pager, 0.6f * pager.getWidth());
        DeviceHost.run(500);
        assertDrawn(controller, pager, group.get(0).getData(), "back to the group's first picture");
        assertBackFinishes(controller);
    }

    /** The picture is the slide's current one and the one drawn in the middle of the screen, showing its file when pulled. */
    private static void assertDrawn(ActivityController<SlideViewActivity> controller, SlideViewPager pager,
            BasePictorialData picture, String where) throws InterruptedException {
        SlideViewPresenter presenter = ((SlideViewVirtualActivityV9) ReflectionHelpers.getField(ReflectionHelpers.getField(
                controller.get(), "uiModeManager"), "virtualActivityV9")).getDetailController().getPresenter();
        assertEquals(where, picture.getImageId(), presenter.getCurData().getImageId());
        BaseViewHolder drawn = drawn(pager);
        assertEquals(where, picture.getImageId(), drawn.getData().getData().getImageId());
        if (PULLED.contains(picture.getImageId())) {
            assertShows(picture, drawn.itemView.findViewById(R.id.slide_wallpaper));
        }
    }

    /** The page's holder drawn in the middle of the screen and, on a group, its picture's holder drawn there. */
    private static BaseViewHolder drawn(SlideViewPager pager) {
        RecyclerView list = pager.recyclerView;
        BaseViewHolder holder = (BaseViewHolder) list.getChildViewHolder(list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f));
        if (holder instanceof SlideGroupViewHolder) {
            list = ((SlideGroupViewHolder) holder).getViewPager().recyclerView;
            holder = (BaseViewHolder) list.getChildViewHolder(list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f));
        }
        return holder;
    }

    /**
     * Paging forward, then back, through every picture of every group, the slide's current picture
     * is the one shown; a jump to the last page draws its picture, a jump from there back to the first
     * group draws the picture that is current, and a like on a group's second
     * picture marks that picture.
     */
    private static void assertEachPictureIsTheCurrentOne(ActivityController<SlideViewActivity> controller,
            SlideViewPager pager, SlideViewAdapter adapter) throws InterruptedException {
        SlideViewPresenter presenter = ((SlideViewVirtualActivityV9) ReflectionHelpers.getField(ReflectionHelpers.getField(
                controller.get(), "uiModeManager"), "virtualActivityV9")).getDetailController().getPresenter();
        List<int[]> pictures = new ArrayList<>();
        for (int page = 0; page < adapter.getItemCount(); page++) {
            for (int child = 0; child < adapter.getDataAt(page).getChildren().size(); child++) {
                pictures.add(new int[] {page, child});
            }
        }
        List<int[]> back = new ArrayList<>(pictures);
        Collections.reverse(back);
        pictures.addAll(back);
        for (int[] at : pictures) {
            assertEquals(Arrays.toString(at), shownAt(pager, at[0], at[1]).getImageId(), presenter.getCurData().getImageId());
            assertEquals(Arrays.toString(at), presenter.getCurData().getImageId(), drawn(pager).getData().getData().getImageId());
        }
        int last = adapter.getItemCount() - 1;
        assertShows(shownAt(pager, last, 0), pager.recyclerView.findViewHolderForAdapterPosition(last)
                .itemView.findViewById(R.id.slide_wallpaper));
        // A jump from there back to the first group, left on its first picture, opens it on its last one, drawn.
        pager.setCurrentItem(0, false);
        DeviceHost.run(500);
        List<PictorialDataInfo> first = adapter.getDataAt(0).getChildren();
        assertDrawn(controller, pager, first.get(first.size() - 1).getData(), "back to the first group");

        BasePictorialData second = shownAt(pager, 0, 1);
        // The picture's group holds an activity whose like has no animation of its own.
        second.getGroup().setActivityGroup(true);
        second.getGroup().setActivityDetailInfo(new ActivityDetailInfo(new ActivityInfo(), null));
        assertTrue(presenter.getPopupManager().showActivitySlideDialog(null));
        DeviceHost.run(1000);
        ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("activity_first_dialog"))
                .requireView().findViewById(R.id.main_dialog_jump_button).performClick();
        DeviceHost.run(1000);
        assertTrue(LikeUtils.INSTANCE.isLiked(second.getImageId()));
        assertFalse(LikeUtils.INSTANCE.isLiked(adapter.getDataAt(1).getData().getImageId()));
    }

    /** Pages to [page] and, on a group, to its [child]th picture, as a finger does; returns the picture shown. */
    private static BasePictorialData shownAt(SlideViewPager pager, int page, int child) {
        pager.setCurrentItem(page, false);
        DeviceHost.run(500);
        BaseViewHolder holder = (BaseViewHolder) pager.recyclerView.findViewHolderForAdapterPosition(page);
        if (holder instanceof SlideGroupViewHolder) {
            ((SlideGroupViewHolder) holder).getViewPager().setCurrentItem(child, false);
            DeviceHost.run(500);
            holder = ((SlideGroupViewHolder) holder).getCurrentHolder();
        }
        return holder.getData().getData();
    }

    /** Opens the slide as the keyguard does: the style's service preloads the picture, then the screen starts. */
    private static ActivityController<SlideViewActivity> openFromKeyguard(Application app, String imageId, Object service)
            throws InterruptedException {
        Intent open = new Intent("com.heytap.pictorial.action.START_PICTURE_MODE").setClass(app, SlideViewActivity.class)
                .putExtra("imageId", imageId);
        if (service instanceof ISlideServiceV10) {
            ((ISlideServiceV10) service).preInitSlidePreLoadManager(open, imageId);
        } else {
            ((ISlideService) service).preInitSlidePreLoadManager(open, imageId);
        }
        // The preload decodes the picture off the main thread while the keyguard opens the screen.
        Thread.sleep(500);
        ActivityController<SlideViewActivity> controller = Robolectric.buildActivity(SlideViewActivity.class, open).setup();
        DeviceHost.run(3000);
        return controller;
    }

    /** The view holds the picture's pulled file: its colour is the file's (each pulled picture has its own). */
    private static void assertShows(BasePictorialData picture, ImageView view) throws InterruptedException {
        assertTrue(picture.getImageId(), new File(picture.getPath()).exists());
        // The picture loads off the main thread: give it real time, up to 10 s, as the frames run.
        for (long end = System.currentTimeMillis() + 10_000; view.getDrawable() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            DeviceHost.run(50);
        }
        Drawable shown = view.getDrawable();
        assertNotNull(picture.getImageId() + " shows nothing", shown);
        Bitmap drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Rect bounds = shown.copyBounds();
        shown.setBounds(0, 0, 8, 8);
        shown.draw(new Canvas(drawn));
        shown.setBounds(bounds);
        int file = BitmapFactory.decodeFile(picture.getPath()).getPixel(32, 32);
        // The view's picture may be decoded with fewer bits a colour.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(picture.getImageId(), Math.abs((file >> shift & 0xff) - (drawn.getPixel(4, 4) >> shift & 0xff)) <= 8);
        }
    }

    /** The minor-mode card's white heading reads on the card's background, as drawn. */
    private static void assertMinorCardReads(android.view.View card) {
        TextView heading = card.findViewById(R.id.tv_minor_card_title_line1);
        Drawable background = card.getBackground();
        assertTrue(heading.getText().length() > 0 && background != null);
        Bitmap drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Rect bounds = background.copyBounds();
        background.setBounds(0, 0, 8, 8);
        background.draw(new Canvas(drawn));
        background.setBounds(bounds);
        double text = Color.luminance(heading.getCurrentTextColor()) + 0.05;
        double under = Color.luminance(drawn.getPixel(4, 4)) + 0.05;
        assertTrue(text + " on " + under, Math.max(text, under) / Math.min(text, under) >= 4.5);
    }

    /** The view has a height and lies inside the window, where a user sees it. */
    private static void assertInWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.view.View window = view.getRootView();
        assertTrue(view + " at " + Arrays.toString(at), view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** Back closes the slide. */
    private static void assertBackFinishes(ActivityController<SlideViewActivity> controller) {
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        DeviceHost.run(1000);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /** Starts the app under the style, then a night pull from the server brings its groups to the lock screen. */
    private Application pull(boolean style10) throws Exception {
        UIControlUtil.cachedUIStyle = style10;
        Application app = DeviceHost.start(SlideViewActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Settings.System.putInt(app.getContentResolver(), "oplus_customize_pictorial_apply", 1);
        await(() -> Boolean.TRUE.equals(PictorialCore.getInitializedLiveData().getValue()));
        server = PullServer.start();
        PullImageDispatcher.INSTANCE.realtimePull(TriggerSource.NIGHT_PULL, null, null, null);
        await(() -> SortListManager.getInstance().getSortList().stream().map(GroupList::getGroupId).anyMatch("g2"::equals));
        return app;
    }

    /** Lets the app's clock run until done, for at most 60 s. */
    private static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
    }
}
