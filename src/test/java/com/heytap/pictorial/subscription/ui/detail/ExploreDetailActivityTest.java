package com.heytap.pictorial.subscription.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.DetailExamUrl;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreDetailFragment;

import java.util.Arrays;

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
                12L, "Seaside", "Sea views", "Changes on every lock", 1, 1, null, Arrays.asList(
                        new DetailExamUrl("https://example.com/a.jpg", 0, null, false, "g-12", "a", null),
                        new DetailExamUrl("https://example.com/b.jpg", 0, null, false, "g-12", "b", null),
                        new DetailExamUrl("https://example.com/c.jpg", 0, null, false, "g-12", "c", null)), 0, 0, 0L, 0,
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
        // A set of 3 pictures: the pager has height, and the title and both buttons lie on the screen.
        ViewGroup root = (ViewGroup) fragment.getView();
        assertTrue(root.findViewById(R.id.vp).getHeight() > 0);
        for (int id : new int[] {R.id.tv_title, R.id.btn_sub, R.id.btn_apply}) {
            View shown = root.findViewById(id);
            Rect box = new Rect(0, 0, shown.getWidth(), shown.getHeight());
            root.offsetDescendantRectToMyCoords(shown, box);
            assertTrue(box.bottom <= root.getHeight());
        }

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
