/*
 * Checks that the app's manifest sends the user center's login and logout broadcasts to
 * LoginReceiver. receiversFor asks the package manager which receivers in this app's own package
 * resolve an action, and the test looks for LoginReceiver's class name in each list.
 */
package com.heytap.pictorial.login;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginReceiverTest {

    // The lehua module's older login receiver (com.heytap.login.common) takes the same actions.
    private List<String> receiversFor(String action) {
        Application app = RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        // setPackage limits the query to this app, so receivers declared by other installed
        // packages never appear among the names.
        for (ResolveInfo found : app.getPackageManager()
                .queryBroadcastReceivers(new Intent(action).setPackage(app.getPackageName()), 0)) {
            names.add(found.activityInfo.name);
        }
        return names;
    }

    @Test
    public void accountBroadcastsReachTheReceiver() {
        assertTrue(receiversFor("com.usercenter.action.receiver.account_login").contains(LoginReceiver.class.getName()));
        assertTrue(receiversFor("com.usercenter.action.receiver.account_logout").contains(LoginReceiver.class.getName()));
    }
}
