package com.heytap.pictorial.user.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route /user/user_center_activity, signed out: the header names no user and offers sign-in,
 * and the pager holds the history and liked tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    @Test
    public void routeOpensTheUserCenterSignedOut() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/user/user_center_activity");
        LogisticsCenter.completion(postcard);
        assertEquals(UserCenterActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String signedOut = activity.getString(R.string.user_not_login_tips);
        assertEquals(signedOut, ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginView).getVisibility());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(activity.getString(R.string.user_history), pager.getAdapter().getPageTitle(0));
        assertEquals(activity.getString(R.string.user_liked), pager.getAdapter().getPageTitle(1));
    }
}
