/*
 * Seeds the controller's shared cached white list with version "7" and one exact link, then opens
 * the developer screen. It checks that the screen shows that version and stacks its views from top
 * to bottom. It also checks that a link matching the exact entry gets a different verdict from a
 * link that does not. The list is set before the activity is built, and the screen shows it right
 * after setup.
 */
package com.heytap.pictorial.view.developer;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.instant.InstantWhiteListController;
import com.heytap.pictorial.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class InstantWhiteListActivityTest {

    @Test
    public void checksALinkAgainstTheWhiteList() {
        TestRoutes.screens();
        InstantWhiteListController.WhiteListData list = new InstantWhiteListController.WhiteListData();
        list.setCurrentVersion("7");
        // The stored entry has no query, yet the first link checked below ends in ?traceId=t1, so
        // the match must look past the query for the first verdict to pass.
        list.getExactList().add("hap://app/com.example.game");
        InstantWhiteListController.INSTANCE.setCachedWhiteList(list);

        InstantWhiteListActivity activity = Robolectric.buildActivity(InstantWhiteListActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.version)).getText().toString().contains("7"));
        // Under the title bar: the version, the link box, the worded Check button, then the verdict.
        int[] ids = {R.id.title_bar, R.id.version, R.id.link, R.id.text2, R.id.text1};
        // Starting at 1 compares each view with the one before it; a top at or below the previous
        // bottom means no overlap in that order.
        for (int i = 1; i < ids.length; i++) {
            assertTrue(activity.findViewById(ids[i]).getTop() >= activity.findViewById(ids[i - 1]).getBottom());
        }
        // The Check button must carry a label, not an empty text.
        assertTrue(((TextView) activity.findViewById(R.id.text2)).length() > 0);

        EditText link = activity.findViewById(R.id.link);
        TextView state = activity.findViewById(R.id.text1);
        link.setText("hap://app/com.example.game?traceId=t1");
        activity.findViewById(R.id.text2).performClick();
        // The message argument puts the whole verdict text into any failure report.
        assertTrue(state.getText().toString(), state.getText().toString().contains("_SWL_=1"));
        assertTrue(state.getText().toString().endsWith("免解锁"));

        // A different package has no exact entry, so the verdict ends with the other wording.
        link.setText("hap://app/com.example.other");
        activity.findViewById(R.id.text2).performClick();
        assertTrue(state.getText().toString().endsWith("需要解锁"));
    }
}
