/*
 * Checks ReportActivity in two ways: reached through the DetailShareCallService router call from a
 * plain host activity, and built directly against a LehuaServer that answers the reason list. The
 * first test reads back the intent the host was asked to start and builds the report page from it.
 * The second encodes one reason as a protobuf field, waits for the list to fill, taps the row and
 * reads the send control.
 */
package com.cyberia.haokan.lehualock.business.main.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.LehuaServer;
import com.cyberia.haokan.lehualock.Touch;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.call.DetailShareCallService;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import router.ServiceRouter;

/** Route /call/app's gotoReportView opens the report page for the group; nothing is sent before a reason is picked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReportActivityTest {

    @Test
    public void reportViewOpensForTheGroup() {
        DeviceHost.start(ReportActivity.class);
        TestRoutes.screens();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric does not actually launch the activity, so the intent gotoReportView asked
        // for is read back from the host's shadow.
        ServiceRouter.getInstance().navigation(DetailShareCallService.class).gotoReportView(host, "g7");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // The group id passed to the router arrives in the report's groupId field.
        assertEquals("g7", report.groupId);
        TextView send = report.findViewById(R.id.send);
        assertFalse(send.hasOnClickListeners());
    }

    /** With reasons from a server on this machine, a tapped reason turns send to the theme's colour, which shows. */
    @Test
    public void aPickedReasonShowsSendInTheThemesColour() throws Exception {
        DeviceHost.start(ReportActivity.class);
        // The response body is built by hand: field 1, written as length-delimited bytes, holds
        // one encoded ReasonList with code 3 and detail "Spam".
        ByteString.Output reasons = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(reasons);
        out.writeBytes(1, PbSyrotroResponse.ReasonList.newBuilder().setCode(3).setDetail("Spam").build().toByteString());
        // CodedOutputStream buffers its writes, so without flush the ByteString would be short or
        // empty.
        out.flush();
        LehuaServer server = new LehuaServer().answer("/v1/image/negativeReasonList", reasons.toByteString());
        try {
            ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("group_id", "g7")).setup().get();
            // Waits up to 300 rounds, each 50 ms of DeviceHost time plus a 20 ms sleep, for the
            // fetched reasons to appear as list rows.
            for (int i = 0; i < 300 && report.listView.getChildCount() == 0; i++) {
                DeviceHost.run(50);
                Thread.sleep(20);
            }
            Touch.tap(report.listView.getChildAt(0));

            TextView send = report.findViewById(R.id.send);
            assertEquals(report.getString(R.string.lh_jubao_send), send.getText().toString());
            assertTrue(send.isShown() && send.getWidth() > 0);
            // After a pick, send takes the theme's primary colour from UiUtils instead of the
            // fixed colour it shows before, and the next check requires that colour to be fully
            // opaque (alpha 0xFF).
            assertEquals(UiUtils.getCouiPrimaryColor(report), send.getCurrentTextColor());
            assertEquals(0xFF, Color.alpha(send.getCurrentTextColor()));
            // The listener exists only once a reason is picked; reportViewOpensForTheGroup checks
            // that it is absent before.
            assertTrue(send.hasOnClickListeners());
        } finally {
            // Stops the server even when an assertion above fails.
            server.stop();
        }
    }
}
