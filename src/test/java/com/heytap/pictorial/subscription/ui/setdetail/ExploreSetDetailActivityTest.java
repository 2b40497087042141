/*
 * A test that builds the ARouter postcard for the image-set detail route carrying an
 * ExplorationModelContent and checks that it resolves to ExploreSetDetailActivity. It then
 * launches that activity with the postcard's extras while a local PullServer answers its requests.
 * It idles the main looper until the grid holds at least two cells, then compares on-screen
 * rectangles from onScreen: title against back icon, grid against bar and screen height, and the
 * first two cells against each other.
 */
package com.heytap.pictorial.subscription.ui.setdetail;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.subscription.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.pictorial.core.bean.ExplorationModelContent;

/** Route /subscription/exploration_image_set_detail: shows the image set passed as "subscriptionBean". */
@RunWith(RobolectricTestRunner.class)
public class ExploreSetDetailActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void routeShowsTheImageSetItIsGiven() throws Exception {
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        TestRoutes.privacyAgreed();
        ExplorationModelContent content = new ExplorationModelContent(
                21L, "Mountains", "High views", "Changes on every lock", 1, 1, null, null, 0, 0, 0L, 0,
                false, 1, 0, 0, null, null, null);
        // The bean goes in as a Parcelable extra under "subscriptionBean", the key the screen
        // reads.
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/exploration_image_set_detail")
                .withParcelable("subscriptionBean", content);
        // completion fills the postcard's destination and other route data from the route table;
        // without it getDestination is not set.
        LogisticsCenter.completion(postcard);
        assertEquals(ExploreSetDetailActivity.class, postcard.getDestination());
        // Copying the postcard's extras gives the activity the same bundle that routed navigation
        // would deliver.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());

        ExploreSetDetailActivity activity = Robolectric.buildActivity(ExploreSetDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        // The message is String.valueOf(fragment), so a failure shows what was found, or "null".
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("image_set_detail");
        assertTrue(String.valueOf(fragment), fragment instanceof ExploreSetDetailFragment);

        // The set's pictures fill the page under the titled bar, three to a row.
        RecyclerView grid = activity.findViewById(R.id.subscriptionList);
        // Two cells are needed because the last assertion compares the first cell with the second;
        // 15 seconds bounds the wait.
        long end = System.currentTimeMillis() + 15_000;
        while (grid.getChildCount() < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        server.stop(0);
        View bar = activity.findViewById(R.id.title_bar);
        TextView title = bar.findViewById(R.id.title_bar_title_tv);
        assertEquals("Mountains", title.getText().toString());
        // Screen coordinates are used because the compared views lie in different parents, where
        // getLeft and getRight would not match.
        assertTrue(onScreen(title).left >= onScreen(bar.findViewById(R.id.title_bar_back_iv)).right);
        assertTrue(bar.getHeight() > 0 && onScreen(grid).top >= onScreen(bar).bottom);
        // With the 760dp xhdpi qualifier heightPixels is 1520, so the grid's bottom must pass 1520
        // * 3 / 4 = 1140.
        assertTrue(onScreen(grid).bottom > activity.getResources().getDisplayMetrics().heightPixels * 3 / 4);
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // Wider than a quarter of the grid fits three cells to a row, and height above width makes
        // each cell portrait.
        assertTrue(first.getWidth() > grid.getWidth() / 4 && first.getHeight() > first.getWidth());
        assertTrue(second.getLeft() >= first.getRight() && second.getTop() == first.getTop());
    }

    private static Rect onScreen(View view) {
        // getLocationOnScreen writes the view's top-left x and y into the array; the rectangle
        // then extends by width and height.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
