/*
 * Registers a PayResultReceiver on a test action and sends one broadcast carrying a JSON response.
 * The callback is expected to get success true and the msg field. After that one delivery no
 * receiver is left for the intent, which shows the receiver unregisters itself.
 */
package com.platform.spacesdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayResultReceiverTest {

    @Test
    public void payResultReachesCallbackOnce() {
        Application app = RuntimeEnvironment.getApplication();
        String[] result = new String[1];
        // A one-element array lets the lambda store the result, because locals captured by a
        // lambda must be effectively final.
        app.registerReceiver(new PayResultReceiver((isSuc, json, msg) -> result[0] = isSuc + ":" + msg),
                new IntentFilter("test.pay.result"));
        Intent intent = new Intent("test.pay.result").putExtra("response", "{\"errCode\":1001,\"msg\":\"paid\"}");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true:paid", result[0]);
        // An empty receiver list after delivery shows the registration was removed.
        assertTrue(shadowOf(app).getReceiversForIntent(intent).isEmpty());
    }
}
