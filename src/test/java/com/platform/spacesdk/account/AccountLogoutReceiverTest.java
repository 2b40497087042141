/*
 * Checks that an account logout broadcast removes the user status entry from the shared
 * preferences but leaves the pendant flag. The space SDK service implementation is initialised
 * after the safe-component permission is granted and the privacy flag is set. The test then
 * confirms ServiceManger holds a context, sends the logout action and idles the main looper so the
 * receiver runs.
 */
package com.platform.spacesdk.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.heytap.pictorial.ability.apiimpl.SpaceSdkServiceImpl;
import com.heytap.pictorial.utils.PrivacyDialogUtils;
import com.platform.spacesdk.core.ServiceManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.BrowseAnimations;

@RunWith(RobolectricTestRunner.class)
public class AccountLogoutReceiverTest {

    /** The app's space SDK service starts the SDK with its context and its logout receiver. */
    @Test
    public void logoutClearsTheAccountCache() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BrowseAnimations.getSharedPreferences(app);
        // commit writes synchronously, so both keys exist before the SDK starts.
        prefs.edit().putString("cache_USER_STATUS_1", "vip").putBoolean("cache_pendant_isopen", true).commit();
        shadowOf(app).grantPermissions("oppo.permission.OPPO_COMPONENT_SAFE");
        // As the router starts the service ("/ability/spaceSdkService") in a process, once the
        // privacy terms are agreed.
        PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(false);
        new SpaceSdkServiceImpl().init(app);
        assertNotNull(ServiceManger.get().context());
        app.sendBroadcast(new Intent("com.heytap.usercenter.account_logout"));
        // Broadcasts are delivered on the main looper, so it is idled before the preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.contains("cache_USER_STATUS_1"));
        // The pendant key survives, which shows that logout removes only some cache keys.
        assertTrue(prefs.contains("cache_pendant_isopen"));
    }
}
