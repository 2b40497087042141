/*
 * Starts UnlockActivity as another app would, with a result receiver and the asking package, and
 * only creates it. After the main looper idles, the activity must have closed and answered through
 * two channels. The receiver gets code 1 exactly once, and the activity's own result is RESULT_OK
 * with an "unlock_result" extra of 1.
 */
package com.heytap.pictorial.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class UnlockActivityTest {

    @Test
    public void anUnlockedScreenAnswersUnlockOkAndCloses() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        List<Integer> codes = new ArrayList<>();
        // A ResultReceiver built with no Handler runs onReceiveResult on the thread that sends, so
        // the list is filled by the time the looper is idle.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes.add(resultCode);
            }
        };
        // As another app starts it: a result receiver and the package that asked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnlockActivity.class)
                .putExtra("result_receiver", receiver)
                .putExtra("dstPkg", "com.example.caller");
        // Only creation runs; the answer must come from onCreate or from what it posts to the main
        // looper.
        UnlockActivity activity = Robolectric.buildActivity(UnlockActivity.class, intent).create().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(1, codes.size());
        assertEquals(1, (int) codes.get(0));
        // The two channels use different codes: the receiver gets 1, while the activity result is
        // RESULT_OK, which is -1.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        // The default of 0 makes a missing extra fail the check instead of passing.
        assertEquals(1, org.robolectric.Shadows.shadowOf(activity).getResultIntent().getIntExtra("unlock_result", 0));
    }
}
