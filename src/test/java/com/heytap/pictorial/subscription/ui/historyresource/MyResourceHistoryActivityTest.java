/*
 * Checks that route /subscription/resource_history resolves to the history activity. It also
 * checks that the activity, built without extras, shows an ImageSetListFragment under the tag
 * "resource_history" inside content_container.
 */
package com.heytap.pictorial.subscription.ui.historyresource;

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
import com.heytap.pictorial.subscription.ui.base.ImageSetListFragment;

/** Route /subscription/resource_history: puts the history list of image sets in its container. */
@RunWith(RobolectricTestRunner.class)
public class MyResourceHistoryActivityTest {

    @Test
    public void routeShowsTheHistoryList() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/resource_history");
        LogisticsCenter.completion(postcard);
        assertEquals(MyResourceHistoryActivity.class, postcard.getDestination());

        // Built with no intent extras, so the history list needs no caller arguments.
        MyResourceHistoryActivity activity = Robolectric.buildActivity(MyResourceHistoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("resource_history");
        assertTrue(String.valueOf(fragment), fragment instanceof ImageSetListFragment);
        // The fragment found by tag must be the very one in content_container, not a second
        // instance.
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentById(R.id.content_container));
    }
}
