/*
 * Sends the system connectivity broadcast through Robolectric with mobile data as the active
 * network. It then checks the stored network type and the posted NetworkChangeEvent. The test
 * object subscribes itself to the default EventBus and keeps the last event in a field. tearDown
 * unregisters it and resets the shared AppConfig value.
 */
package com.cyberia.haokan.lehualock.business.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cyberia.haokan.event.NetworkChangeEvent;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.heytap.pictorial.DeviceHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * The system's connectivity broadcast: 1.5 s later the receiver stores the new network type and,
 * on a change from Wi-Fi to mobile data, posts NetworkChangeEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WifiBroadcastReceiverTest {

    // Null until an event arrives. It is written by the subscriber below on the thread that
    // delivers the event.
    private NetworkChangeEvent posted;

    @Subscribe
    public void onNetworkChange(NetworkChangeEvent event) {
        posted = event;
    }

    @After
    public void tearDown() {
        // AppConfig.INSTANCE is shared. Restoring 1 here keeps a later test from starting with the
        // value this one left behind.
        EventBus.getDefault().unregister(this);
        AppConfig.INSTANCE.setNetType(1);
    }

    @Test
    public void wifiToMobileIsStoredAndPosted() {
        DeviceHost.start(WifiBroadcastReceiver.class);
        Context app = RuntimeEnvironment.getApplication();
        // The starting stored value. The broadcast must change it to 2.
        AppConfig.INSTANCE.setNetType(1);
        EventBus.getDefault().register(this);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // 1600 ms is just past the receiver's 1.5 s delay, so the delayed work runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        assertEquals(2, AppConfig.INSTANCE.getNetType());
        assertNotNull(posted);
    }
}
