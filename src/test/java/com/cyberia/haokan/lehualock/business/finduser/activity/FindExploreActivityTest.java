/*
 * Each test calls DeviceHost.start, TestRoutes.screens and TestRoutes.privacyAgreed in that order,
 * then reaches the find-explore screen through its route: the postcard is completed against the
 * route table and its destination is built with Robolectric. The first test leaves the network
 * unanswered and polls the prompt layout and the rank entry. The other two start a CardServer on
 * WebDomains.MAIN, serve /v1/user/recomend, and poll the first row of FindExploreFragment's
 * RecyclerView until its pictures decode; each stops its server in a finally.
 */
package com.cyberia.haokan.lehualock.business.finduser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.CardServer;
import com.heytap.mvvm.network.factory.WebDomains;
import com.cyberia.haokan.lehualock.business.finduser.fragment.FindExploreFragment;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

/**
 * Route /app/find_explore (from the app group table) opens the find-explore screen. It asks for
 * the recommended card groups and the rank list; with no network here the feed fails as a net
 * error, so the screen shows its network error prompt, hides its content and the rank entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FindExploreActivityTest {

    @Test
    public void routeOpensFindExploreThatShowsTheNetErrorPromptWithoutNetwork() throws Exception {
        DeviceHost.start(FindExploreActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/app/find_explore");
        // completion fills in the postcard's destination from the loaded route table, so the next
        // assertion checks the route itself rather than a class the test names.
        LogisticsCenter.completion(postcard);
        assertEquals(FindExploreActivity.class, postcard.getDestination());

        FindExploreActivity activity = Robolectric.buildActivity(FindExploreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        // PromptLayout adds its views in this order: loading, net error, server error, empty, empty
        // search; the net error view is the one shown.
        ViewGroup prompts = activity.findViewById(R.id.content_container);
        View rankList = activity.findViewById(R.id.ll_rank_list);
        // The feed and the rank list come back separately, so the loop waits for both signs, the
        // net-error view shown and the rank entry gone, for at most 300 × 50 ms, about 15 s.
        for (int i = 0; i < 300 && (prompts.getChildAt(1).getVisibility() != View.VISIBLE
                || rankList.getVisibility() != View.GONE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, prompts.getChildAt(1).getVisibility());
        // The content is INVISIBLE rather than GONE, so it keeps its place in the layout while
        // hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sl_find_container).getVisibility());
        assertEquals(View.GONE, rankList.getVisibility());
        // Both fragments stay attached even though their data failed.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FindExploreFragment"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RecommendAtlasFragment"));
    }

    @Test
    public void theExplorePageListsTheServedUsers() throws Exception {
        DeviceHost.start(FindExploreActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // An empty map leaves only CardServer's own answers: the two card feeds and the PNG
        // pictures under /pictures/.
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            // answer can come after start because the server's handler reads the answers map on
            // each request; Ann's two card groups point at 64×64 PNGs that the same server
            // returns.
            server.answer("/v1/user/recomend", PbSyrotroResponse.UserInfoListRes.newBuilder().addUsers(
                    PbSyrotroResponse.UserInfo.newBuilder().setUserId("u1").setNickName("Ann")
                            .setHeadUrl(server.address + "/pictures/u1.png").addCardGroups(server.card("1", "Sea", "Ann"))
                            .addCardGroups(server.card("2", "Hill", "Ann")).build()).build());
            Postcard postcard = ReadyGate.awaitInstance().build("/app/find_explore");
            LogisticsCenter.completion(postcard);
            FindExploreActivity activity = Robolectric.buildActivity(FindExploreActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
            RecyclerView users = ((FindExploreFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("FindExploreFragment")).recyclerView;
            ImageView photo = null;
            // The wait ends when the first row's first picture has a positive intrinsic width. A
            // decoded 64×64 PNG reports 64, while a plain ColorDrawable placeholder reports -1.
            // The loop runs at most 100 rounds.
            for (int i = 0; i < 100 && (photo == null || photo.getDrawable() == null
                    || photo.getDrawable().getIntrinsicWidth() <= 0); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                // Index 0 is the first laid-out row; until the list has children the photo stays
                // null and the loop goes on.
                photo = users.getChildCount() > 0 ? users.getChildAt(0).findViewById(R.id.photoOneImageView) : null;
            }

            assertEquals("Ann", ((TextView) users.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
            // the user's first work, not the placeholder colour
            assertTrue(String.valueOf(photo.getDrawable()), photo.getDrawable().getIntrinsicWidth() > 0);
        } finally {
            server.stop();
        }
    }

    /** When the served users change, a user with two works shows no third work and a tap there reports nothing. */
    @Test
    public void aRowReboundForAUserWithTwoWorksKeepsNoThirdWork() throws Exception {
        DeviceHost.start(FindExploreActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            // Ann gets three card groups, so at first all three work slots of her row are filled.
            server.answer("/v1/user/recomend", PbSyrotroResponse.UserInfoListRes.newBuilder().addUsers(
                    PbSyrotroResponse.UserInfo.newBuilder().setUserId("u1").setNickName("Ann")
                            .addCardGroups(server.card("1", "Sea", "Ann")).addCardGroups(server.card("2", "Hill", "Ann"))
                            .addCardGroups(server.card("3", "Lake", "Ann")).build()).build());
            Postcard postcard = ReadyGate.awaitInstance().build("/app/find_explore");
            LogisticsCenter.completion(postcard);
            FindExploreActivity activity = Robolectric.buildActivity(FindExploreActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
            FindExploreFragment fragment = (FindExploreFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("FindExploreFragment");
            ImageView third = null;
            for (int i = 0; i < 100 && (third == null || third.getDrawable() == null
                    || third.getDrawable().getIntrinsicWidth() <= 0); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                third = fragment.recyclerView.getChildCount() > 0
                        ? fragment.recyclerView.getChildAt(0).findViewById(R.id.photoThreeImageView) : null;
            }
            // While the third slot shows a work, it takes taps.
            assertTrue(third.isClickable());

            // Answering the same path replaces its stored answer, so the reload below receives Bob
            // with only two card groups.
            server.answer("/v1/user/recomend", PbSyrotroResponse.UserInfoListRes.newBuilder().addUsers(
                    PbSyrotroResponse.UserInfo.newBuilder().setUserId("u4").setNickName("Bob")
                            .addCardGroups(server.card("4", "Sea", "Bob")).addCardGroups(server.card("5", "Hill", "Bob"))
                            .build()).build());
            fragment.reload();
            TextView name = null;
            // Polls until the first row's name reads Bob, which shows that the row has been bound
            // again with the new user.
            for (int i = 0; i < 100 && (name == null || !"Bob".contentEquals(name.getText())); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                name = fragment.recyclerView.getChildCount() > 0
                        ? fragment.recyclerView.getChildAt(0).findViewById(R.id.user_name) : null;
            }
            // A further DeviceHost.run(500) after the name switches gives the rest of the row's
            // rebinding time before the third slot is read.
            DeviceHost.run(500);
            // The slot is looked up again because row 0 may be a different view after the reload.
            third = fragment.recyclerView.getChildAt(0).findViewById(R.id.photoThreeImageView);
            assertEquals("Bob", name.getText().toString());
            // No drawable and no click: binding two works cleared slot three instead of leaving
            // Ann's Lake in it.
            assertNull(third.getDrawable());
            assertFalse(third.isClickable());
        } finally {
            server.stop();
        }
    }
}
