/*
 * Opens the slide screen in two ways. The first goes through the debug screen's button: the intent
 * the click starts launches the slide screen, and back leaves it. The second opens it directly
 * with the image id of a picture inserted through the data proxy. There the shown title must come
 * from that picture's group.
 */
package com.heytap.pictorial.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.heytap.pictorial.DebugActivity;
import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.vm.PictorialDataProxy;
import com.heytap.pictorial.slide.ui.SlideViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The older slide screen, opened as the debug screen's start-slide button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SlideViewActivityTest {

    @Test
    public void debugButtonOpensTheSlideScreenAndBackLeavesIt() {
        TestRoutes.screens();
        Context app = RuntimeEnvironment.getApplication();
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class,
                new Intent(app, DebugActivity.class)).setup().get();
        // Drains tasks posted during setup before the click, so none of them run in the middle of
        // the checks.
        ShadowLooper.idleMainLooper();
        debug.findViewById(R.id.btnStartSlide).performClick();
        Intent started = shadowOf(debug).getNextStartedActivity();
        assertEquals(SlideViewActivity.class.getName(), started.getComponent().getClassName());

        // The slide screen starts with the exact intent the button produced, carrying whatever
        // extras it set.
        ActivityController<SlideViewActivity> controller =
                Robolectric.buildActivity(SlideViewActivity.class, started).setup();
        SlideViewActivity slide = controller.get();
        ShadowLooper.idleMainLooper();
        assertNotNull(slide.findViewById(R.id.rootView));

        // After back, the controller runs pause, stop and destroy, and the looper is drained, so
        // work posted at teardown runs inside this test instead of spilling into the next.
        slide.onBackPressed();
        assertTrue(slide.isFinishing());
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensOnThePictureTheAppHoldsUnderItsImageId() {
        TestRoutes.screens();
        // The title is kept on the picture's GroupData, not on the picture, so the screen has to
        // reach it through the group.
        BasePictorialData picture = new BasePictorialData();
        picture.setImageId("img_7");
        picture.setGroupId("group_7");
        GroupData group = new GroupData();
        group.setTitle("Harbour at dusk");
        picture.setGroup(group);
        // insertImages takes a list; one picture is enough for the id lookup.
        PictorialDataProxy.getImpl().insertImages(Collections.singletonList(picture));

        // Only the imageId extra is passed, and img_7 matches the id inserted above.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SlideViewActivity.class).putExtra("imageId", "img_7");
        SlideViewActivity slide = Robolectric.buildActivity(SlideViewActivity.class, open).setup().get();
        assertEquals("Harbour at dusk", ((TextView) slide.findViewById(R.id.tv_title)).getText().toString());
    }
}
