package com.heytap.pictorial.subscription.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.details._api.IDetailOnBackPress;
import com.heytap.pictorial.slide._api.ISubscribeService;
import com.heytap.pictorial.subscription.R;

import app.subscribe.SubscribeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Route /subscription/manager, opened as the shortcut page's "my subscriptions" entry opens it
 * (extra bundle, actType 3). The screen takes the details group's back-press provider
 * (/detail/onBackPress) while it is built, and its "my subscriptions" page takes
 * /subscribe/service (SubscribeServiceImpl, whose group table the first commit lacks); both stay
 * out of the build, and without them the screen can't be made (the cast of the missing provider
 * throws), so the test stands in plain ones.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    /** Stands in for the details group's DetailOnBackPressImpl (not in the build). */
    public static class NoDetailBackPress implements IDetailOnBackPress {
        @Override public void init(Context context) { }
        @Override public void onDetailBackPress(Fragment fragment) { }
    }

    /** Stands in for the slide module's SubscribeServiceImpl (not in the build): no subscribe actions. */
    public static class NoSubscribeActions implements ISubscribeService {
        @Override public void init(Context context) { }
        @Override public void registerSubscribeActionCallback(SubscribeListener callback) { }
        @Override public void unregisterSubscribeActionCallback(SubscribeListener callback) { }
        @Override public void subscribeAction(Activity context, BasePictorialData curData, int scene, int result, String desc,
                TextView descTextView, SubscribeListener callback, TextView... subSection) { }
        @Override public void starSubscribeOperation(long subscribeId, int subScribeType) { }
    }

    @Test
    public void actTypeThreeShowsMySubscriptions() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        TestRoutes.provideIfMissing("/detail/onBackPress", "detail", NoDetailBackPress.class);
        TestRoutes.provideIfMissing("/subscribe/service", "subscribe", NoSubscribeActions.class);
        Bundle extra = new Bundle();
        extra.putInt("actType", 3);
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/manager").withBundle("extra", extra);
        LogisticsCenter.completion(postcard);
        assertEquals(SubscriptionActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());

        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_subscription_container);
        assertTrue(String.valueOf(shown), shown instanceof SubscriptionMyFragment);
        assertEquals(3, shown.getArguments().getInt("actType"));
    }
}
