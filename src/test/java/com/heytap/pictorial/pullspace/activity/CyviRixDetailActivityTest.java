/*
 * Opens the column detail activity with a column name and id in its extras, checks that the id is
 * read back and that the title bar holds the name once, then waits for the no-content state.
 * Routes and privacy consent are set before the launch. Because the cards request is answered off
 * the main thread, the wait loop idles the main looper and sleeps 50 ms up to 300 times, about 15
 * s. It stops early once the StateLayout's empty view is visible, then compares that view's text
 * with the search_no_content string.
 */
package com.heytap.pictorial.pullspace.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.pullspace.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The column detail page as the drop-down space's controller opens it (columnName, columnId): the
 * title bar names the column, and the column's cards are asked for; no server answers here, so the
 * page shows its no-content state.
 */
@RunWith(RobolectricTestRunner.class)
public class CyviRixDetailActivityTest {

    @Test
    public void columnPageNamesTheColumnAndShowsNoContentWithoutAnswer() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CyviRixDetailActivity.class)
                .putExtra("columnName", "Seas").putExtra("columnId", 7L);
        CyviRixDetailActivity activity = Robolectric.buildActivity(CyviRixDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7L, activity.getColumnId());
        // A count of exactly 1 means the name appears in one view of the title bar, not zero and
        // not repeated.
        assertEquals(1, countText(activity.titleBar, "Seas"));

        StateLayout state = activity.findViewById(R.id.state_layout);
        // Each pass runs the queued main-thread work and gives the background request 50 ms more.
        for (int i = 0; i < 300 && state.mEmptyView.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        TextView text = state.mEmptyView.findViewById(R.id.tv_exception);
        assertEquals(activity.getString(R.string.search_no_content), text.getText().toString());
    }

    /**
     * Collects every view under root whose text contains the given text, ignoring case, as
     * View.findViewsWithText does for text views, and returns how many were found.
     */
    private static int countText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
