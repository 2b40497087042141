package com.heytap.pictorial.wallpaper.assistantscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBean;
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenCardBean;
import com.heytap.pictorial.wallpaper.assistantscreen.bean.MixResourceBean;
import com.heytap.pictorial.wallpaper.assistantscreen.cache.AssistantScreenCache;
import com.heytap.pictorial.wallpaper.clip.WallpaperAddFor3rdScreensTest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The assistant screen opens its detail page by deep link; the topic cards of that link show as a list. */
@RunWith(RobolectricTestRunner.class)
public class AssistantScreenDetailActivityTest {

    private static AssistantScreenDetailActivity open(String... query) throws Exception {
        Intent intent = WallpaperAddFor3rdScreensTest.deepLink(R.string.deep_link_host_assistant_screen, query)
                .setClass(RuntimeEnvironment.getApplication(), AssistantScreenDetailActivity.class);
        if (query.length == 0) intent.setData(null);
        DeviceUtils.putIntSetting(DeviceUtils.KEY_SWITCH_PRIMARY, 1);
        return Robolectric.buildActivity(AssistantScreenDetailActivity.class, intent).setup().get();
    }

    @Test
    public void pageListsTheCardAndAnEvenNumberOfRecommendations() throws Exception {
        AssistantScreenCardBean card = new AssistantScreenCardBean();
        card.setTitle("Card");
        AssistantScreenBean loaded = new AssistantScreenBean(card,
                Arrays.asList(new MixResourceBean(), new MixResourceBean(), new MixResourceBean()));
        // The topic cards of this link were loaded before (the page keeps them by link ids).
        AssistantScreenCache.Companion.getInstance().put("c1_g1_s1", loaded);

        AssistantScreenDetailActivity activity = open("contentId", "c1", "groupId", "g1", "strategyId", "s1");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Card, "other recommendations" title, two of the three (an odd last one is dropped), end marker.
        WallpaperAddFor3rdScreensTest.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(3, list.getAdapter().getItemViewType(4));
        assertEquals(View.GONE, activity.findViewById(R.id.stateLayout).getVisibility());
    }

    @Test
    public void pageWithoutLinkShowsTheEmptyState() throws Exception {
        AssistantScreenDetailActivity activity = open();
        WallpaperAddFor3rdScreensTest.waitFor(() -> activity.findViewById(R.id.stateLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stateLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
