/*
 * Feeds PictorialOpushService a data message through its test action. It listens on
 * LocalBroadcastHelper for the real-time request broadcast and checks that requestTimeRange and
 * maxTime from the message content arrive as extras. The receiver is registered before the service
 * starts, so it cannot miss the broadcast. It is unregistered before the asserts, so a failing
 * assert does not leave it attached.
 */
package com.heytap.pictorial.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.heytap.pictorial.common_ui.LocalBroadcastHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialOpushServiceTest {

    @Test
    public void aPullPushAsksForARealTimeRequest() {
        // A one-element array lets the anonymous receiver store the intent, since a captured local
        // variable must be effectively final.
        final Intent[] got = new Intent[1];
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got[0] = intent;
            }
        };
        LocalBroadcastHelper helper = LocalBroadcastHelper.Companion.instance();
        helper.registerReceiver(receiver, new IntentFilter("com.heytap.pictorial.action.real_time_request"));
        // A data message (rule type 1) as the service's test action hands it in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictorialOpushService.class)
                .setAction("com.heytap.pictorial.mcs.action.TEST")
                .putExtra("TestGlobalId", "g1")
                .putExtra("TestContent", "{\"type\":1,\"requestTimeRange\":3600,\"maxTime\":5}");
        Robolectric.buildService(PictorialOpushService.class, intent).create().startCommand(0, 1);
        // Idling the main looper runs anything the service posted there before the receiver is
        // removed.
        shadowOf(Looper.getMainLooper()).idle();
        helper.unregisterReceiver(receiver);
        assertNotNull(got[0]);
        assertEquals(3600L, got[0].getLongExtra("requestTimeRange", 0L));
        assertEquals(5, got[0].getIntExtra("maxTime", 0));
    }
}
