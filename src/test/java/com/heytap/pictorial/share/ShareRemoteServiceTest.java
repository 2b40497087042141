/*
 * Binds the share service in-process, calls it through its AIDL interface, and checks that a share
 * request opens the share grid screen with the request attached and its source filled in.
 */
package com.heytap.pictorial.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.heytap.pictorial.share.ui.ShareGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ShareRemoteServiceTest {

    @Test
    public void shareOpensTheSharePanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareRemoteService service = Robolectric.buildService(ShareRemoteService.class).create().get();
        // asInterface on a local binder returns the stub object itself, so share() runs on this
        // thread with no parcel round trip.
        IShareService share = IShareService.Stub.asInterface(service.onBind(new Intent()));
        ShareReqParams params = new ShareReqParams();
        params.title = "t";
        // Only the started activity is checked, so the second argument can be null here.
        share.share(params, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareGridActivity.class.getName(), started.getComponent().getClassName());
        // params never set appSource, yet the request arrives with "app", so the service fills it
        // in before starting the screen.
        ShareReqParams sent = started.getParcelableExtra("share_req_params_key");
        assertEquals("app", sent.appSource);
    }
}
