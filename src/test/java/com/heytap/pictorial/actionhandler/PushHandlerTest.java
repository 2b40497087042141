package com.heytap.pictorial.actionhandler;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.config3.OptionConfig;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.vm.PushStrategyViewModel;

import java.lang.reflect.Field;

import mCollectionManager.LocalBroadcaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PushHandlerTest {

    @Test
    public void realTimeRequestStartsThePushPullWithItsDeadline() throws Exception {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        OptionConfig.INSTANCE.setFastScroll(false);
        new PushHandler().registerReceivers();

        // The push side's local broadcast: pull within 0 s, valid for 3600 s.
        long start = System.currentTimeMillis();
        Intent request = new Intent("com.heytap.pictorial.action.real_time_request");
        request.putExtra("requestTimeRange", 0L);
        request.putExtra("maxTime", 3600);
        LocalBroadcaster.getInstance(app).sendBroadcast(request);
        shadowOf(Looper.getMainLooper()).idle();

        // The push list request now runs with a deadline one hour ahead.
        Field maxTime = PushStrategyViewModel.class.getDeclaredField("maxTime");
        maxTime.setAccessible(true);
        long deadline = (Long) maxTime.get(PushStrategyViewModel.getInstance());
        assertTrue("deadline " + deadline, deadline >= start + 3_600_000L
                && deadline <= System.currentTimeMillis() + 3_600_000L);
    }
}
