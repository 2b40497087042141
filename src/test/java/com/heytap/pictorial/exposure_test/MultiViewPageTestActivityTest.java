/*
 * Opens the nested-pager screen and checks that the outer ViewPager2 has five pages and the same
 * height as its parent. It then moves to page 2 and runs a pause and resume cycle to check the
 * selection survives it.
 */
package com.heytap.pictorial.exposure_test;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class MultiViewPageTestActivityTest {

    @Test
    public void showsFiveGroupsAndSurvivesLeavingAndComingBack() {
        ActivityController<MultiViewPageTestActivity> controller = Robolectric.buildActivity(MultiViewPageTestActivity.class).setup();
        MultiViewPageTestActivity activity = controller.get();
        // Runs the work posted during setup, so the outer adapter has its pages before its count
        // is read.
        ShadowLooper.idleMainLooper();
        ViewPager2 outer = activity.findViewById(R.id.looper_recycle_view_layout);
        assertEquals(5, outer.getAdapter().getItemCount());
        assertEquals(((android.view.View) outer.getParent()).getHeight(), outer.getHeight());
        // Passing false jumps to the page without smooth scrolling, so a single idle settles the
        // new selection.
        outer.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // Leaving closes the current page's exposure and coming back exposes it again.
        controller.pause().resume();
        assertEquals(2, outer.getCurrentItem());
    }
}
