package com.heytap.pictorial.slidepicture.slide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PictorialCore;
import com.heytap.pictorial.core.PullImageDispatcher;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.GroupList;
import com.heytap.pictorial.core.bean.TriggerSource;
import com.heytap.pictorial.core.vm.SortListManager;
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.feature.slide.ui_v10.adapter.SlideViewAdapterV10;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.IShellActivityService;
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10;
import com.heytap.pictorial.slidepicture.slide.vm.SlideViewModel2;
import com.heytap.pictorial.slidepicture.slide_v10.vm.SlideViewModelV10;
import com.heytap.pictorial.utils.UIControlUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The slide screens after a pull whose groups hold more than one picture (a server on this machine
 * answers the app's pull): each page's group is the slide's current one while it shows, and the
 * pages hold every pulled picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class}, instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PulledGroupsSlideTest {

    // Each case's pulled lists are its process's: no other app runs in its sandbox.
    static final String PROCESS_9 = "com.heytap.pictorial.slidepicture.slide.ui.PulledSandbox9";
    static final String PROCESS_10 = "com.heytap.pictorial.slidepicture.slide.ui.PulledSandbox10";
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

    /** The shell service opens the 9 style's slide; each page (a group) is the view model's current picture. */
    @Test
    @Config(instrumentedPackages = PROCESS_9)
    public void the9StyleSlidePagesThePulledGroups() throws Exception {
        Application app = pull(false);
        ((IShellActivityService) ReadyGate.awaitInstance().build("/slideviewpicture/shell").navigation()).startSlideViewActivity();
        ActivityController<SlideViewActivity> controller =
                Robolectric.buildActivity(SlideViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        DeviceHost.run(3000);

        SlideViewPager pager = controller.get().findViewById(R.id.slide_view_pager);
        SlideViewAdapter adapter = (SlideViewAdapter) pager.getAdapter();
        SlideViewModel2 model = new ViewModelProvider(controller.get()).get(SlideViewModel2.class);
        List<String> shown = new ArrayList<>();
        for (int page = 0; page < adapter.getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            DeviceHost.run(500);
            assertEquals(adapter.getDataAt(page).getData().getImageId(), model.getCurrentData().getImageId());
            adapter.getDataAt(page).getChildren().forEach(child -> shown.add(child.getData().getImageId()));
        }
        assertTrue(shown.toString(), shown.containsAll(PULLED));
        controller.pause().stop().destroy();
    }

    /** The keyguard opens the 10.0 style's slide with its preload of a pulled (downloaded) picture. */
    @Test
    @Config(instrumentedPackages = PROCESS_10)
    public void the10StyleSlideOpenedWithThePreloadPagesThePulledGroups() throws Exception {
        Application app = pull(true);
        Intent open = new Intent(app, SlideViewActivity.class).putExtra("imageId", "g1_1");
        ((ISlideServiceV10) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_pictureV10").navigation())
                .preInitSlidePreLoadManager(open, "g1_1");
        // The preload decodes the picture off the main thread while the keyguard opens the screen.
        Thread.sleep(500);
        ActivityController<SlideViewActivity> controller = Robolectric.buildActivity(SlideViewActivity.class, open).setup();
        DeviceHost.run(3000);

        SlideViewPager pager = controller.get().findViewById(R.id.slide_view_pager);
        SlideViewAdapterV10 adapter = (SlideViewAdapterV10) pager.getAdapter();
        SlideViewModelV10 model = new ViewModelProvider(controller.get()).get(SlideViewModelV10.class);
        List<String> shown = new ArrayList<>();
        for (int page = 0; page < adapter.getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            DeviceHost.run(500);
            assertEquals(adapter.getData(page).getMainImage().getImageId(), model.getCurrentGroup().getMainImage().getImageId());
            adapter.getData(page).getMainImages().forEach(picture -> shown.add(picture.getImageId()));
        }
        assertTrue(shown.toString(), shown.containsAll(PULLED));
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
