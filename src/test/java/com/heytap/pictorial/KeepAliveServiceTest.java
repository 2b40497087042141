/*
 * Checks the keep-alive service's running flag across its lifecycle: creating the service must set
 * the flag and lead to a receiver for locale changes being registered, and destroying it must
 * clear the flag again.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    @Test
    public void createRegistersLocaleChangeReceiver() throws InterruptedException {
        Robolectric.buildService(KeepAliveService.class).create().get();
        assertTrue(KeepAliveService.Companion.isRunning());
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        boolean registered = false;
        // The registration may arrive after create() returns, so the registered receivers are
        // polled up to 100 times, 50 ms apart (about five seconds), before the assertion gives up.
        for (int i = 0; i < 100 && !registered; i++) {
            for (ShadowApplication.Wrapper wrapper : shadowApp.getRegisteredReceivers()) {
                if (wrapper.getIntentFilter().hasAction(Intent.ACTION_LOCALE_CHANGED)) {
                    registered = true;
                }
            }
            if (!registered) {
                Thread.sleep(50);
            }
        }
        assertTrue(registered);
    }

    @Test
    public void destroyedServiceNoLongerReportsItselfRunning() {
        Robolectric.buildService(KeepAliveService.class).create().destroy();
        assertFalse(KeepAliveService.Companion.isRunning());
    }
}
