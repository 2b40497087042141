/*
 * Starts the report activity with only a group id, then checks in one test that its send control
 * is laid out, shows its label in a fixed colour and takes no clicks, and finally pumps the main
 * looper until the network-error toast appears.
 */
package com.cyberia.haokan.lehualock.business.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The report page for a group (group_id, no comment id): its send control shows its word, nothing
 * can be sent before a reason is picked, and with no network here the reason list fails with the network toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class JubaoActivityTest {

    @Test
    public void groupReportWaitsForAReasonAndShowsTheNetErrorWithoutNetwork() throws Exception {
        // DeviceHost.start runs before the activity is built, in the same order every test in
        // these files uses.
        DeviceHost.start(JubaoActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JubaoActivity.class).putExtra("group_id", "g1");
        JubaoActivity activity = Robolectric.buildActivity(JubaoActivity.class, intent).setup().get();
        TextView send = activity.findViewById(R.id.send);
        assertEquals(activity.getString(R.string.lh_jubao_send), send.getText().toString());
        assertTrue(send.isShown() && send.getWidth() > 0);
        // 0xFF999999 is the colour send shows while no reason is picked; ReportActivityTest
        // expects the theme's primary colour after a pick.
        assertEquals(0xFF999999, send.getCurrentTextColor());
        // Without a click listener, a tap on send cannot submit anything.
        assertFalse(send.hasOnClickListeners());

        String netError = activity.getString(R.string.lh_toast_error_net);
        // Polls up to 300 times, idling the looper and sleeping 50 ms each round, because the
        // failed reason request reports back asynchronously; the assertion after the loop fails if
        // the toast never came.
        for (int i = 0; i < 300 && !netError.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(netError, ShadowToast.getTextOfLatestToast());
    }
}
