/*
 * Robolectric test that builds CustomPullActivity from a plain intent, fills in a media id and an
 * image id, clicks submit, and checks the on-screen log. Right after the click, the log must hold
 * one line naming the entered media id.
 */
package com.heytap.pictorial.smallui2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.ui.CustomPullActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The debug pull screen, opened by its explicit intent (nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class CustomPullActivityTest {

    @Test
    public void submitStartsTheMediaQueryAndLogsIt() {
        TestRoutes.screens();
        CustomPullActivity activity = Robolectric.buildActivity(CustomPullActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomPullActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.media_id)).setText("m1");
        ((EditText) activity.findViewById(R.id.image_id)).setText("i1");
        // performClick runs the handler synchronously, so the log is read without idling the
        // looper, and its whole text must equal that one line with its trailing newline.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("开始查询媒体号:m1...\n", ((TextView) activity.findViewById(R.id.log)).getText().toString());
    }
}
