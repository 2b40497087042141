package com.heytap.pictorial.subscription.ui.manager;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;
import com.heytap.pictorial.subscription.R;

/** Route /subscription/manager: the "extra" bundle's actType picks the page (not 1 or 2: my subscriptions). */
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
