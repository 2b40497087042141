package com.cyberia.haokan.lehualock.business.tab_personal.usercentermain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Another user's profile, opened as DetailPage opens it (a long "uid"): it is not the own page, so
 * the follow and find-user buttons show; with no network here the profile fails to load and the
 * content gives way to the network error view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PersonalCenterActivityTest {

    @Test
    public void anotherUsersProfileShowsFollowAndTheErrorViewWithoutNetwork() throws Exception {
        DeviceHost.start(PersonalCenterActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class).putExtra("uid", 7L);
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();

        PersonalCenterPage page = activity.findViewById(R.id.personnalpage);
        assertFalse(page.isSelf);
        assertEquals(7L, page.uid);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_follow).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_findperson_other).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_setting_mine).getVisibility());

        View content = activity.findViewById(R.id.cl_content);
        for (int i = 0; i < 300 && content.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, page.promptHelper.getNetErrorView().getVisibility());
    }
}
