package com.heytap.pictorial.subscription.ui.addlist;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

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

import java.util.Arrays;
import java.util.List;
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabInfo;
import com.heytap.pictorial.subscription.ui.base.ImageSetListFragment;

/** Route /subscription/add_subscription_list: once the tabs arrive, the first tab's list opens with the caller's extras. */
@RunWith(RobolectricTestRunner.class)
public class AddSubscriptionListActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void firstTabListCarriesTheOpenFromAndReferer() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // As FindMoreViewHolder opens it.
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/add_subscription_list")
                .withInt("explore_find_open_from_key", 9)
                .withString("referer", "10");
        LogisticsCenter.completion(postcard);
        assertEquals(AddSubscriptionListActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());

        AddSubscriptionListActivity activity =
                Robolectric.buildActivity(AddSubscriptionListActivity.class, intent).setup().get();
        AddSubscriptionViewModel viewModel = new ViewModelProvider(activity).get(AddSubscriptionViewModel.class);
        WallPaperFindMoreTabInfo nature = new WallPaperFindMoreTabInfo(5L, "Nature", 1);
        List<WallPaperFindMoreTabInfo> tabs = Arrays.asList(nature, new WallPaperFindMoreTabInfo(6L, "Cities", 2));
        // The tab list as the server answers it.
        ((MutableLiveData<List<WallPaperFindMoreTabInfo>>) (MutableLiveData<?>) viewModel.getFindMoreTabList()).setValue(tabs);
        ShadowLooper.idleMainLooper();

        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("ImageSetListFragment");
        assertTrue(String.valueOf(list), list instanceof ImageSetListFragment);
        assertEquals("9", list.getArguments().getString("explore_find_open_from_key"));
        assertEquals("10", list.getArguments().getString("referer"));
        assertEquals(nature, list.getArguments().getParcelable("explore_find_more_current_tab"));
    }
}
