/*
 * Covers the subscription manager screen through two entry points. A route with an extra bundle of
 * actType 3 must show SubscriptionMyFragment carrying that actType. The past-issues service, given
 * a column, starts the screen from the application. Against the local server it must show the
 * cover and header without overlaps, the three past issues as rows below it, a tap that opens a
 * detail page with the issue's group id, and a Subscribe tap that reaches the server. Waits poll
 * the main looper with real sleeps up to 15 s.
 */
package com.heytap.pictorial.subscription.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.SubscribeInfo;
import com.heytap.pictorial.subscription.R;
import com.heytap.pictorial.subscription._api.JumpToSubscribePastService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Route /subscription/manager, opened as the shortcut page's "my subscriptions" entry opens it
 * (extra bundle, actType 3). The screen takes the details group's back-press provider
 * (/detail/onBackPress) while it is built, and its "my subscriptions" page takes /subscribe/service.
 * A detail page's column icon opens its past page (/jump/subscribe/past, actType 2).
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void actTypeThreeShowsMySubscriptions() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Bundle extra = new Bundle();
        extra.putInt("actType", 3);
        // The actType is nested in a bundle under the "extra" key, not passed as a top-level
        // extra.
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/manager").withBundle("extra", extra);
        LogisticsCenter.completion(postcard);
        assertEquals(SubscriptionActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());

        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_subscription_container);
        assertTrue(String.valueOf(shown), shown instanceof SubscriptionMyFragment);
        // The fragment receives actType 3 unchanged in its own arguments.
        assertEquals(3, shown.getArguments().getInt("actType"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void columnIconShowsTheColumnOverItsPastIssues() throws Exception {
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        TestRoutes.privacyAgreed();
        SubscribeInfo column = new SubscribeInfo();
        column.setId(1);
        column.setName("Night Sky");
        column.setDesc("Stars each week");
        // The cover URL points at the local server, which the wait below needs to load the header
        // image.
        column.setRecommendCoverUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/pictures/cover.png");
        // As the detail page's column icon opens it.
        ((JumpToSubscribePastService) ReadyGate.awaitInstance().build("/jump/subscribe/past").navigation())
                .jumpToSubscribePast(null, "detail_column_icon", column, 0);
        // With a null context the service starts the screen from the application, so the intent is
        // read from the application's shadow and then used to build the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        ImageView cover = activity.findViewById(R.id.iv_top_bg);
        long end = System.currentTimeMillis() + 15_000;
        // Waits until at least 4 list children are bound and the cover has a drawable, or the
        // 15-second deadline passes.
        while ((list.getChildCount() < 4 || cover.getDrawable() == null) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // The header: the cover, and under it the column's title and description with the Subscribe button beside them.
        TextView title = activity.findViewById(R.id.tv_subscription_title);
        TextView desc = activity.findViewById(R.id.tv_subscription_content);
        TextView subscribe = activity.findViewById(R.id.btn_subscription);
        assertEquals("Night Sky", title.getText().toString());
        assertEquals("Stars each week", desc.getText().toString());
        assertEquals("Subscribe", subscribe.getText().toString());
        assertTrue(cover.getDrawable() != null && cover.getDrawable().getIntrinsicWidth() > 0);
        View[] header = {cover, title, desc, subscribe};
        for (int i = 0; i < header.length; i++) {
            // Each header view must be visible with a non-zero size; an empty view would trivially
            // pass the overlap check.
            assertTrue(header[i].isShown() && header[i].getWidth() > 0 && header[i].getHeight() > 0);
            for (int j = i + 1; j < header.length; j++) {
                // Compares every pair once, 6 pairs for the 4 views, using screen rectangles so
                // views in different parents can be compared.
                assertFalse(i + " over " + j, Rect.intersects(onScreen(header[i]), onScreen(header[j])));
            }
        }

        // Every past issue the server sends lies as a row under the header, one under another; a tap on one opens it.
        assertTrue(onScreen(list).top >= onScreen(subscribe).bottom);
        // 4 adapter items: positions 1 to 3 are the three issue rows checked below, so position 0
        // is not an issue row.
        assertEquals(4, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        View second = list.findViewHolderForAdapterPosition(2).itemView;
        View third = list.findViewHolderForAdapterPosition(3).itemView;
        // The first issue's title is only checked by its ending, so other text may come before
        // "Issue 1".
        assertTrue(((TextView) first.findViewById(R.id.tv_title)).getText().toString().endsWith("Issue 1"));
        assertEquals("Issue 2", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Issue 3", ((TextView) third.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(first.getHeight() > 0 && second.getTop() >= first.getBottom() && third.getTop() >= second.getBottom());
        Touch.tap(first);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The detail screen is matched by class name string rather than a class reference.
        assertEquals("com.heytap.pictorial.app.details.ui.PictorialDetailsPrivateActivity", opened.getComponent().getClassName());
        // The JSON extra must name group "p1" as the focused outer group, tying the opened page to
        // the tapped issue.
        assertTrue(opened.getStringExtra("detail_extra_json_string").contains("\"focus_outer_group_id\":\"p1\""));

        // A finger on Subscribe reaches it: the column is subscribed.
        Touch.tap(subscribe);
        end = System.currentTimeMillis() + 15_000;
        // Subscribe goes out over the network, so the test waits until the server logs the
        // subscribe path, then asserts it after stopping the server.
        while (!PullServer.asked.contains("/magazine/subscribeColumn/sub") && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        server.stop(0);
        assertTrue(PullServer.asked.contains("/magazine/subscribeColumn/sub"));
    }

    /**
     * getLocationOnScreen gives the view's top-left corner; adding width and height gives its box
     * in screen coordinates.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
