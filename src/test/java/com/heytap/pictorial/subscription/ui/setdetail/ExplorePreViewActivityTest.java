package com.heytap.pictorial.subscription.ui.setdetail;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.Touch;
import com.google.gson.Gson;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.SubscriptionMMKV;
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import com.heytap.pictorial.subscription.R;

/**
 * Route /subscription/exploration_detail_preview: an empty first page hides the picture pager; the set's
 * pictures from the server page by finger, each page showing its own picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExplorePreViewActivityTest {

    @Before
    public void start() {
        DeviceHost.start(ExplorePreViewActivity.class);
    }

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

    /**
     * A user subscribed to the server's set "Mountains" (its pictures g1_1, g1_2 and g2_1): the square
     * picture covers the tall page and reaches past its sides, so a finger swipe first pans it to its edge,
     * and the picture then hands the drag on to the pager, which turns one page on and back each time.
     */
    @Test
    public void aFingerPagesTheSetsPictures() throws Exception {
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        TestRoutes.privacyAgreed();
        SubscriptionMMKV.INSTANCE.saveCurrentSubscription$pictorial(
                new Gson().fromJson("{\"id\":1,\"title\":\"Mountains\"}", ExplorationModelContent.class));
        try {
            ExplorePreViewActivity activity = Robolectric.buildActivity(ExplorePreViewActivity.class).setup().get();
            LoopViewPager pager = activity.findViewById(R.id.explore_view_pager);
            long end = System.currentTimeMillis() + 15_000;
            while ((pager.getAdapter().getItemCount() < 3 || shown(pager, 0) == null) && System.currentTimeMillis() < end) {
                DeviceHost.run(20);
                Thread.sleep(20);
            }
            assertEquals(3, pager.getAdapter().getItemCount());
            for (int page : new int[] {1, 2, 1, 0}) {
                Touch.drag(pager, (page > pager.getCurrentItem() ? -0.6f : 0.6f) * pager.getWidth());
                assertEquals(page, pager.getCurrentItem());
                View item = pager.recyclerView.findViewHolderForAdapterPosition(page).itemView;
                assertEquals(0, item.getLeft());
                String url = ((explore.ExplorePreviewAdapter) pager.getAdapter()).getItem(page).getDownloadUrl();
                byte[] file = PullServer.picture(Uri.parse(url).getPath());
                int colour = BitmapFactory.decodeByteArray(file, 0, file.length).getPixel(0, 0);
                assertEquals(url, colour, shown(pager, page).getPixel(0, 0));
            }
        } finally {
            server.stop(0);
            SubscriptionMMKV.INSTANCE.clearCurrentSubscription$pictorial();
        }
    }

    /** The picture the page's image holds, or null. */
    private static Bitmap shown(LoopViewPager pager, int page) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = pager.recyclerView.findViewHolderForAdapterPosition(page);
        ImageView image = holder == null ? null : holder.itemView.findViewById(R.id.explore_image);
        return image != null && image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }
}
