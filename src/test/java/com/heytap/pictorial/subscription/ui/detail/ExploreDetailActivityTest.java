package com.heytap.pictorial.subscription.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class ExploreDetailActivityTest {

    @Test
    public void showsTheSubscriptionItIsGiven() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        ExplorationModelContent content = new ExplorationModelContent(
                12L, "Seaside", "Sea views", "Changes on every lock", 1, 1, null, null, 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        // As route /subscription/exploration_detail is opened from the wallpaper atlas card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreDetailActivity.class)
                .putExtra("subscriptionBean", content)
                .putExtra("lookOverAll", true)
                .putExtra("detail_page_referer", 1)
                .putExtra("series_page_referer", "7");
        ExploreDetailActivity activity = Robolectric.buildActivity(ExploreDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof ExploreDetailFragment);
        TextView title = fragment.getView().findViewById(R.id.tv_title);
        assertEquals("Seaside", title.getText().toString());

        // The details panel: its bar, the full description under it, the subscribe button under that.
        ((ExploreDetailFragment) fragment).onClickDetail$pictorial();
        ShadowLooper.idleMainLooper();
        android.view.View panel = null;
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment inner : shown.getChildFragmentManager().getFragments()) {
                if (inner instanceof DetailPanelFragment) panel = inner.getView();
            }
        }
        android.view.View bar = panel.findViewById(R.id.toolbar);
        TextView desc = panel.findViewById(R.id.tv_desc_detail);
        android.view.View subscribe = panel.findViewById(R.id.btn_sub);
        assertTrue(desc.length() > 0 && desc.getTop() >= bar.getBottom() && subscribe.getTop() >= desc.getBottom());
        assertTrue(subscribe.getHeight() > 0 && subscribe.getWidth() > panel.getWidth() / 2);
    }
}
