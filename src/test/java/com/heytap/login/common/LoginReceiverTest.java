/*
 * Sends the account logout broadcast to the app's own package while forced login is on. The first
 * broadcast, before the "first_lehuaapp" preference is false, is expected to be dropped. The
 * second one, after it, is expected to turn forced login off. The change can arrive on another
 * thread, so the test sleeps and polls.
 */
package com.heytap.login.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class LoginReceiverTest {

    /**
     * Checks up to 100 times with a 50 ms sleep each, about 5 seconds in all. It returns true as
     * soon as forced login is off.
     */
    private static boolean waitForForceLoginOff() throws InterruptedException {
        for (int i = 0; i < 100 && LoginManager.getInstance().isForceLogin(); i++) {
            Thread.sleep(50);
        }
        return !LoginManager.getInstance().isForceLogin();
    }

    @Test
    public void logoutClearsForcedLoginOnceNetworkIsAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().setForceLogin(true);
        Intent logout = new Intent("com.oppo.usercenter.account_logout").setPackage(app.getPackageName());
        app.sendBroadcast(logout);
        shadowOf(Looper.getMainLooper()).idle();
        // Gives background work 300 ms to act, so the check below can show the broadcast was truly
        // ignored.
        Thread.sleep(300);
        assertTrue(LoginManager.getInstance().isForceLogin()); // no network rights yet: dropped
        // commit() writes at once, before the second broadcast is sent.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("first_lehuaapp", false).commit();
        app.sendBroadcast(logout);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(waitForForceLoginOff());
    }
}
