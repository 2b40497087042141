/*
 * Builds the privacy verification activity with consent already recorded and checks that it
 * finishes by itself with RESULT_OK, with no user input.
 */
package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SettingPrivacyVerifyActivityTest {

    @Test
    public void agreedPrivacyAnswersOkAndCloses() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // No intent is given, so the outcome rests only on the consent state set just above.
        SettingPrivacyVerifyActivity activity = Robolectric.buildActivity(SettingPrivacyVerifyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // The result code is read from the shadow after the looper drains, so it must have been
        // set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
