package com.heytap.pictorial.cyvirix.search.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyberia.haokan.lehualock.business.finduser.fragment.SearchAtlasResultFragment;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.cyvirix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Route /cyviRix/search_act as FindExploreActivity opens it (white theme): the search page fills
 * the screen without the status bar's placeholder, and a search typed in its box runs as an atlas
 * search. The cyviRix group table stays out of the build, so the test registers the route's entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchActivityTest {

    @Test
    public void routeOpensTheWhiteSearchPageThatSearchesAtlases() {
        DeviceHost.start(SearchActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/cyviRix/search_act",
                RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/cyviRix/search_act", "cyviRix", null, -1, Integer.MIN_VALUE)));
        Postcard postcard = ReadyGate.awaitInstance().build("/cyviRix/search_act").withBoolean("IS_WHITE_THEME", true);
        LogisticsCenter.completion(postcard);
        assertEquals(SearchActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.status_bar_placeholder).getVisibility());

        SearchFragment page = (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("searchFragment");
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(0);
        box.setText("sea");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        SearchAtlasResultFragment results = (SearchAtlasResultFragment) page.getChildFragmentManager().findFragmentByTag("search_result");
        assertEquals("sea", results.getSearchKey());
    }
}
