/*
 * Drives the subscription-list screen against a local HTTP server (PullServer). The first test
 * opens the route the way a caller would and waits for the tab data. It then checks the first
 * tab's list fragment arguments, one card's content and vertical layout, and the taps on a card
 * and on the second side tab. The second test wraps the static statistics listener to collect the
 * "num" of each "wallpaper_sub_show" event. It serves 18 sets and expects a card in the third
 * column to be reported. Both tests poll the main looper with real sleeps until data arrives or a
 * 15-second deadline passes.
 */
package com.heytap.pictorial.subscription.ui.addlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.heytap.pictorial.stats.StatReporter2;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.heytap.pictorial.core.bean.WallPaperFindMoreTabInfo;
import com.heytap.pictorial.subscription.ui.base.ImageSetListFragment;
import com.heytap.pictorial.subscription.ui.serieswallpaper.SeriesWallpaperDetailActivity;

/**
 * Route /subscription/add_subscription_list: once the tabs arrive, the first tab's list opens with the caller's
 * extras and shows the server's image sets, each card its preview picture, title and count one under another;
 * a tap on a card opens its set, and a tap on the second tab, under the first in the side list, opens its list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AddSubscriptionListActivityTest {

    @Test
    public void firstTabListCarriesTheOpenFromAndReferer() throws Exception {
        TestRoutes.screens();
        // The server must be up before the privacy consent, since the screen's requests go to it
        // once it starts loading.
        HttpServer server = PullServer.start();
        TestRoutes.privacyAgreed();
        // As FindMoreViewHolder opens it.
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/add_subscription_list")
                .withInt("explore_find_open_from_key", 9)
                .withString("referer", "10");
        // Completion resolves the route to its destination class and keeps the withInt/withString
        // values in the postcard's extras bundle, which the intent below copies.
        LogisticsCenter.completion(postcard);
        assertEquals(AddSubscriptionListActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());

        AddSubscriptionListActivity activity =
                Robolectric.buildActivity(AddSubscriptionListActivity.class, intent).setup().get();
        // The server's tabs arrive and the first tab's list opens.
        Fragment list = null;
        // Polls for up to 15 s: idling the main looper runs posted UI work, and the sleep gives
        // the server thread and the app's background threads time to answer. The loop ends as soon
        // as the fragment appears, and the assertion afterwards reports a timeout as a null
        // fragment.
        long end = System.currentTimeMillis() + 15_000;
        while (list == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            list = activity.getSupportFragmentManager().findFragmentByTag("ImageSetListFragment");
        }
        assertTrue(String.valueOf(list), list instanceof ImageSetListFragment);
        // The int 9 given to the route is expected in the fragment's arguments as the string "9",
        // so the screen converts the open-from value before passing it on.
        assertEquals("9", list.getArguments().getString("explore_find_open_from_key"));
        assertEquals("10", list.getArguments().getString("referer"));
        // The tab parcelable must equal id 5, name "Nature", third field 1, which is what
        // PullServer serves as the first tab.
        assertEquals(new WallPaperFindMoreTabInfo(5L, "Nature", 1), list.getArguments().getParcelable("explore_find_more_current_tab"));

        // The server's set shows with its title and its first preview picture.
        RecyclerView sets = list.getView().findViewById(com.heytap.pictorial.subscription.R.id.subscriptionList);
        ImageView preview = null;
        end = System.currentTimeMillis() + 15_000;
        // A card holder can exist before its picture has loaded, so the wait continues until the
        // preview ImageView actually holds a drawable.
        while ((preview == null || preview.getDrawable() == null) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            RecyclerView.ViewHolder card = sets.findViewHolderForAdapterPosition(0);
            preview = card == null ? null : card.itemView.findViewById(com.heytap.pictorial.subscription.R.id.image);
        }
        // The server is stopped once the picture has loaded; the checks that follow only use views
        // already on screen and intents captured by the shadow.
        server.stop(0);
        View card = sets.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mountains", ((TextView) card.findViewById(com.heytap.pictorial.subscription.R.id.tv_title)).getText().toString());
        assertTrue(preview.isShown());
        assertTrue(preview.getDrawable().getIntrinsicWidth() > 0);
        // The card is as tall as its content: its picture, the title under it, the count under that.
        View title = card.findViewById(com.heytap.pictorial.subscription.R.id.tv_title);
        View count = card.findViewById(com.heytap.pictorial.subscription.R.id.tv_update);
        // The title must start at or below the bottom of card_switch, which holds the picture, so
        // the picture and title do not overlap.
        assertTrue(title.getTop() >= card.findViewById(com.heytap.pictorial.subscription.R.id.card_switch).getBottom());
        assertTrue(count.getTop() >= title.getBottom());
        // Card height equal to the count's bottom plus bottom padding means nothing is laid out
        // below the count and the card is not stretched.
        assertEquals(card.getHeight(), count.getBottom() + card.getPaddingBottom());

        // A finger's tap on the card opens the set's page.
        Touch.tap(card);
        // The shadow records the detail intent without launching it; its "title" extra must carry
        // the tapped set's title.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesWallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Mountains", detail.getStringExtra("title"));

        // The second tab lies on screen under the first, within the side list, and a tap there opens its list.
        RecyclerView sideTabs = activity.findViewById(com.heytap.pictorial.subscription.R.id.rv_side_tab);
        // Position 1 of the side tab list is the second tab; its tab_item view is cast to TextView
        // to read the label.
        View cities = sideTabs.findViewHolderForAdapterPosition(1).itemView.findViewById(com.heytap.pictorial.subscription.R.id.tab_item);
        assertEquals("Cities", ((TextView) cities).getText().toString());
        Touch.tap(cities);
        list = activity.getSupportFragmentManager().findFragmentByTag("ImageSetListFragment");
        // The tab info must change to id 6, "Cities", 2, so the fragment now under the tag is the
        // second tab's list.
        assertEquals(new WallPaperFindMoreTabInfo(6L, "Cities", 2), list.getArguments().getParcelable("explore_find_more_current_tab"));
    }

    @Test
    public void aCardInTheThirdColumnIsReportedAsShownOnceTheListLoads() throws Exception {
        // A concurrent set is used because fireEvent may run on a background thread while the test
        // thread reads the set.
        Set<String> shown = ConcurrentHashMap.newKeySet();
        // The static listener is kept so the finally block can restore it; otherwise the recording
        // listener would leak into later tests.
        StatReporter2 previous = StatEventBuilder.eventListener;
        StatEventBuilder.setEventListener(new StatReporter2() {
            @Override public void onSessionStart() { }
            @Override public void onSessionEnd() { }
            @Override public void reloadIntervalConfig() { }
            @Override public void release() { }

            @Override
            public void fireEvent(String category, String id, Map<String, String> extras) {
                // Only set-shown events are kept, keyed by the "num" extra, which the test
                // compares with an adapter position as a string.
                if ("wallpaper_sub_show".equals(id)) {
                    shown.add(extras.get("num"));
                }
            }
        });
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        // The tab's list has more sets than the screen holds, so its footer lies below.
        PbBrightSubscribe.ExplorationModelContentList.Builder sets = PbBrightSubscribe.ExplorationModelContentList.newBuilder();
        // 18 sets give positions 0 to 17 in the list, and the footer follows at position 18.
        for (int i = 1; i <= 18; i++) {
            sets.addExplorationModelContents(PbBrightSubscribe.ExplorationModelContent.newBuilder().setId(i).setTitle("Set " + i));
        }
        // The response wraps the serialized set list as its result with ret 0 and version 1, and
        // is built once so every request gets the same bytes.
        byte[] body = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(sets.build().toByteString()).build().toByteArray();
        // This handler answers the set-list path with the 18 sets instead of PullServer's own
        // data, and it is registered before the screen is opened.
        server.createContext("/magazine/exploration/getInfo", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            exchange.close();
        });
        TestRoutes.privacyAgreed();
        try {
            Postcard postcard = ReadyGate.awaitInstance().build("/subscription/add_subscription_list");
            LogisticsCenter.completion(postcard);
            AddSubscriptionListActivity activity = Robolectric.buildActivity(AddSubscriptionListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
            RecyclerView list = null;
            long end = System.currentTimeMillis() + 15_000;
            // The wait needs both the RecyclerView and a bound holder at position 0; the fragment
            // or its view may still be null early on.
            while ((list == null || list.findViewHolderForAdapterPosition(0) == null) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ImageSetListFragment");
                list = fragment == null || fragment.getView() == null ? null
                        : fragment.getView().findViewById(com.heytap.pictorial.subscription.R.id.subscriptionList);
            }
            // The last card on screen in the third column, a card and not the footer.
            int third = ((StaggeredGridLayoutManager) list.getLayoutManager()).findLastVisibleItemPositions(null)[2];
            // Index 2 of findLastVisibleItemPositions is the third span. A value above 2 is past
            // the first row, positions 0 to 2. A value below 18 excludes the footer, so the
            // position is a set card.
            assertTrue(third > 2 && third < 18);
            end = System.currentTimeMillis() + 5_000;
            // The shown report can come after the first layout, so the test waits up to 5 s more
            // for that position's "num" to be recorded.
            while (!shown.contains(String.valueOf(third)) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue(third + " not in " + shown, shown.contains(String.valueOf(third)));
        } finally {
            // Runs even when an assertion fails, so the server's port is freed and the original
            // statistics listener is restored.
            server.stop(0);
            StatEventBuilder.setEventListener(previous);
        }
    }
}
