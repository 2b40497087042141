package com.heytap.pictorial.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginReceiverTest {

    private String receiverFor(String action) {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager()
                .queryBroadcastReceivers(new Intent(action).setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        return found.get(0).activityInfo.name;
    }

    @Test
    public void accountBroadcastsReachTheReceiver() {
        assertEquals(LoginReceiver.class.getName(), receiverFor("com.usercenter.action.receiver.account_login"));
        assertEquals(LoginReceiver.class.getName(), receiverFor("com.usercenter.action.receiver.account_logout"));
    }
}
