/*
 * Opens the delay-verification choice screen with 30 days stored and checks that this choice is
 * preselected. It then clicks the seven-day row. The click must store 7 in NetworkConfig and
 * finish the screen with RESULT_OK. The "result" extra must carry the same text the seven-day
 * label shows.
 */
package com.heytap.pictorial.comment.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.network.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DelayVerifyIdTimeActivityTest {

    @Test
    public void pickingSevenDaysStoresItAndAnswersItsLabel() {
        TestRoutes.screens();
        // Stored before the activity is built, so the screen reads it while it opens.
        NetworkConfig.getInstance().setDelayVerifyDays(30);
        DelayVerifyIdTimeActivity activity = Robolectric.buildActivity(DelayVerifyIdTimeActivity.class).setup().get();
        // The stored choice is checked when the screen opens.
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_thirty)).isChecked());

        // The click goes to the row container rather than to a radio button.
        activity.findViewById(R.id.rl_2).performClick();

        assertEquals(7L, NetworkConfig.getInstance().getDelayVerifyDays());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The label is read from the view at run time, so the comparison follows whatever the
        // string resource holds.
        String label = ((TextView) activity.findViewById(R.id.tv_seven_days_valid)).getText().toString();
        assertEquals(label, shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
