/*
 * Launches the authorization screen with no client app installed in the test environment and
 * checks that it finishes at once with RESULT_CANCELED.
 */
package com.heytap.pictorial.share.ui;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class WeiboAuthActivityTest {

    @Test
    public void withoutTheWeiboClientAuthorizationIsCanceled() {
        TestRoutes.screens();
        // setup() runs the whole start sequence and nothing idles the looper afterwards, so the
        // finish has to happen during create, start or resume.
        WeiboAuthActivity activity = Robolectric.buildActivity(WeiboAuthActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
