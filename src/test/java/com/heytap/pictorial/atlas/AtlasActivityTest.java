/*
 * Opens the atlas activities by route and checks that each adds an AtlasFragment tagged
 * atlas_fragment that sees the launch intent. The two server tests run under DeviceHost shadows
 * with a lazily loaded application, serve protobuf answers from a CardServer on the main domain's
 * paths, and poll the main looper until the list fills. One opens through JumpUtils and checks
 * that the loading and empty overlays are gone and the served title is shown. The other opens the
 * route as a search result, taps a row, checks the browser shows that picture over the list, then
 * checks that back closes the browser and a second back finishes the activity.
 */
package com.heytap.pictorial.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.CardServer;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.atlas.service.AtlasServiceCallbackImpl;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetail;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.support.JumpUtils;

/** The atlas pages, opened by their routes: each adds its atlas fragment, handed the launch intent. */
@RunWith(RobolectricTestRunner.class)
public class AtlasActivityTest {

    /**
     * Builds the launch intent by hand: LogisticsCenter.completion resolves the route's
     * destination class and extras onto the postcard, and these become the intent's component and
     * extras.
     */
    private AtlasActivity open(String path, String fromAction) {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // fromAction travels as a string extra, which both the activity and its fragment read
        // back.
        Postcard postcard = ReadyGate.awaitInstance().build(path).withString("fromAction", fromAction);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // The cast is unchecked; the routes used here resolve to AtlasActivity or
        // AtlasFromAppActivity, which the helper returns as an AtlasActivity.
        @SuppressWarnings("unchecked")
        Class<? extends AtlasActivity> cls = (Class<? extends AtlasActivity>) postcard.getDestination();
        // Runs create, start and resume, then idles so the fragment transaction commits before the
        // tag lookup.
        AtlasActivity activity = Robolectric.buildActivity(cls, intent).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void atlasRouteAddsTheAtlasFragmentWithTheLaunchIntent() {
        AtlasActivity activity = open("/atlas/atlas_activity", "1");
        assertEquals(AtlasActivity.class, activity.getClass());
        assertEquals("1", activity.getFromAction());
        Fragment added = activity.getSupportFragmentManager().findFragmentByTag("atlas_fragment");
        assertTrue(added instanceof AtlasFragment);
        // The fragment's intent carries the same fromAction that the route carried.
        assertEquals("1", ((AtlasFragment) added).getIntent().getStringExtra("fromAction"));
    }

    @Test
    public void atlasFromAppRouteOpensTheSameAtlasFragment() {
        AtlasActivity activity = open("/atlas/atlas_from_app_activity", "0");
        // The from-app route resolves to its own class but adds a fragment of the same tag and
        // type.
        assertEquals(AtlasFromAppActivity.class, activity.getClass());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("atlas_fragment") instanceof AtlasFragment);
    }

    @Test
    @Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
            instrumentedPackages = DeviceHost.OWN_SANDBOX)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void jumpToAtlasListsTheServedPicturesWithNoLoadingOverlay() throws Exception {
        DeviceHost.start(AtlasFromAppActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // An atlas with id 1 and the name Cats; 1 is the id passed to jumpToAtlas below.
        ByteString atlas = PbImageSetObj.ImageSetObj.newBuilder().setId("1").setName("Cats").build().toByteString();
        Map<String, MessageLite> answers = new HashMap<>();
        // The detail answer embeds the atlas by parsing hand-built bytes: one leading byte, the
        // atlas size cast to a byte, then the atlas bytes themselves.
        answers.put("/magzine/imageSetDetail", PbImageSetDetailRt.ImageSetDetailRt.newBuilder().addImageSetDetailList(
                PbImageSetDetail.ImageSetDetail.parseFrom(ByteString.copyFrom(new byte[]{10, (byte) atlas.size()}).concat(atlas))).build());
        // One group, g1, titled First picture with the single image g1-1; hasNext is 0.
        answers.put("/magzine/imagesPageContent", PbImagePageContentList.ImagePageContentList.newBuilder().setHasNext(0)
                .addImageGroup(PbImageGroup.ImageGroup.newBuilder().setGroupId("g1").setTitle("First picture")
                        .addImages(PbImageObj.ImageObj.newBuilder().setImageId("g1-1"))).build());
        // The server answers each path in the map with its message, on the main domain's address.
        CardServer server = CardServer.start(ApiUrls.getMainUrl(), answers);
        try {
            JumpUtils.jumpToAtlas(1L, 0);
            // jumpToAtlas starts an activity instead of returning one, so the intent is taken from
            // the application's shadow.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AtlasActivity activity = Robolectric.buildActivity(AtlasFromAppActivity.class, intent).setup().get();
            View page = activity.getSupportFragmentManager().findFragmentByTag("atlas_fragment").requireView();
            RecyclerView rows = page.findViewById(R.id.recycler_view);
            StateLayout state = page.findViewById(R.id.state_layout);
            // Polls for up to 300 rounds of 20 ms, about 6 seconds, because the reply arrives off
            // the main thread; each idle runs the callbacks posted so far and the loop ends once
            // the loading view is no longer visible.
            for (int i = 0; i < 300 && state.mLoadingView.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Both overlays must be gone, so the state layout shows its content.
            assertEquals(View.GONE, state.mLoadingView.getVisibility());
            assertEquals(View.GONE, state.mEmptyView.getVisibility());
            ArrayList<View> shown = new ArrayList<>();
            rows.findViewsWithText(shown, "First picture", View.FIND_VIEWS_WITH_TEXT);
            // Exactly one view in the list carries the served title.
            assertEquals(1, shown.size());
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
            instrumentedPackages = DeviceHost.OWN_SANDBOX)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void searchResultAtlasOpensTheBrowserOnTheTappedPicture() throws Exception {
        DeviceHost.start(AtlasActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Map<String, MessageLite> answers = new HashMap<>();
        // Two groups, g1 and g2, each with one image named after its group plus -1, so a tap on
        // the g2 row should open image g2-1.
        PbImagePageContentList.ImagePageContentList.Builder page = PbImagePageContentList.ImagePageContentList.newBuilder().setHasNext(0);
        for (String group : new String[]{"g1", "g2"}) {
            page.addImageGroup(PbImageGroup.ImageGroup.newBuilder().setGroupId(group).setTitle("Picture " + group)
                    .addImages(PbImageObj.ImageObj.newBuilder().setImageId(group + "-1")));
        }
        answers.put("/magzine/imagesPageContent", page.build());
        CardServer server = CardServer.start(ApiUrls.getMainUrl(), answers);
        try {
            // As a search result opens it: the atlas route with the atlas id and no callback key.
            ReadyGate.awaitInstance().build("/atlas/atlas_activity").withBoolean("extra_atlas_from_app", false)
                    .withString("extra_atlas_id", "1").withInt("extra_atlas_from", 9).navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AtlasActivity activity = Robolectric.buildActivity(AtlasActivity.class, intent).setup().get();
            AtlasFragment fragment = (AtlasFragment) activity.getSupportFragmentManager().findFragmentByTag("atlas_fragment");
            RecyclerView rows = fragment.requireView().findViewById(R.id.recycler_view);
            ArrayList<View> shown = new ArrayList<>();
            // Measures and lays out the list at 1080 by 2340 on each round so its rows are bound
            // and can be found by text; the loop ends once the Picture g2 row appears, or after
            // 300 rounds.
            for (int i = 0; i < 300 && shown.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                rows.measure(1080, 2340);
                rows.layout(0, 0, 1080, 2340);
                rows.findViewsWithText(shown, "Picture g2", View.FIND_VIEWS_WITH_TEXT);
            }
            // Clicks the row view that holds the found text, as a tap on that row would.
            rows.findContainingItemView(shown.get(0)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            BrowserController browser = (BrowserController)
                    ((AtlasServiceCallbackImpl) fragment.getBrowserController$pictorial()).getBrowserController();
            // g2-1 confirms the browser opened on the tapped row's image and not on the first
            // row's.
            assertEquals("g2-1", browser.getCurShowImage().getImageId());
            // The browser lies over the list, in the page's own browser container.
            ViewGroup over = fragment.requireView().findViewById(R.id.atlas_viewpager_parent);
            assertEquals(View.VISIBLE, over.getVisibility());
            // A single child: the browser added into the container.
            assertEquals(1, over.getChildCount());
            // Back closes the browser and shows the list with its rows; a second back leaves the atlas.
            activity.onBackPressed();
            // The browser closes by zooming the picture back into its row: the clock runs on.
            for (int i = 0; i < 300 && over.getVisibility() == View.VISIBLE; i++) {
                // Each round sleeps and advances the looper clock by 20 ms so the closing
                // animation can run to its end, for at most 300 rounds.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // The first back only closed the browser and left the activity running.
            assertFalse(activity.isFinishing());
            assertEquals(View.GONE, over.getVisibility());
            assertTrue(rows.isShown());
            // The list is laid out again with a nonzero height and at least one row of nonzero
            // height, so it is visibly back after the animation.
            assertTrue(!rows.isLayoutRequested() && rows.getHeight() > 0 && rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0);
            activity.onBackPressed();
            // With the browser closed, the second back finishes the activity.
            assertTrue(activity.isFinishing());
        } finally {
            // Stops the server whether or not the assertions passed.
            server.stop();
        }
    }
}
