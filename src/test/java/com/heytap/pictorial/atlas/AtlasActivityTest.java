package com.heytap.pictorial.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The atlas pages, opened by their routes: each adds its atlas fragment, handed the launch intent. */
@RunWith(RobolectricTestRunner.class)
public class AtlasActivityTest {

    private AtlasActivity open(String path, String fromAction) {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build(path).withString("fromAction", fromAction);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        @SuppressWarnings("unchecked")
        Class<? extends AtlasActivity> cls = (Class<? extends AtlasActivity>) postcard.getDestination();
        AtlasActivity activity = Robolectric.buildActivity(cls, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void atlasRouteAddsTheAtlasFragmentWithTheLaunchIntent() {
        AtlasActivity activity = open("/atlas/atlas_activity", "1");
        assertEquals(AtlasActivity.class, activity.getClass());
        assertEquals("1", activity.getFromAction());
        Fragment added = activity.getSupportFragmentManager().findFragmentByTag("atlas_fragment");
        assertTrue(added instanceof AtlasFragment);
        assertEquals("1", ((AtlasFragment) added).getIntent().getStringExtra("fromAction"));
    }

    @Test
    public void atlasFromAppRouteOpensTheSameAtlasFragment() {
        AtlasActivity activity = open("/atlas/atlas_from_app_activity", "0");
        assertEquals(AtlasFromAppActivity.class, activity.getClass());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("atlas_fragment") instanceof AtlasFragment);
    }
}
