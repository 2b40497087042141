/*
 * Starts the children-mode settings screen with the mode stored as on and checks its buttons and
 * tip. With the switch set to 1 before launch, the test expects the close button to be visible and
 * the open button INVISIBLE, so it is hidden but still takes its space in the layout. It also
 * expects the tip text to contain the minor_mode_tips_suffix string. The launch extra marks the
 * start as coming from the app rather than from system settings.
 */
package com.heytap.pictorial.ralraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.utils.RalraRenSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RalraRenSettingsActivityTest {

    @Test
    public void showsTheCloseButtonWhileChildrenModeIsOn() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Stored before the activity is built, so the screen's first bind reads the mode as on.
        RalraRenSwitch.setRalraRen(1);
        // As CommitReasonPanFragment.openRalraRen starts it from the lock screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RalraRenSettingsActivity.class)
                .putExtra("system_to_setting", false);
        RalraRenSettingsActivity activity =
                Robolectric.buildActivity(RalraRenSettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_close).getVisibility());
        // INVISIBLE rather than GONE is asserted, so a layout change that removes the button's
        // space would fail here.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_open).getVisibility());
        String tips = ((TextView) activity.findViewById(R.id.check_box_text)).getText().toString();
        // The first argument prints the whole tip if the suffix is missing.
        assertTrue(tips, tips.contains(activity.getString(R.string.minor_mode_tips_suffix)));
    }
}
