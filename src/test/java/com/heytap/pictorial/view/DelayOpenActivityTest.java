/*
 * Starts DelayOpenActivity as an outside caller would, with a ResultReceiver and the caller's
 * package, and only creates it. After the main looper idles, the activity must be finishing and
 * must have answered exactly one result code, 0. With no config item present, the activity answers
 * and closes rather than opening anything.
 */
package com.heytap.pictorial.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class DelayOpenActivityTest {

    @Test
    public void withoutAConfigItAnswersErrorAndCloses() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        List<Integer> codes = new ArrayList<>();
        // With no Handler, ResultReceiver calls onReceiveResult on the sending thread, so the
        // codes are recorded at once and can be read right after idling.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes.add(resultCode);
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelayOpenActivity.class)
                .putExtra("result_receiver_key", receiver)
                .putExtra("delay_open_from", "com.example.caller");
        // Only onCreate runs; any answer must come from creation or from tasks it posts, which the
        // next idle drains.
        DelayOpenActivity activity = Robolectric.buildActivity(DelayOpenActivity.class, intent).create().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(1, codes.size());
        assertEquals(0, (int) codes.get(0));
    }
}
