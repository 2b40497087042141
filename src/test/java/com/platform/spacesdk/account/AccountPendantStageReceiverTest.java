/*
 * Verifies that the pendant broadcast, sent to this package with isOpenPendant true, changes the
 * stage that getPendantOpenStage reads from false to true.
 */
package com.platform.spacesdk.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountPendantStageReceiverTest {

    @Test
    public void pendantBroadcastStoresTheStage() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(AccountPendantStageReceiver.getPendantOpenStage(app));
        app.sendBroadcast(new Intent("com.oplus.ipspace.broad.action.PENDANT")
                .putExtra("isOpenPendant", true).setPackage(app.getPackageName()));
        // Idling the main looper delivers the broadcast before the stage is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AccountPendantStageReceiver.getPendantOpenStage(app));
    }
}
