package com.heytap.pictorial.user.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.ui.controller.EnableStateProvider;
import app.ui.controller.MessageBadgeController;
import app.ui.controller.ViewLifecycle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.view.PictorialDataProvider;
import com.heytap.pictorial.cyvirix._api.IAboutMeMessageControllerService;
import com.heytap.pictorial.cyvirix._api.ISubscribeRedDot;
import com.heytap.pictorial.user.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Route /user/user_center_activity, signed out: the header names no user and offers sign-in,
 * and the pager holds the history and liked tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    @After
    public void dropStandIns() {
        TestRoutes.dropStandIn("/cyviRix/aboutMeMessageControllerService", NoMessages.class);
        TestRoutes.dropStandIn("/cyviRix/subscription_red_dot", NoRedDot.class);
    }

    @Test
    public void routeOpensTheUserCenterSignedOut() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // cyviRix's route table is still out of the build: its services stand in, showing no red dot.
        TestRoutes.provideIfMissing("/cyviRix/aboutMeMessageControllerService", "cyviRix", NoMessages.class);
        TestRoutes.provideIfMissing("/cyviRix/subscription_red_dot", "cyviRix", NoRedDot.class);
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

    public static class NoMessages implements IAboutMeMessageControllerService {
        @Override public void init(Context context) { }
        @Override public MessageBadgeController initAboutMeMessageController(LifecycleOwner owner, PictorialDataProvider titleBar,
                FragmentActivity context, ViewLifecycle cyviRix, EnableStateProvider enableCyviRix) { return null; }
        @Override public void getMessageData() { }
        @Override public void setRefreshData(boolean value) { }
        @Override public MutableLiveData<Boolean> getRedDotLiveData() { return new MutableLiveData<>(false); }
        @Override public void onDestroy() { }
    }

    public static class NoRedDot implements ISubscribeRedDot {
        @Override public void init(Context context) { }
        @Override public void getSubscribeRedDot(LifecycleOwner owner, Function1<? super Boolean, Unit> isVisible) { isVisible.invoke(false); }
        @Override public void getSubscribeRedVisible() { }
        @Override public void initAboutMeViewModel(FragmentActivity activity) { }
        @Override public void initAboutMeViewModel(Fragment fragment) { }
    }
}
