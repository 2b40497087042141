/*
 * The first test gets the activity class from the service, starts it with the extras the user
 * center would pass, and polls until the loading state view is hidden. It then checks the list's
 * two rows and the words on the screen through text, which also requires each view to be shown and
 * laid out. The second test checks, against InterestPrefs, how the service seeds the explore
 * label. tearDown empties the three preference strings so the id seeded by one test does not reach
 * the next.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.feature.slide.utils.InterestPrefs;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.IInterestAreaService;
import com.heytap.pictorial.slidepicture.apiimpl.IInterestAreaServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interest screen, opened as the user center opens it through the interest service's route
 * (/slideviewpicture/interest_area), and the service's explore-label rule.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestAreaActivityTest {

    /**
     * Navigating to this route yields the interest area service.
     */
    private static final String PATH = "/slideviewpicture/interest_area";

    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    @After
    public void tearDown() {
        // Resetting all three to empty after each test means the first selectedRecommendLabel call
        // in a test always finds nothing selected.
        InterestPrefs.INSTANCE.setSelectedIds("");
        InterestPrefs.INSTANCE.setSelectedNames("");
        InterestPrefs.INSTANCE.setSelectedNamesAndIds("");
    }

    @Test
    public void userCenterIntentShowsTheInterestListOnceTheRequestEnds() {
        IInterestAreaService service = (IInterestAreaService) ReadyGate.awaitInstance().build(PATH).navigation();
        // The class comes from the service, so a change in which screen the service names shows up
        // in this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service.getInterestAreaActivity())
                .putExtra("system_to_setting", false)
                .putExtra("interest_from_page_type", 11)
                .putExtra("interest_from_page_scene", 1);
        InterestAreaActivity activity = Robolectric.buildActivity(InterestAreaActivity.class, intent).setup().get();
        ViewGroup host = activity.findViewById(R.id.main_choice_fr);
        // The screen must have placed an InterestAreaView as the first child of its choice
        // container.
        assertTrue(host.getChildAt(0) instanceof InterestAreaView);
        View state = activity.findViewById(R.id.ll_state_content);
        long end = System.currentTimeMillis() + 15_000;
        // Loops until the state view leaves VISIBLE or 15 s pass, idling the main looper every 20
        // ms; the assert after the loop catches a timeout.
        while (state.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        // No server here: the list holds the two fixed rows (personalised recommendation, wallpapers).
        assertEquals(View.GONE, state.getVisibility());
        RecyclerView list = activity.findViewById(R.id.interest_area_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_interest_confirm).getVisibility());
        // The title bar, the confirm control and both rows' title and summary have words.
        assertEquals(activity.getString(R.string.interest_area_title), text(activity.findViewById(R.id.title_bar), R.id.title_bar_title_tv));
        // The confirm control is looked up from the decor view because it lies outside the list.
        assertEquals(activity.getString(R.string.interest_area_confirm), text(activity.getWindow().getDecorView(), R.id.fl_interest_confirm));
        View personal = list.getChildAt(0);
        assertEquals(activity.getString(R.string.personalized_recommend), text(personal, R.id.title));
        assertEquals(activity.getString(R.string.setting_personalized_recommend_summary), text(personal, R.id.summary));
        // The summary's top is at or below the title's bottom, so the summary sits under the
        // title.
        assertTrue(personal.findViewById(R.id.summary).getTop() >= personal.findViewById(R.id.title).getBottom());
        View tanTan = list.getChildAt(1);
        assertEquals(activity.getString(R.string.setting_interests_more_title), text(tanTan, R.id.title));
        assertEquals(activity.getString(R.string.interest_area_more_item_title), text(tanTan, R.id.summary));
    }

    /**
     * Fails on a hidden or zero-width view instead of returning its text, so an empty slot cannot
     * pass as a match.
     */
    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        assertTrue(view.isShown() && view.getWidth() > 0);
        return view.getText().toString();
    }

    @Test
    public void recommendLabelIsSeededOnlyWhenNothingIsSelected() {
        IInterestAreaService service = (IInterestAreaService) ReadyGate.awaitInstance().build(PATH).navigation();
        // assertSame on the class requires this exact implementation, not a subclass or wrapper.
        assertSame(IInterestAreaServiceImpl.class, service.getClass());
        // The first call reports true and writes "9999"; once the ids are non-empty, the later
        // call at the end reports false.
        assertTrue(service.selectedRecommendLabel());
        assertEquals("9999", InterestPrefs.INSTANCE.getSelectedIds());
        // The explore label alone does not count as a chosen interest.
        assertFalse(service.isSelectInterest());
        assertFalse(service.selectedRecommendLabel());
    }
}
