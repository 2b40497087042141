/*
 * Checks that the account and safety settings screen sets the show-when-locked window flag only
 * when its "system_to_setting" extra is false. A helper builds a fresh activity for each value of
 * the extra. It also checks that the title bar shows the screen's title, then returns the window
 * flags for the test to mask.
 */
package com.heytap.pictorial.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class AccountSettingActivityTest {

    /**
     * Each call builds a new activity, so the two calls in the test share no window state.
     */
    private static int windowFlags(boolean fromSystemSettings) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class)
                .putExtra("system_to_setting", fromSystemSettings);
        AccountSettingActivity activity = Robolectric.buildActivity(AccountSettingActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title_bar).findViewById(R.id.title_bar_title_tv);
        // A width above zero shows the title was laid out and visible, not only given text.
        assertTrue(title.isShown() && title.getWidth() > 0);
        assertEquals(activity.getString(R.string.setting_account_and_safe), title.getText().toString());
        return activity.getWindow().getAttributes().flags;
    }

    @Test
    public void opensOverTheLockScreenOnlyWhenNotFromSystemSettings() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Masking isolates the one flag: it must be non-zero for false and exactly zero for true,
        // whatever other flags the window has.
        assertTrue((windowFlags(false) & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertEquals(0, windowFlags(true) & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }
}
