package com.heytap.pictorial.subscription.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.subscription.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Route /subscription/manager, opened as the shortcut page's "my subscriptions" entry opens it
 * (extra bundle, actType 3). The screen takes the details group's back-press provider
 * (/detail/onBackPress) while it is built, and its "my subscriptions" page takes /subscribe/service.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void actTypeThreeShowsMySubscriptions() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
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
