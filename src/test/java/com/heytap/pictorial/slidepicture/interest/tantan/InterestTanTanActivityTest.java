package com.heytap.pictorial.slidepicture.interest.tantan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.slidepicture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route /slideviewpicture/interest_tan_tan_activity as the interest screen's swipe row opens it:
 * the card page asks the server for cards and, with none here, shows its no-result view.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestTanTanActivityTest {

    @Test
    public void swipeRowIntentShowsTheNoResultViewWithoutCards() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestTanTanActivity.class)
                .putExtra("interest_tan_tan_refer", 3);
        InterestTanTanActivity activity = Robolectric.buildActivity(InterestTanTanActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof InterestTanTanContentFragment);
        View noResult = activity.findViewById(R.id.cl_no_result_layout);
        long end = System.currentTimeMillis() + 15_000;
        while (noResult.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.interest_recycle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.action_content).getVisibility());
        // The no-result page shows its Done button under its words, and none of the card's round buttons.
        shadowOf(Looper.getMainLooper()).idle();
        View done = activity.findViewById(R.id.btn_finish_no_result);
        View desc = activity.findViewById(R.id.interest_tan_desc);
        assertTrue(done.isShown() && done.getHeight() > 0 && done.getTop() >= desc.getBottom());
        assertTrue(done.getParent() == noResult && desc.getParent() == noResult && ((android.widget.TextView) desc).length() > 0);
        for (int id : new int[] {R.id.up, R.id.dislike, R.id.like, R.id.change}) {
            assertFalse(activity.findViewById(id).isShown());
        }
    }
}
