package com.heytap.pictorial.subscription.ui.setdetail;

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
import com.heytap.pictorial.core.bean.ExplorationModelContent;

/** Route /subscription/exploration_image_set_detail: shows the image set passed as "subscriptionBean". */
@RunWith(RobolectricTestRunner.class)
public class ExploreSetDetailActivityTest {

    @Test
    public void routeShowsTheImageSetItIsGiven() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        ExplorationModelContent content = new ExplorationModelContent(
                21L, "Mountains", "High views", "Changes on every lock", 1, 1, null, null, 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/exploration_image_set_detail")
                .withParcelable("subscriptionBean", content);
        LogisticsCenter.completion(postcard);
        assertEquals(ExploreSetDetailActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());

        ExploreSetDetailActivity activity = Robolectric.buildActivity(ExploreSetDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("image_set_detail");
        assertTrue(String.valueOf(fragment), fragment instanceof ExploreSetDetailFragment);
    }
}
