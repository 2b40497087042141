/*
 * Checks that the service behind route /subscription/service starts the subscription list screen
 * from a caller activity and passes the caller's bundle along in the intent. TestRoutes first sets
 * up the screens and the privacy consent. The service is then fetched through the router and
 * called with a plain Robolectric activity. The started intent is read back from that activity's
 * shadow, so no real screen is launched.
 */
package com.heytap.pictorial.subscription.service;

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

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import com.heytap.pictorial.subscription._api.ExploreService;
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionListActivity;

/** Provider /subscription/service: opening the subscription list carries the caller's bundle to it. */
@RunWith(RobolectricTestRunner.class)
public class ExploreServiceImpTest {

    @Test
    public void opensTheSubscriptionListWithTheCallersExtras() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        ExploreService service = (ExploreService) ReadyGate.awaitInstance().build("/subscription/service").navigation();
        // The failure message prints the returned object, so a null result or a service of the
        // wrong class can be seen in the report.
        assertTrue(String.valueOf(service), service instanceof ExploreServiceImp);

        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        Bundle bundle = new Bundle();
        bundle.putInt("explore_find_open_from_key", 9);
        bundle.putString("referer", "10");
        // The bundle holds one int extra and one string extra, so the test checks that both value
        // types come through.
        service.startSubscriptionListActivityNoResult(caller, bundle);

        // getNextStartedActivity returns the intent the service handed to startActivity; the
        // extras must arrive unchanged, the int 9 as an int and "10" as a string.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(AddSubscriptionListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra("explore_find_open_from_key", 0));
        assertEquals("10", started.getStringExtra("referer"));
    }
}
