/*
 * Sends the user-present broadcast twice to a registered UserPresentReceiver and expects its
 * callback to run only once. This shows the receiver drops its registration after the first
 * unlock.
 */
package com.platform.spacesdk.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UserPresentReceiverTest {

    @Test
    public void unlockRunsTheCallbackOnceAndUnregisters() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger calls = new AtomicInteger();
        // calls::incrementAndGet serves as the callback, so the counter records every run.
        UserPresentReceiver receiver = new UserPresentReceiver(calls::incrementAndGet);
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        // The second unlock is delivered the same way, so a count of 1 means it found no receiver.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.get());
    }
}
