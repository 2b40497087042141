package com.heytap.pictorial.subscription.ui.setdetail;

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

import java.util.Collections;
import com.heytap.pictorial.subscription.R;

/** Route /subscription/exploration_detail_preview: an empty first page hides the picture pager. */
@RunWith(RobolectricTestRunner.class)
public class ExplorePreViewActivityTest {

    @Test
    public void emptyFirstPageHidesThePager() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/exploration_detail_preview");
        LogisticsCenter.completion(postcard);
        assertEquals(ExplorePreViewActivity.class, postcard.getDestination());

        ExplorePreViewActivity activity = Robolectric.buildActivity(ExplorePreViewActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View pager = activity.findViewById(R.id.explore_view_pager);
        assertEquals(View.VISIBLE, pager.getVisibility());

        // As the view model posts it when the set has no pictures.
        ImageSetDetailViewModel viewModel = new ViewModelProvider(activity).get(ImageSetDetailViewModel.class);
        viewModel.getGroupLiveData().setValue(Collections.emptyList());
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, pager.getVisibility());
    }

    @Test
    public void eachPictureFillsItsPage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        ExplorePreViewActivity activity = Robolectric.buildActivity(ExplorePreViewActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // As the view model posts a first page (its own mock pages).
        ImageSetDetailViewModel viewModel = new ViewModelProvider(activity).get(ImageSetDetailViewModel.class);
        viewModel.getGroupLiveData().setValue(viewModel.createMockGroups());
        ShadowLooper.idleMainLooper();

        View pager = activity.findViewById(R.id.explore_view_pager);
        View page = ((com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager) pager).recyclerView.getChildAt(0);
        View image = page.findViewById(R.id.explore_image);
        View progress = page.findViewById(R.id.progress);
        assertTrue(pager.getWidth() > 0 && pager.getHeight() > 0);
        assertEquals(pager.getWidth(), image.getWidth());
        assertEquals(pager.getHeight(), image.getHeight());
        // The loading sign stands in the middle of the page while the picture loads.
        assertEquals(image.getWidth() / 2, progress.getLeft() + progress.getWidth() / 2, 2);
        assertEquals(image.getHeight() / 2, progress.getTop() + progress.getHeight() / 2, 2);
        // Its slide tip reads.
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.explore_slide_preview_tip)).length() > 0);
    }
}
