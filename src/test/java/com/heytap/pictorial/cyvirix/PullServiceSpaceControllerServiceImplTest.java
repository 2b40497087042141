/*
 * Builds the controller that the /cyviRix/pullServiceSpaceControllerService route returns, over a
 * plain slide view in a fixed 1080 by 2000 pixel FrameLayout, using the host activity and thumb
 * source of CyviRixControllerServiceImplTest. Two drag steps and one idle must leave a second
 * child whose drop_space_list uses PullServiceServiceSpaceAdapter and sits directly inside a
 * CyviRixSmartRefreshLayout. A release with the first argument false and 5000 as its third,
 * followed by three simulated seconds, must leave the controller sliding.
 */
package com.heytap.pictorial.cyvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService;
import com.heytap.pictorial.cyvirix.adapter.PullServiceServiceSpaceAdapter;
import com.heytap.pictorial.utils.RalraRenSwitch;
import com.scwang.smartrefresh.layout.CyviRixSmartRefreshLayout;

import app.ui.controller.SlideBackController;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * /cyviRix/pullServiceSpaceControllerService as the slide screen's provider asks for it (from the
 * app's cyviRix route table): pulling the slide view down builds the pull service space under it,
 * its list inside the pull-to-refresh layout, and a fast release opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PullServiceSpaceControllerServiceImplTest {

    @Test
    public void pullingTheSlideViewDownOpensThePullServiceSpace() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Children mode off, as on a first start (the switch is process-wide).
        RalraRenSwitch.setRalraRen(0);
        CyviRixControllerServiceImplTest.SlideScreen activity =
                Robolectric.buildActivity(CyviRixControllerServiceImplTest.SlideScreen.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View slide = new View(activity);
        container.addView(slide);
        activity.setContentView(container);
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1080, 2000);

        ICyviRixControllerService service = (ICyviRixControllerService) ReadyGate.awaitInstance()
                .build("/cyviRix/pullServiceSpaceControllerService").navigation();
        SlideBackController controller = service.initCyviRixController(slide, container, activity, activity,
                new CyviRixControllerServiceImplTest.Thumbs(), null, Collections::emptyMap);
        controller.onDragging(true, 300, 0f);
        controller.onDragging(true, 300, 0f);
        shadowOf(Looper.getMainLooper()).idle();
        // The slide view was the only child before the drag, so two children means the space was
        // added; it is child 0, below the slide view in drawing order.
        assertEquals(2, container.getChildCount());
        RecyclerView list = container.getChildAt(0).findViewById(R.id.drop_space_list);
        assertTrue(list.getAdapter() instanceof PullServiceServiceSpaceAdapter);
        // getParent is the list's direct parent, so no view may sit between the list and the
        // refresh layout.
        assertTrue(list.getParent() instanceof CyviRixSmartRefreshLayout);

        controller.onDragging(false, 0, 5000f);
        // Three simulated seconds let the steps posted after the release run on the main looper
        // before isSliding is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(controller.isSliding());
        controller.release();
    }
}
