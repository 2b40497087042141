/*
 * Opens the detail screen used from the selection card, in its own process via DeviceHost. It
 * passes a content with no picture list, lookOverAll false and the selection referer constant. It
 * checks that the screen stays open and shows the detail fragment with the content's title. A card
 * without pictures must still build the page and not finish the activity.
 */
package com.heytap.pictorial.subscription.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.ExplorationModelContent;
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription.ui.detail.utils.ExploreDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The same DeviceHost shadows, sandbox package and lazy application as the other detail test, so
 * the screen starts in its own process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.UI_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExploreDetailFromSelectionActivityTest {

    @Test
    public void showsTheSubscriptionCardItIsOpenedFrom() {
        // The app starts in the page's own process, as the manifest gives it; the card has no pictures.
        DeviceHost.start(ExploreDetailFromSelectionActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The picture list argument is null, which the page must accept.
        ExplorationModelContent content = new ExplorationModelContent(
                21L, "Mountains", "High peaks", "Changes on every lock", 1, 1, null, null, 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        // As SubscriptionCardViewHolder opens route /subscription/exploration_detail_from_selection.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreDetailFromSelectionActivity.class)
                .putExtra("subscriptionBean", content)
                .putExtra("lookOverAll", false)
                .putExtra("detail_page_referer", SubWebShowUnit.Companion.getREFERER_SELECTION());
        ExploreDetailFromSelectionActivity activity =
                Robolectric.buildActivity(ExploreDetailFromSelectionActivity.class, intent).setup().get();
        // Runs posted work and pending fragment transactions so the fragment and its title are in
        // place before the checks.
        ShadowLooper.idleMainLooper();

        // The activity must not finish itself on content with no pictures.
        assertFalse(activity.isFinishing());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The selection screen hosts the same ExploreDetailFragment class as the other detail
        // screen.
        assertTrue(fragment instanceof ExploreDetailFragment);
        TextView title = fragment.getView().findViewById(R.id.tv_title);
        assertEquals("Mountains", title.getText().toString());
    }
}
