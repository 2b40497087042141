package com.cyberia.haokan.lehualock.business.main.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.call.DetailShareCallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        ServiceRouter.getInstance().navigation(DetailShareCallService.class).gotoReportView(host, "g7");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        assertEquals("g7", report.groupId);
        TextView send = report.findViewById(R.id.send);
        assertFalse(send.hasOnClickListeners());
    }
}
