/*
 * Starts SubjectTitleActivity with a topic_name extra under the DeviceHost shadows and checks two
 * outcomes. The topic list request ends with the loading layout's network error view shown.
 * Tapping the no-join entry sets RESULT_OK with subject id "0" and an empty title. The result is
 * read from the shadow activity, since no calling activity receives it.
 */
package com.heytap.subject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyberia.haokan.R;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/**
 * The topic picker as the release page opens it (topic_name, for a result): with no network here
 * the topic list fails and the network error shows; "don't join a topic" hands back id "0".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubjectTitleActivityTest {

    @Test
    public void releasePageIntentShowsNetErrorAndNoJoinReturnsIdZero() throws Exception {
        DeviceHost.start(SubjectTitleActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectTitleActivity.class)
                .putExtra("topic_name", "sea");
        ActivityController<SubjectTitleActivity> controller =
                Robolectric.buildActivity(SubjectTitleActivity.class, intent).setup();
        SubjectTitleActivity activity = controller.get();
        View noJoin = activity.findViewById(R.id.tv_no_join_subject);
        assertEquals(View.VISIBLE, noJoin.getVisibility());

        View netError = activity.loadingLayout.getNetErrorView();
        // The failure arrives asynchronously, so the loop alternates draining the main looper with
        // 50 ms sleeps, up to 300 rounds (about 15 s), until the error view shows; the assert
        // below fails if it never does.
        for (int i = 0; i < 300 && netError.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, netError.getVisibility());

        noJoin.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("0", shadow.getResultIntent().getStringExtra("subject_id"));
        assertEquals("", shadow.getResultIntent().getStringExtra("subject_title"));
        // Ends the activity's lifecycle through onDestroy.
        controller.destroy();
    }
}
