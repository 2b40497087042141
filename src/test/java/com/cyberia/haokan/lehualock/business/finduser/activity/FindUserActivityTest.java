/*
 * Reaches the find-user screen by its route in the first test and by a direct intent in the rest,
 * each time after DeviceHost.start, TestRoutes.screens and TestRoutes.privacyAgreed. The first
 * test leaves the network unanswered and polls the prompt layout. Every other test starts a
 * CardServer on WebDomains.MAIN and serves the user types and, where rows are needed, one user
 * from /v1/user/queryUserByType. It then polls with DeviceHost.run and short sleeps until a view
 * has a width or the wanted state, before it checks layout, taps, paging, following or tab
 * colours; the server stops in a finally.
 */
package com.cyberia.haokan.lehualock.business.finduser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.CardServer;
import com.cyberia.haokan.lehualock.Touch;
import com.cyberia.haokan.lehualock.business.finduser.adapter.FindUserItemAdapter;
import com.cyberia.haokan.lehualock.common.customview.FollowButton;
import com.heytap.mvvm.network.factory.WebDomains;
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
 * Route /app/find_user opens the find-user screen, which asks the author service for the user
 * types; with no network here the request fails and the screen shows its network error prompt.
 * The group table (ARouter$$Group$$app) is still out of the build with the find-explore screen, so
 * the test registers the find_user entry as it is. With a server on this machine the rows show
 * the served users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FindUserActivityTest {

    @Test
    public void routeOpensFindUserThatShowsTheNetErrorPromptWithoutNetwork() throws Exception {
        DeviceHost.start(FindUserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Building and completing the postcard resolves /app/find_user against the route table,
        // and the activity is then built from the postcard's destination.
        Postcard postcard = ReadyGate.awaitInstance().build("/app/find_user");
        LogisticsCenter.completion(postcard);
        assertEquals(FindUserActivity.class, postcard.getDestination());

        FindUserActivity activity = Robolectric.buildActivity(FindUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())).setup().get();
        // PromptLayout adds its views in this order: loading, net error, server error, empty, empty
        // search; the net error view is the one shown.
        ViewGroup prompts = activity.findViewById(R.id.user_list_container);
        // Child 1 of the prompt layout is polled for up to 300 × 50 ms, about 15 s, while the main
        // looper idles.
        for (int i = 0; i < 300 && prompts.getChildAt(1).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, prompts.getChildAt(1).getVisibility());
        // Child 0 being gone means the loading view was hidden when the error came.
        assertEquals(View.GONE, prompts.getChildAt(0).getVisibility());
    }

    /** A served user's row: the name beside the picture, the works a third of the row each; a tap on the name opens the user's page. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void aUsersRowShowsTheUserAndATapOpensTheirPage() throws Exception {
        // The qualifiers fix a 360dp-wide screen at xhdpi, 720 px across, so the widths compared
        // below are real layout sizes.
        DeviceHost.start(FindUserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            server.answer("/v1/user/queryTypes", PbSyrotroResponse.UserTypeRes.newBuilder()
                    .addTypes(PbSyrotroResponse.UserType.newBuilder().setTypeId("1").setTypeName("Sea").build()).build());
            // One user, Ann, with one card group, so the single row holds one work in imageview1.
            server.answer("/v1/user/queryUserByType", PbSyrotroResponse.UserInfoListRes.newBuilder().addUsers(
                    PbSyrotroResponse.UserInfo.newBuilder().setUserId("u1").setNickName("Ann").addCardGroups(server.card("1", "Sea", "Ann"))
                            .build()).build());
            FindUserActivity activity = Robolectric.buildActivity(FindUserActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FindUserActivity.class)).setup().get();
            View work = null;
            // A width above 0 shows that the work has been bound and laid out; the loop runs at
            // most 100 rounds.
            for (int i = 0; i < 100 && (work == null || work.getWidth() == 0); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                work = activity.findViewById(R.id.imageview1);
            }
            View row = activity.findViewById(R.id.info_container);
            // The row's info starts at or to the right of the header's right edge, so the name
            // sits beside the picture, not under it.
            assertTrue(row.getLeft() >= activity.findViewById(R.id.user_header_container).getRight());
            // Checking for more than a quarter leaves room for margins around a third: with a 720
            // px parent a work must be wider than 180 px, where an even third would be 240 px.
            assertTrue(work.getWidth() > ((View) row.getParent()).getWidth() / 4);

            // Touch.tap sends its events through the root view at the name's centre, so whatever
            // lies on top there takes the tap.
            Touch.tap(activity.findViewById(R.id.user_name));
            // getNextStartedActivity hands back the next started intent and removes it from the
            // shadow's queue.
            assertTrue(shadowOf(activity).getNextStartedActivity().hasExtra("imageinfo"));
        } finally {
            server.stop();
        }
    }

    /** Two quick taps on a served user's row, on the name and then on the picture, open the user's page once. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    public void twoQuickTapsOnAUsersRowOpenTheirPageOnce() throws Exception {
        DeviceHost.start(FindUserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            server.answer("/v1/user/queryTypes", PbSyrotroResponse.UserTypeRes.newBuilder()
                    .addTypes(PbSyrotroResponse.UserType.newBuilder().setTypeId("1").setTypeName("Sea").build()).build());
            server.answer("/v1/user/queryUserByType", PbSyrotroResponse.UserInfoListRes.newBuilder().addUsers(
                    PbSyrotroResponse.UserInfo.newBuilder().setUserId("u1").setNickName("Ann").addCardGroups(server.card("1", "Sea", "Ann"))
                            .build()).build());
            FindUserActivity activity = Robolectric.buildActivity(FindUserActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FindUserActivity.class)).setup().get();
            View name = null;
            for (int i = 0; i < 100 && (name == null || name.getWidth() == 0); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                name = activity.findViewById(R.id.user_name);
            }
            // Touch.tap idles the main looper for 300 ms after each tap, so the picture tap comes
            // about 300 ms after the name tap.
            Touch.tap(name);
            Touch.tap(activity.findViewById(R.id.iv_avatar));
            assertTrue(shadowOf(activity).getNextStartedActivity().hasExtra("imageinfo"));
            // The first intent was already taken off the queue, so null here means the second tap
            // started nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /** A served page shorter than the page size is the last: a drag to the list's end asks for no more users. */
    @Test
    public void aShortPageEndsPagingSoADragToTheEndAsksForNoMore() throws Exception {
        DeviceHost.start(FindUserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            server.answer("/v1/user/queryTypes", PbSyrotroResponse.UserTypeRes.newBuilder()
                    .addTypes(PbSyrotroResponse.UserType.newBuilder().setTypeId("1").setTypeName("Sea").build()).build());
            server.answer("/v1/user/queryUserByType", PbSyrotroResponse.UserInfoListRes.newBuilder().addUsers(
                    PbSyrotroResponse.UserInfo.newBuilder().setUserId("u1").setNickName("Ann").addCardGroups(server.card("1", "Sea", "Ann"))
                            .build()).build());
            FindUserActivity activity = Robolectric.buildActivity(FindUserActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FindUserActivity.class)).setup().get();
            View name = null;
            for (int i = 0; i < 100 && (name == null || name.getWidth() == 0); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                name = activity.findViewById(R.id.user_name);
            }
            RecyclerView list = activity.findViewById(R.id.find_user_list_recycler);
            FindUserItemAdapter users = (FindUserItemAdapter) list.getAdapter();
            // The adapter's state reads 2 after the one-user page, and it must read 2 again after
            // the drag.
            assertEquals(2, users.state);

            // A dy of -300 moves the finger up 300 px in ten 30 px steps, which scrolls the list
            // toward its end.
            Touch.drag(list, 0, -300);
            // The server would answer another request with Ann again, raising the count above 1.
            // With no request the loop runs all 20 rounds before the count is checked.
            for (int i = 0; i < 20 && users.getContentItemCount() == 1; i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            assertEquals(1, users.getContentItemCount());
            assertEquals(2, users.state);
        } finally {
            server.stop();
        }
    }

    /** A tap on a served user's follow button that the server agrees to ends its spinner and hides the button. */
    @Test
    public void aFollowTheServerAgreesToHidesTheFollowButton() throws Exception {
        DeviceHost.start(FindUserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            server.answer("/v1/user/queryTypes", PbSyrotroResponse.UserTypeRes.newBuilder()
                    .addTypes(PbSyrotroResponse.UserType.newBuilder().setTypeId("1").setTypeName("Sea").build()).build());
            server.answer("/v1/user/queryUserByType", PbSyrotroResponse.UserInfoListRes.newBuilder().addUsers(
                    PbSyrotroResponse.UserInfo.newBuilder().setUserId("u1").setNickName("Ann").addCardGroups(server.card("1", "Sea", "Ann"))
                            .build()).build());
            // the status with its field 1 (accepted) set to true
            server.answer("/v1/user/userFollow", PbSyrotroResponse.Status.parseFrom(new byte[]{0x08, 0x01}));
            FindUserActivity activity = Robolectric.buildActivity(FindUserActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FindUserActivity.class)).setup().get();
            // Waits for the follow button in Ann's row to be laid out before tapping it.
            FollowButton follow = null;
            for (int i = 0; i < 100 && (follow == null || follow.getWidth() == 0); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                follow = activity.findViewById(R.id.iv_follow);
            }
            assertEquals(View.VISIBLE, follow.getVisibility());

            Touch.tap(follow);
            // Polls for up to 100 rounds until the button is GONE, while the follow goes to the
            // server and back.
            for (int i = 0; i < 100 && follow.getVisibility() != View.GONE; i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            // isLoading being false shows that the spinner stopped on the agreed answer, not that
            // it was merely hidden with the button.
            assertFalse(follow.isLoading());
            assertEquals(View.GONE, follow.getVisibility());
        } finally {
            server.stop();
        }
    }

    /** With two served types, the tab not shown has its name in grey (black at 55%), the shown tab's in near black. */
    @Test
    public void theTabNotShownHasItsNameInGrey() throws Exception {
        DeviceHost.start(FindUserActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            // Two types and no /v1/user/queryUserByType answer, so the user lists get 404s, while
            // the tabs are built from the two types.
            server.answer("/v1/user/queryTypes", PbSyrotroResponse.UserTypeRes.newBuilder()
                    .addTypes(PbSyrotroResponse.UserType.newBuilder().setTypeId("1").setTypeName("Sea").build())
                    .addTypes(PbSyrotroResponse.UserType.newBuilder().setTypeId("2").setTypeName("Land").build()).build());
            FindUserActivity activity = Robolectric.buildActivity(FindUserActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FindUserActivity.class)).setup().get();
            // The first child of tab_layout holds one view per tab; the loop below waits until
            // both types have a tab.
            ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0);
            for (int i = 0; i < 100 && tabs.getChildCount() < 2; i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            TextView land = (TextView) tabs.getChildAt(1);
            assertEquals("Land", land.getText().toString());
            int words = land.getCurrentTextColor();
            // The OR of red, green and blue is 0 only when each of them is 0, so the colour is
            // black at some alpha.
            assertEquals(0, Color.red(words) | Color.green(words) | Color.blue(words));
            // 55% of 255 is about 140, which lies between 0x80 (128) and the shown tab's higher
            // alpha.
            assertTrue(Color.alpha(words) >= 0x80 && Color.alpha(words) < Color.alpha(((TextView) tabs.getChildAt(0)).getCurrentTextColor()));
        } finally {
            server.stop();
        }
    }
}
