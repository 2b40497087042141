/*
 * Robolectric checks of the assistant screen's detail page, opened by the deep link that
 * WallpaperAddFor3rdScreensTest.deepLink builds from alternating key and value arguments. Some
 * scenarios fill AssistantScreenCache under a key made of the link's content, group and strategy
 * ids joined by underscores, so the page lists them without a server. One scenario serves the
 * cards from a CardServer, resolves the link through the package manager, and drives the page with
 * drags and taps. The helpers place, above and row turn views into window rectangles so the layout
 * can be asserted. page returns the set-up controller so a scenario can also drive the lifecycle;
 * open returns just the activity.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.assistant.AssistantScreenAdapter;
import com.cyberia.haokan.lehualock.CardServer;
import com.cyberia.haokan.lehualock.Touch;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupResource;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbImageInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbImageResource;
import com.heytap.pictorial.data.model.protobuf.response.PbMedia;
import com.heytap.pictorial.data.model.protobuf.response.PbResourceBasicInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbTopicCardListResp;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBean;
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenCardBean;
import com.heytap.pictorial.wallpaper.assistantscreen.bean.MixResourceBean;
import com.heytap.pictorial.wallpaper.assistantscreen.cache.AssistantScreenCache;
import com.heytap.pictorial.wallpaper.clip.WallpaperAddFor3rdScreensTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The assistant screen opens its detail page by deep link; the topic cards of that link show as a list. */
@RunWith(RobolectricTestRunner.class)
public class AssistantScreenDetailActivityTest {

    private static AssistantScreenDetailActivity open(String... query) throws Exception {
        return page(query).get();
    }

    /** The page opened by the link of that query, set up. */
    private static ActivityController<AssistantScreenDetailActivity> page(String... query) throws Exception {
        // The query strings go in as key, value pairs and end up in the link; the intent is pinned
        // to the detail activity.
        Intent intent = WallpaperAddFor3rdScreensTest.deepLink(R.string.deep_link_host_assistant_screen, query)
                .setClass(RuntimeEnvironment.getApplication(), AssistantScreenDetailActivity.class);
        // With no query, the data is cleared, so the page gets no link at all rather than one
        // without parameters.
        if (query.length == 0) intent.setData(null);
        // The primary switch setting is set to 1 before every build, ahead of the activity's
        // creation.
        DeviceUtils.putIntSetting(DeviceUtils.KEY_SWITCH_PRIMARY, 1);
        return Robolectric.buildActivity(AssistantScreenDetailActivity.class, intent).setup();
    }

    @Test
    public void pageListsTheCardAndAnEvenNumberOfRecommendations() throws Exception {
        AssistantScreenCardBean card = new AssistantScreenCardBean();
        card.setTitle("Card");
        AssistantScreenBean loaded = new AssistantScreenBean(card,
                Arrays.asList(new MixResourceBean(), new MixResourceBean(), new MixResourceBean()));
        // The topic cards of this link were loaded before (the page keeps them by link ids).
        AssistantScreenCache.Companion.getInstance().put("c1_g1_s1", loaded);

        // Ids c1, g1 and s1 give the cache key "c1_g1_s1" filled just above.
        AssistantScreenDetailActivity activity = open("contentId", "c1", "groupId", "g1", "strategyId", "s1");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Card, "other recommendations" title, two of the three (an odd last one is dropped), end marker.
        WallpaperAddFor3rdScreensTest.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // 1 card + 1 title + 2 of the 3 recommendations + 1 end marker = 5.
        assertEquals(5, list.getAdapter().getItemCount());
        // View type 0 marks the card at the top and type 3 the end marker at position 4.
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(3, list.getAdapter().getItemViewType(4));
        // With content listed, the state layout for the empty or error case stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.stateLayout).getVisibility());
    }

    @Test
    public void pageWhoseRecommendationsHoldNoPicturesClosesWithoutError() throws Exception {
        // Both recommendations carry an empty image group list, so there are no pictures to show
        // or report.
        MixResourceBean first = new MixResourceBean();
        first.setImageGroupList(Collections.emptyList());
        MixResourceBean second = new MixResourceBean();
        second.setImageGroupList(Collections.emptyList());
        AssistantScreenCache.Companion.getInstance().put("c1_g1_s1",
                new AssistantScreenBean(new AssistantScreenCardBean(), Arrays.asList(first, second)));

        ActivityController<AssistantScreenDetailActivity> page = page("contentId", "c1", "groupId", "g1", "strategyId", "s1");
        RecyclerView list = page.get().findViewById(R.id.recyclerview);
        // Two recommendations still give 5 rows: card, title, both recommendations, end marker.
        WallpaperAddFor3rdScreensTest.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The list scrolls down to the recommendations, so they are seen; leaving the page reports them.
        list.smoothScrollToPosition(4);
        // The two-second idle lets the smooth scroll finish so the recommendations are laid out
        // before the lifecycle runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Pause, stop and destroy run the reporting path; it passes when nothing throws and the
        // activity ends destroyed.
        page.pause().stop().destroy();
        assertTrue(page.get().isDestroyed());
    }

    /** A group unit of one picture, served under /pictures/. */
    private static PbGroupUnit.GroupUnit unit(String id, String address) {
        // The picture URL is the server address plus /pictures/ plus the id and .png, used for
        // both download and thumbnail. The unit gets group id id, title "Picture " plus id, and
        // one image resource with id id plus "_1".
        String picture = address + "/pictures/" + id + ".png";
        return PbGroupUnit.GroupUnit.newBuilder().setGroupId(id).setSource("s").setType(0).setTitle("Picture " + id)
                .setMediaInfo(PbMedia.Media.newBuilder().setId("m1").setName("Media"))
                .addGroupResource(PbGroupResource.GroupResource.newBuilder().setType("image").setImageResource(
                        PbImageResource.ImageResource.newBuilder().setResourceBasicInfo(PbResourceBasicInfo.ResourceBasicInfo
                                .newBuilder().setResourceId(id + "_1").setImageType(0)).setImageInfo(PbImageInfo.ImageInfo
                                .newBuilder().setDownloadUrl(picture).setThumbUrl(picture))).build()).build();
    }

    /** The view's place in the window. */
    private static Rect place(View view) {
        // getLocationInWindow fills x then y; width and height give the right and bottom edges. A
        // view of zero width or height therefore yields an empty Rect.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The view shows with a size and lies wholly above the other. */
    private static void above(View upper, View lower) {
        Rect a = place(upper);
        Rect b = place(lower);
        // Both rectangles go into the failure message. Edges that touch pass, because the check is
        // bottom <= top.
        assertTrue(a + " " + b, upper.isShown() && lower.isShown() && !a.isEmpty() && !b.isEmpty() && a.bottom <= b.top);
    }

    /** The list's row at that adapter position, drawn on the list with a size. */
    private static View row(RecyclerView list, int position) {
        // The holder is null when that position is not laid out, which the assertion reports by
        // position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        Rect area = place(list);
        Rect at = place(holder.itemView);
        // The row must be shown, have a size, and overlap the list's own rectangle, so a row
        // scrolled fully off the list fails.
        assertTrue(position + ": " + at + " on " + area, holder.itemView.isShown() && !at.isEmpty() && Rect.intersects(area, at));
        return holder.itemView;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
            instrumentedPackages = DeviceHost.OWN_SANDBOX)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void servedCardTitleAndRecommendationsShowOneUnderAnotherStayAsTheFingerScrollsAndOpenOnATap() throws Exception {
        // DeviceHost.start runs before the link is built and before the server starts.
        DeviceHost.start(AssistantScreenDetailActivity.class);
        Intent link = WallpaperAddFor3rdScreensTest.deepLink(R.string.deep_link_host_assistant_screen,
                "contentId", "c2", "groupId", "g2", "strategyId", "s2");
        // The server starts with no answers; the topic card list is added through server.answer
        // once its address is known for the picture URLs.
        CardServer server = CardServer.start(ApiUrls.getMainUrl(), new HashMap<>());
        try {
            // The server's card and its recommend card of five resources (the page shows four, two a row).
            PbTopicCardListResp.TopicCardData.Builder recommend = PbTopicCardListResp.TopicCardData.newBuilder();
            // Five recommendations r1 to r5, each with one picture. The page lists an even number,
            // so r5 is left out.
            for (int i = 1; i <= 5; i++) {
                recommend.addAssistantScreenRecommendResources(PbTopicCardListResp.MixResource.newBuilder().setType(1)
                        .setTitle("Column r" + i).setGroupUnit(unit("r" + i, server.address)));
            }
            // Two topic cards in one reply: module "assistantScreen" carries the big card,
            // "assistantScreenRecommend" carries the recommendations.
            server.answer("/magazine/vision/topicCardList", PbTopicCardListResp.TopicCardListResp.newBuilder()
                    .addTopicCards(PbTopicCardListResp.TopicCard.newBuilder().setModule("assistantScreen").setRet(0)
                            .setData(PbTopicCardListResp.TopicCardData.newBuilder().setAssistantScreenCardResource(
                                    PbTopicCardListResp.AssistantScreenCardResource.newBuilder().setTitle("Card").setDesc("About the card")
                                            .setBigCardImg(server.address + "/pictures/card.png").setColumnTitle("Column")
                                            .setGroupUnit(unit("card", server.address)))))
                    .addTopicCards(PbTopicCardListResp.TopicCard.newBuilder().setModule("assistantScreenRecommend").setRet(0)
                            .setData(recommend)).build());
            DeviceUtils.putIntSetting(DeviceUtils.KEY_SWITCH_PRIMARY, 1);
            // The system opens the page the link names.
            ResolveInfo page = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
            // The link must resolve through the package manager to the detail activity, as the
            // system would route it.
            assertEquals(AssistantScreenDetailActivity.class.getName(), page.activityInfo.name);
            // The resolved class name is set on the link so the activity is built from the same
            // intent the system would deliver.
            AssistantScreenDetailActivity activity = Robolectric.buildActivity(AssistantScreenDetailActivity.class,
                    link.setClassName(RuntimeEnvironment.getApplication(), page.activityInfo.name)).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            // Card, title, four recommendations, end marker.
            WallpaperAddFor3rdScreensTest.waitFor(() -> list.getAdapter().getItemCount() == 7
                    && !((AssistantScreenAdapter) list.getAdapter()).getItems().get(0).isShowSkeleton());
            // Runs the host so that layout settles before positions are measured.
            DeviceHost.run(1000);
            // Position 1 is the "other recommendations" title row.
            TextView title = row(list, 1).findViewById(R.id.assistant_screen_other_recommend_title);
            assertEquals(activity.getString(R.string.assistant_screen_other_recommend_title), title.getText().toString());
            // The card's column name sits above the title, and the title sits above the first
            // recommendation.
            above(row(list, 0).findViewById(R.id.columnName), title);
            above(title, row(list, 2));
            // Positions 2 and 3 share a top edge: two recommendations per row.
            assertEquals(place(row(list, 2)).top, place(row(list, 3)).top);

            // A finger scrolls the list up: the rows move with it and stay drawn, down to the end marker.
            int top = place(row(list, 2)).top;
            // Drags the list 300 pixels upward, in the direction that brings later rows into view.
            Touch.drag(list, 0, -300);
            DeviceHost.run(500);
            // The first recommendation moved up with the finger.
            assertTrue(place(row(list, 2)).top < top);
            above(row(list, 1), row(list, 2));
            above(row(list, 2), row(list, 4));
            // Position 5 holds the fourth recommendation and lies above the end marker at 6.
            above(row(list, 5), row(list, 6));
            // Positions 2 to 5 hold r1 to r4, so position 4 is r3 and its title is "Picture r3".
            assertEquals("Picture r3", ((TextView) row(list, 4).findViewById(R.id.title)).getText().toString());

            // A tap on a recommendation opens its picture's detail over the page.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("pictorial_details"));
            // Position 3 is r2; the tap goes through Touch rather than performClick.
            Touch.tap(row(list, 3));
            DeviceHost.run(500);
            // The detail is a fragment tagged "pictorial_details" added to the page's own fragment
            // manager.
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("pictorial_details");
            assertNotNull(detail);
            // Its title bar shows its close; a tap on the close takes the detail away.
            View close = detail.getView().findViewById(com.heytap.pictorial.details.R.id.iv_close_fragment);
            assertTrue(close.isShown() && !place(close).isEmpty());
            Touch.tap(close);
            DeviceHost.run(500);
            // After the close tap, the fragment with that tag is gone from the fragment manager.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("pictorial_details"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void pageWithoutLinkShowsTheEmptyState() throws Exception {
        // No query, so open clears the intent's data and the page has no ids to load.
        AssistantScreenDetailActivity activity = open();
        // Without a link the page stays open and shows the state layout instead of the list.
        WallpaperAddFor3rdScreensTest.waitFor(() -> activity.findViewById(R.id.stateLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stateLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
