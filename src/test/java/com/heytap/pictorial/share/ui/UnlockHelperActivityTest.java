/*
 * Drives the unlock helper screen through its lifecycle by hand: it stays open after its first
 * resume and finishes with RESULT_OK once it is paused and resumed again.
 */
package com.heytap.pictorial.share.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class UnlockHelperActivityTest {

    @Test
    public void staysUpOnLaunchAndAnswersOkWhenTheUserComesBack() {
        TestRoutes.screens();
        // Stops at the first resume, so the check below sees the state before any return to the
        // screen.
        ActivityController<UnlockHelperActivity> controller = Robolectric.buildActivity(UnlockHelperActivity.class).create().start().resume();
        UnlockHelperActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        // The pause-resume pair stands for the user leaving and coming back; only this second
        // resume makes the screen finish.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
