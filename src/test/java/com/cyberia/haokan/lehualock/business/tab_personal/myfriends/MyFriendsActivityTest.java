/*
 * Starts MyFriendsActivity with the extras uid, index, followNum and fansNum. The list for a tab
 * is reached through the ViewPager child tagged friendspage plus the tab index. Two tests put a
 * LehuaServer in front of the list calls, poll until rows appear, and then check the layout or the
 * follow request the server recorded. The first test has no server and waits for the error view.
 * Every test begins with DeviceHost.start for the activity class.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.LehuaServer;
import com.google.protobuf.ByteString;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Another user's fans, as PersonalCenterPage opens them (uid, index 1, the two counts): the tabs
 * show the counts, the fans tab is on, and with no network here its list shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyFriendsActivityTest {

    @Test
    public void fansTabOfAnotherUserShowsCountsAndTheErrorViewWithoutNetwork() throws Exception {
        DeviceHost.start(MyFriendsActivity.class);
        // index 1 picks the second tab, so the pager opens at item 1 with page2 selected. The
        // counts 12 and 3 appear after the follow and fans words, as "<follow> 12" and "<fans> 3".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class)
                .putExtra("uid", 7L).putExtra("index", 1).putExtra("followNum", 12L).putExtra("fansNum", 3L);
        MyFriendsActivity activity = Robolectric.buildActivity(MyFriendsActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.lh_myfriends_other), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.lh_follow) + " 12", ((TextView) activity.findViewById(R.id.page1)).getText().toString());
        TextView fansTab = activity.findViewById(R.id.page2);
        assertEquals(activity.getString(R.string.lh_fans) + " 3", fansTab.getText().toString());
        assertTrue(fansTab.isSelected());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());

        // The tag's digit is the pager position, so friendspage1 is the fans page.
        View fansPage = pager.findViewWithTag("friendspage1");
        View error = fansPage.findViewById(R.id.layout_error);
        // Polls up to 300 times, idling the main looper and sleeping 50 ms each time, so it gives
        // up after about 15 seconds; the assertion below then fails.
        for (int i = 0; i < 300 && error.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    /** A user's follows from a server on this machine, on a phone-sized screen: every row shows, one under another, and no empty text over them. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void followsTabShowsEveryRowAndNoEmptyText() throws Exception {
        DeviceHost.start(MyFriendsActivity.class);
        // Three follows, buuids 101 to 103 named User 1 to User 3, all with isFollow 1.
        PbSyrotroResponse.FollowUser.Builder follows = PbSyrotroResponse.FollowUser.newBuilder().setHasNext(false).setCursor("c1");
        for (int i = 1; i <= 3; i++) {
            follows.addResult(PbSyrotroResponse.FollowerInfo.newBuilder().setBuuid(100 + i).setNickname("User " + i).setIsFollow(1).build());
        }
        LehuaServer server = new LehuaServer().answer("/v1/user/followUserList", follows.build().toByteString());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class)
                    .putExtra("uid", 7L).putExtra("index", 0).putExtra("followNum", 3L).putExtra("fansNum", 0L);
            MyFriendsActivity activity = Robolectric.buildActivity(MyFriendsActivity.class, intent).setup().get();
            View page = ((ViewPager) activity.findViewById(R.id.viewpager)).findViewWithTag("friendspage0");
            RecyclerView list = page.findViewById(R.id.recycleview);
            // Stops once the RecyclerView has three attached children, or after 300 rounds of
            // DeviceHost.run(50) and a 20 ms sleep.
            for (int i = 0; i < 300 && list.getChildCount() < 3; i++) {
                DeviceHost.run(50);
                Thread.sleep(20);
            }
            for (int i = 0; i < 3; i++) {
                View row = list.getChildAt(i);
                assertEquals("User " + (i + 1), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
                // Each row must be shown, have height and end inside the list, so on the 360 by
                // 780 dp screen all three fit without scrolling.
                assertTrue(row.isShown() && row.getHeight() > 0 && row.getBottom() <= list.getHeight());
                // Rows are checked in order 0 to 2; each top at or below the previous row's bottom
                // means no two rows overlap.
                assertTrue(i == 0 || row.getTop() >= list.getChildAt(i - 1).getBottom());
            }
            // isShown is false if the view or any of its ancestors is not visible, so this holds
            // however the empty text is hidden.
            assertFalse(page.findViewById(R.id.tv_no_follow).isShown());
        } finally {
            server.stop();
        }
    }

    /** A tap on a fan's follow word sends the follow of that fan to the server, and the row's word becomes "followed". */
    @Test
    public void tapOnFansFollowWordFollowsThatFan() throws Exception {
        DeviceHost.start(MyFriendsActivity.class);
        // One fan, buuid 101, with isFollow 0, so its row starts with the follow word.
        LehuaServer server = new LehuaServer()
                .answer("/v1/user/fansList", PbSyrotroResponse.FollowUser.newBuilder().setHasNext(false)
                        .addResult(PbSyrotroResponse.FollowerInfo.newBuilder().setBuuid(101).setNickname("Fan").setIsFollow(0).build()).build().toByteString())
                .answer("/v1/user/userFollow", ByteString.copyFrom(new byte[] {8, 1})); // Status with status true
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class)
                    .putExtra("uid", 7L).putExtra("index", 1).putExtra("followNum", 0L).putExtra("fansNum", 1L);
            MyFriendsActivity activity = Robolectric.buildActivity(MyFriendsActivity.class, intent).setup().get();
            RecyclerView list = ((ViewPager) activity.findViewById(R.id.viewpager)).findViewWithTag("friendspage1").findViewById(R.id.recycleview);
            for (int i = 0; i < 300 && list.getChildCount() < 1; i++) {
                DeviceHost.run(50);
                Thread.sleep(20);
            }
            TextView follow = list.getChildAt(0).findViewById(R.id.tv_follow);
            assertEquals(activity.getString(R.string.lh_follow), follow.getText().toString());
            follow.performClick();
            String followed = activity.getString(R.string.lh_followed);
            // The row is looked up again on every round, since the child at position 0 may be
            // rebound or replaced once the follow reply arrives.
            for (int i = 0; i < 300 && !followed.equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString()); i++) {
                DeviceHost.run(50);
                Thread.sleep(20);
            }
            assertEquals(followed, ((TextView) list.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString());
            // The test expects each recorded request to start with its path and a space, and to
            // hold a JSON body with the buuid as a quoted string and follow as 1.
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/v1/user/userFollow ") && r.contains("\"buuid\":\"101\"") && r.contains("\"follow\":1")));
        } finally {
            server.stop();
        }
    }
}
