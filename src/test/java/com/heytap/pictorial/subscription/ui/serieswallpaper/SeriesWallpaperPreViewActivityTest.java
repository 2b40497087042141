package com.heytap.pictorial.subscription.ui.serieswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.DetailExamUrl;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.heytap.pictorial.subscription.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SeriesWallpaperPreViewActivityTest {

    @Test
    public void previewsTheSeriesItIsGiven() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        List<DetailExamUrl> pictures = Arrays.asList(
                new DetailExamUrl("https://example.com/a.jpg", 0, null, false, "g-1", "a", null),
                new DetailExamUrl("https://example.com/b.jpg", 0, null, false, "g-1", "b", null));
        ExplorationModelContent series = new ExplorationModelContent(
                30L, "Autumn", "Autumn leaves", "", 1, 1, null, pictures, 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        // As SeriesWallpaperFragment opens it on a picture of the series.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesWallpaperPreViewActivity.class)
                .putExtra("position", 1)
                .putExtra("subscriptionBean", series)
                .putExtra("detail_page_referer", 8)
                .putExtra("series_page_referer", "6");
        SeriesWallpaperPreViewActivity activity =
                Robolectric.buildActivity(SeriesWallpaperPreViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof SeriesWallpaperPreFragment);
        // Both pictures of the series, opened on the one that was tapped.
        ViewPager2 pager = fragment.getView().findViewById(R.id.vp);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // The shown picture fills its card; the bottom shade lies along the card's foot.
        View card = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        View picture = card.findViewById(R.id.iv_bg);
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        assertEquals(card.getWidth(), picture.getWidth());
        assertEquals(card.getHeight(), picture.getHeight());
        assertEquals(card.getHeight(), card.findViewById(R.id.mask_bottom).getBottom());
    }
}
