/*
 * Sends the "oapm.info" order broadcast through Robolectric twice and checks the perf state it
 * writes. An order state of 0 sets the order, and an order state of 1 clears it.
 */
package com.dalreren.perftest.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.lib.util.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PerfReceiverTest {

    /**
     * Every call carries the same serial, order id 7, platform type 2 and scene id 3; only
     * orderState varies. Idling the main looper lets the receiver run before the caller asserts.
     */
    private static void sendOrder(Application app, int orderState) {
        app.sendBroadcast(new Intent("oapm.info").putExtra("sn", "SN42").putExtra("orderId", 7)
                .putExtra("orderState", orderState).putExtra("platformType", 2).putExtra("sceneId", 3));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orderInfoBroadcastSetsOrderAndEndedOrderClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        sendOrder(app, 0);
        assertEquals("SN42", SystemUtil.getSerialNumber());
        assertEquals(7, Perf.orderId);
        assertEquals(3, Perf.sceneId);
        assertEquals(2, PreferencesUtil.getInstance().getInt("platformType", 0));
        // The second broadcast still carries orderId 7. The order state alone must reset the order
        // to -1, both in Perf and in preferences.
        sendOrder(app, 1);
        assertEquals(-1, Perf.orderId);
        assertEquals(-1, PreferencesUtil.getInstance().getInt("orderId", 0));
    }
}
