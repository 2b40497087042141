/*
 * Builds PersonalCenterActivity through Robolectric and reads state from the PersonalCenterPage in
 * the personnalpage view: its isSelf, uid and promptHelper fields. The extras decide whose page it
 * is. A long uid makes it another user's page, no extras make it the own page, and a data link's
 * parameters are checked against the extra. Every test first calls DeviceHost.start with the
 * activity class; the likes test also puts a LehuaServer in front of the thumbupList call and
 * reads the requests it recorded.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.usercentermain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.LehuaServer;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Another user's profile, opened as DetailPage opens it (a long "uid"): it is not the own page, so
 * the follow and find-user buttons show; with no network here the profile fails to load and the
 * content gives way to the network error view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PersonalCenterActivityTest {

    @Test
    public void anotherUsersProfileShowsFollowAndTheErrorViewWithoutNetwork() throws Exception {
        DeviceHost.start(PersonalCenterActivity.class);
        // The uid goes in as the long 7L, and the page is expected to hold that same value in its
        // uid field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class).putExtra("uid", 7L);
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();

        PersonalCenterPage page = activity.findViewById(R.id.personnalpage);
        assertFalse(page.isSelf);
        assertEquals(7L, page.uid);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_follow).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_findperson_other).getVisibility());
        // Since isSelf is false, the own page's settings button is hidden while the follow and
        // find-user buttons show.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_setting_mine).getVisibility());

        View content = activity.findViewById(R.id.cl_content);
        // Polls up to 300 times, idling the main looper and sleeping 50 ms each time, so about 15
        // seconds at most, until the profile content is GONE.
        for (int i = 0; i < 300 && content.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, page.promptHelper.getNetErrorView().getVisibility());
    }

    /** A link without a "uid" parameter keeps the uid from the extra. */
    @Test
    public void linkWithoutUidParameterOpensTheProfileOfTheUidExtra() {
        DeviceHost.start(PersonalCenterActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class)
                .putExtra("uid", 7L).setData(Uri.parse("lehua://user?foo=1"));
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        assertEquals(7L, ((PersonalCenterPage) activity.findViewById(R.id.personnalpage)).uid);
    }

    /** The own likes tab with a server on this machine: page 2 asks after the last item page 1 gave. */
    @Test
    public void likesPageTwoAsksAfterTheLastItem() throws Exception {
        DeviceHost.start(PersonalCenterActivity.class);
        // The thumbupList answer carries groups g1 and g2 with lastId like2, which is the value
        // the second request should send back.
        LehuaServer server = new LehuaServer().answer("/v1/image/thumbupList", PbSyrotroResponse.CardGroupListRes.newBuilder()
                .addCardGroups(PbSyrotroResponse.CardGroupInfo.newBuilder().setCardGroupId("g1").setCardStatus(1).build())
                .addCardGroups(PbSyrotroResponse.CardGroupInfo.newBuilder().setCardGroupId("g2").setCardStatus(1).build())
                .setLastId("like2").build().toByteString());
        try {
            // There is no uid extra, so this is the own page.
            PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class)).setup().get();
            // The own page's profile is not served: its tabs come from the account held here.
            View pager = activity.findViewById(R.id.viewpager);
            // Waits for the page tagged personal_center_page_1 to be attached before page2 is
            // clicked.
            for (int i = 0; i < 300 && pager.findViewWithTag("personal_center_page_1") == null; i++) {
                DeviceHost.run(50);
                Thread.sleep(20);
            }
            activity.findViewById(R.id.page2).performClick();
            // Stops once the server has recorded two thumbupList requests, or after 300 rounds.
            for (int i = 0; i < 300 && server.requests.stream().filter(r -> r.startsWith("/v1/image/thumbupList")).count() < 2; i++) {
                DeviceHost.run(50);
                Thread.sleep(20);
            }
            List<String> likes = server.requests.stream().filter(r -> r.startsWith("/v1/image/thumbupList")).collect(Collectors.toList());
            // The recorded requests are the failure message, so a miss shows what was actually
            // sent.
            assertTrue(likes.toString(), likes.size() >= 2);
            // Page 1 asks with an empty lastId; page 2 must repeat like2 from page 1's reply.
            assertTrue(likes.get(0), likes.get(0).contains("\"lastId\":\"\""));
            assertTrue(likes.get(1), likes.get(1).contains("\"lastId\":\"like2\""));
        } finally {
            server.stop();
        }
    }
}
