/*
 * Checks that DeepSleepRestoreNetworkReceiver resets IntervalPollManager's pull-limit count to
 * zero on the deep-sleep restore broadcast only when the deep_sleep_restore_network_switch config
 * is on. For the test, the OS version cache and the ServerConfigManager singleton are replaced,
 * and both are cleared at the end.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.poll.IntervalPollManager;
import app.poll.ServerConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class DeepSleepRestoreNetworkReceiverTest {

    @Test
    public void restoreResetsThePullLimitOnlyWhenTheSwitchIsOn() {
        TestRoutes.screens();
        // The OS version is pinned to 34 for the receiver and set back to null at the end, so the
        // value does not carry into later tests.
        com.heytap.pictorial.utils.OsVersionUtils.cachedOsVersion = 34;
        // The server switch as the config answers it.
        java.util.Map<String, String> config = new java.util.HashMap<>();
        // The fake reports a switch as on only when its stored value, or the caller's default when
        // the key is absent, equals "1". Before the put, it follows the receiver's own default,
        // and the first assert shows that this default leaves the count at 4.
        ServerConfigManager.instance = new ServerConfigManager() {
            @Override
            public boolean isConfigEnabled(String key, String defaultValue) {
                String value = config.get(key);
                return "1".equals(value != null ? value : defaultValue);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        DeepSleepRestoreNetworkReceiver receiver = new DeepSleepRestoreNetworkReceiver();
        IntervalPollManager.sLimitPullCount.set(4);
        receiver.onReceive(app, new Intent("oplus.intent.action.DEEP_SLEEP_RESTORE_NETWORK"));
        assertEquals(4, IntervalPollManager.sLimitPullCount.get());
        config.put("deep_sleep_restore_network_switch", "1");
        receiver.onReceive(app, new Intent("oplus.intent.action.DEEP_SLEEP_RESTORE_NETWORK"));
        assertEquals(0, IntervalPollManager.sLimitPullCount.get());
        ServerConfigManager.instance = null;
        com.heytap.pictorial.utils.OsVersionUtils.cachedOsVersion = null;
    }
}
