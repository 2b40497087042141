/*
 * Builds the controller from the /cyviRix/cyviRixControllerService route over a plain slide view
 * inside a fixed-size FrameLayout, drags it down, then releases it fast. After two drag steps and
 * one idle of the main looper, it checks that a second child now exists and holds a non-empty
 * drop_space_list. After the release and three simulated seconds, it expects the controller to
 * report sliding. The other controller tests in this package reuse SlideScreen as their host
 * activity and Thumbs as their thumb source, and each test ends with release().
 */
package com.heytap.pictorial.cyvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.bean.IThumbDataSource;
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService;
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem;

import app.ui.controller.SlideBackController;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * /cyviRix/cyviRixControllerService as the slide screen uses it: pulling the slide view down
 * builds the pull space page under it with its list, and a fast release opens the page. The cyviRix
 * group table stays out, so the route is registered here (and the slide group's collect service
 * that the page asks for by type).
 */
@RunWith(RobolectricTestRunner.class)
public class CyviRixControllerServiceImplTest {

    /**
     * Public and static so Robolectric can create it by reflection through a no-argument
     * constructor; it returns a fixed tag and leaves the pull-right-or-bottom hook empty.
     */
    public static class SlideScreen extends BaseActivity {
        @Override public String getTag() { return "SlideScreen"; }
        @Override public void setSuppportPullRightOrBottom() { }
    }

    /**
     * A thumb source with fixed answers: a fresh empty BasePictorialData for the current thumb,
     * false, null or nothing from the other methods, and a count in backs of each handleBack2Slide
     * call.
     */
    static class Thumbs implements IThumbDataSource {
        int backs;
        @Override public BasePictorialData getCurrentThumb() { return new BasePictorialData(); }
        @Override public void handleBack2Slide() { backs++; }
        @Override public void backAnimationFinish() { }
        @Override public void resumeVideo(BasePictorialData pausedVideo) { }
        @Override public boolean pauseVideo() { return false; }
        @Override public boolean isRealRefreshing() { return false; }
        @Override public void switchInterestArea(InterestAreaItem item) { }
        @Override public LiveData<InterestAreaListResult> retrieveInterestAreaList(InterestAreaItem item) { return null; }
        @Override public InterestAreaItem currentInterestArea() { return null; }
        @Override public boolean isInterestAreaListExist(InterestAreaItem item) { return false; }
        @Override public void showMusicWindowFromCyviRix() { }
        @Override public InterestAreaListResult retrieveInterestAreaListSync(InterestAreaItem item) { return null; }
        @Override public boolean isInteractionVideoCoverShown() { return false; }
    }

    @Test
    public void pullingTheSlideViewDownOpensThePullSpacePage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        SlideScreen activity = Robolectric.buildActivity(SlideScreen.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View slide = new View(activity);
        container.addView(slide);
        activity.setContentView(container);
        // Gives the container a real 1080 by 2000 pixel size before the controller is built; a
        // view that was never measured and laid out reports zero width and height.
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 1080, 2000);
        Thumbs thumbs = new Thumbs();

        ICyviRixControllerService service = (ICyviRixControllerService) ReadyGate.awaitInstance()
                .build("/cyviRix/cyviRixControllerService").navigation();
        SlideBackController controller = service.initCyviRixController(slide, container, activity, activity,
                thumbs, null, Collections::emptyMap);
        // Two identical drag steps of 300 with the first argument true; the page is expected in
        // place only after the main looper is idled below.
        controller.onDragging(true, 300, 0f);
        controller.onDragging(true, 300, 0f);
        shadowOf(Looper.getMainLooper()).idle();
        // The slide view was added first, yet child 0 is the page with the list, so the page went
        // in beneath the slide view, since a FrameLayout draws later children on top.
        assertEquals(2, container.getChildCount());
        RecyclerView list = container.getChildAt(0).findViewById(R.id.drop_space_list);
        assertNotNull(list);
        assertTrue(list.getAdapter().getItemCount() > 0);

        // The first argument false ends the drag, with 5000 as the fast release; three simulated
        // seconds on the main looper let the steps posted after it run before isSliding is read.
        controller.onDragging(false, 0, 5000f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(controller.isSliding());
        controller.release();
    }
}
