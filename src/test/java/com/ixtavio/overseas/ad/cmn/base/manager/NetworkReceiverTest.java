/*
 * Robolectric test that NetworkReceiver reacts only to CONNECTIVITY_ACTION and then calls each
 * listener with availability and network type. Both values are expected to match
 * ConnectivityManager's active network info.
 */
package com.ixtavio.overseas.ad.cmn.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    @Test
    public void connectivityChangeReachesListeners() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        List<Object[]> seen = new ArrayList<>();
        NetworkReceiver receiver = new NetworkReceiver();
        // The listener records each call's two arguments as one array, so the call count and
        // values can be checked.
        receiver.addListener((available, type) -> seen.add(new Object[]{available, type}));
        receiver.onReceive(app, new Intent("some.other.action"));
        // An unrelated action must not reach any listener.
        assertTrue(seen.isEmpty());
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, seen.size());
        // Compared against the active network info Robolectric supplies by default.
        assertEquals(cm.getActiveNetworkInfo().isConnected(), seen.get(0)[0]);
        assertEquals(cm.getActiveNetworkInfo().getType(), seen.get(0)[1]);
    }
}
