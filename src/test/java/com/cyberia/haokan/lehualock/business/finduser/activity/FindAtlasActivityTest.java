package com.cyberia.haokan.lehualock.business.finduser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyberia.haokan.R;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Route /app/find_atlas opens the find-atlas screen, which asks for its atlas tabs; the first
 * commit gives that call no endpoint, so it fails and the screen shows its error prompt (not the
 * network one: the failure is not a connection error). The group table (ARouter$$Group$$app) is
 * still out of the build with the find-explore screen, so the test registers the find_atlas entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FindAtlasActivityTest {

    @Test
    public void routeOpensFindAtlasThatShowsTheErrorPromptWithoutItsTabs() throws Exception {
        DeviceHost.start(FindAtlasActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/app/find_atlas");
        LogisticsCenter.completion(postcard);
        assertEquals(FindAtlasActivity.class, postcard.getDestination());

        FindAtlasActivity activity = Robolectric.buildActivity(FindAtlasActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        // PromptLayout adds its views in this order: loading, net error, server error, empty, empty
        // search; the server error view is the one shown.
        ViewGroup prompts = activity.findViewById(R.id.rl_find_atlas_container);
        for (int i = 0; i < 300 && prompts.getChildAt(2).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, prompts.getChildAt(2).getVisibility());
        assertEquals(View.GONE, prompts.getChildAt(0).getVisibility());
    }

    /** The open atlas search, detached and attached again, builds its page again. */
    @Test
    public void detachingAndReattachingTheOpenAtlasSearchRebuildsItsPageWithoutACrash() throws Exception {
        DeviceHost.start(FindAtlasActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        FindAtlasActivity activity = Robolectric.buildActivity(FindAtlasActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindAtlasActivity.class)).setup().get();
        activity.showSearchResultFragment();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment search = fragments.findFragmentByTag("FindAtlasSearchContentFragment");

        fragments.beginTransaction().detach(search).commitNow();
        fragments.beginTransaction().attach(search).commitNow();
        assertNotNull(search.getView());
    }
}
