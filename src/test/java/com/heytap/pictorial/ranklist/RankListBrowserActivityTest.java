/*
 * Checks that the rank list service opens the browser on the tapped picture and shows its title.
 * DeviceHost starts the browser's sandbox first, then routes and privacy consent are set, and
 * PullServer serves the pictures from a local HTTP server. The test builds a queue of three ranked
 * groups, r1 to r3, each one page with a single realtime picture whose URL points at that server,
 * and sets it on the RankListDataHolder singleton. A plain activity hosting one ImageView acts as
 * the tapped view. The service call starts an intent; the test takes it from the host's shadow,
 * builds the browser from it, gives the browser about 3 s to prepare, and reads the title on the
 * current page.
 */
package com.heytap.pictorial.ranklist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.rank.IStartRankListService;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.feature.slide.bean.RankListItem;
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder;
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager;
import com.heytap.pictorial.mainapp.R;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The rank list browser as the slide's rank strip opens it (route /service/startranklist): a tap on
 * the second of three ranked pictures opens the browser on that picture, shown with its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RankListBrowserActivityTest {

    @Test
    public void aRankStripTapOpensTheBrowserOnTheTappedPictureWithItsTitle() throws Exception {
        // Runs before the routes and the server, because the shadows in @Config expect the sandbox
        // that DeviceHost starts.
        DeviceHost.start(RankListBrowserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        HttpServer server = PullServer.start();
        // The port comes from the running server, so picture URLs reach it on localhost without a
        // fixed port.
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        // The rank list as RankListViewModel keeps it: one page of the queue per ranked group.
        PictureQueue queue = new PictureQueue();
        // For i = 2 this makes group "r2" titled "Rank 2" with picture "r2_1" at address +
        // "/pictures/r2.png", the entry the tap names below.
        for (int i = 1; i <= 3; i++) {
            GroupData group = new GroupData();
            group.setGroupId("r" + i);
            group.setTitle("Rank " + i);
            ImageData picture = new ImageData("r" + i + "_1", "r" + i);
            // Each picture is marked REALTIME and points to its group, so the browser can read the
            // group's title from it.
            picture.setDownType(ImageNodeType.REALTIME);
            picture.setGroup(group);
            picture.setDownloadUrl(address + "/pictures/r" + i + ".png");
            Group page = new Group();
            page.add(picture);
            queue.add(page);
        }
        // Set before the browser is started, since the browser takes its pages from this holder.
        RankListDataHolder.INSTANCE.setPictureQueue(queue);
        Activity slide = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView tapped = new ImageView(slide);
        // A 100 by 150 layout gives the tapped view a real size once the looper has run the
        // layout.
        slide.setContentView(tapped, new ViewGroup.LayoutParams(100, 150));
        shadowOf(Looper.getMainLooper()).idle();

        // As the rank strip (RankListHorizontalFragment) asks on a tap of its second item.
        IStartRankListService service = (IStartRankListService) ReadyGate.awaitInstance()
                .build("/service/startranklist").navigation();
        // The item names group r2 with the same URL and title as the queue's second page, so the
        // browser should start on that page.
        service.startRankListBrowserActivity(slide, new RankListItem("r2", address + "/pictures/r2.png", "Rank 2", 7L),
                true, tapped, null);
        // getNextStartedActivity returns the intent the service started from the host activity,
        // and building from it gives the browser the same extras.
        RankListBrowserActivity activity = Robolectric.buildActivity(RankListBrowserActivity.class,
                shadowOf(slide).getNextStartedActivity()).setup().get();
        // The browser binds its queue after preparing the picture off the main thread, then selects the start.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        SlideViewPager pager = activity.findViewById(R.id.slide_view_pager);
        // The holder at the pager's current item is the page the browser selected on start.
        View page = pager.recyclerView.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        TextView title = page.findViewById(R.id.tv_new_slide_title);
        assertEquals("Rank 2", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // A delay of 0 stops the server at once.
        server.stop(0);
    }
}
