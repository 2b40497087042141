package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
 * Another user's fans, as PersonalCenterPage opens them (uid, index 1, the two counts): the tabs
 * show the counts, the fans tab is on, and with no network here its list shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyFriendsActivityTest {

    @Test
    public void fansTabOfAnotherUserShowsCountsAndTheErrorViewWithoutNetwork() throws Exception {
        DeviceHost.start(MyFriendsActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class)
                .putExtra("uid", 7L).putExtra("index", 1).putExtra("followNum", 12L).putExtra("fansNum", 3L);
        MyFriendsActivity activity = Robolectric.buildActivity(MyFriendsActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.lh_myfriends_other), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.lh_follow) + " 12", ((TextView) activity.findViewById(R.id.page1)).getText().toString());
        TextView fansTab = activity.findViewById(R.id.page2);
        assertEquals(activity.getString(R.string.lh_fans) + " 3", fansTab.getText().toString());
        assertTrue(fansTab.isSelected());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());

        View fansPage = pager.findViewWithTag("friendspage1");
        View error = fansPage.findViewById(R.id.layout_error);
        for (int i = 0; i < 300 && error.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
