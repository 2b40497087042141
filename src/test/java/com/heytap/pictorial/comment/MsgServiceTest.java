/*
 * Binds MsgService, calls notifyFollow through its IMsgService interface, and checks that the JSON
 * text arrives unchanged as the "app_follow_info" extra of exactly one local broadcast with the
 * follow action. The receiver is registered before the call so the broadcast cannot be missed, and
 * it is unregistered once the looper has drained, so it collects nothing from later tests.
 */
package com.heytap.pictorial.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;

import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.message.IMsgService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgServiceTest {

    @Test
    public void notifyFollowIsForwardedAsFollowBroadcast() throws Exception {
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("app_follow_info"));
            }
        };
        LocalBroadcastHelper.getInstance().registerReceiver(receiver,
                new IntentFilter("com.heytap.pictorial.app.persional.follow"));

        // onBind is called on the created service directly, and its binder is wrapped by the
        // generated Stub.asInterface.
        IBinder binder = Robolectric.buildService(MsgService.class).create().get().onBind(new Intent());
        IMsgService.Stub.asInterface(binder).notifyFollow("{\"userId\":\"42\",\"follow\":true}");
        // The main looper is drained before counting, so any delivery posted to the main thread
        // has run.
        shadowOf(Looper.getMainLooper()).idle();

        LocalBroadcastHelper.getInstance().unregisterReceiver(receiver);
        // Exactly one is required, so a duplicate broadcast fails just as a missing one does.
        assertEquals(1, received.size());
        assertEquals("{\"userId\":\"42\",\"follow\":true}", received.get(0));
    }
}
