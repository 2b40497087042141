/*
 * Runs MessageActivity under Robolectric in three ways. Two tests resolve it through the ARouter
 * route table, one from a path and one from a deep link, then copy the resolved destination and
 * extras into the intent that builds the activity. The third starts it directly while a
 * LehuaServer answers the unread-count call. Counts reach the page either from a RedPointEvent
 * posted on the default EventBus or from MessageModel.fetchRedPoint, and the assertions read the
 * COUIHintRedDot views inside MessagePage.
 */
package com.cyberia.haokan.lehualock.business.tab_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.RedPointEvent;
import com.cyberia.haokan.lehualock.LehuaServer;
import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;

/**
 * Route /app/message_center as OtherFunctionServiceImpl.jumpToMsgPage opens it (buuid and the
 * personal-center flag): the message page is for that user, keeps its title bar, and shows the
 * unread counts of a red-point poll. The route's group table (ARouter$$Group$$app) is still out of
 * the build with its find-user screens, so the test registers its message_center entry as it is.
 * Opened in its process (:ui), the page shows the counts the app's red-point poll reads from a server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void routeOpensTheUsersMessagePageThatShowsUnreadCounts() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/app/message_center")
                .withLong(MessageActivity.BUUID_KEY, 42L)
                .withBoolean(MessageActivity.FROM_PERSONAL_CENTER_KEY, true);
        // completion looks the path up among the registered routes and fills in the postcard's
        // destination class; if no entry matches, it throws instead of returning.
        LogisticsCenter.completion(postcard);
        assertEquals(MessageActivity.class, postcard.getDestination());

        // The intent carries what a routed start would pass: the destination class plus the bundle
        // with buuid 42 and the personal-center flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MessagePage page = activity.findViewById(R.id.lh_message_page);
        // The buuid goes in as the long 42L, but the page reports it as the string "42".
        assertEquals("42", page.getBuuid());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_title).getVisibility());

        // Only the first count is non-zero, so the comment dot should read 3 and the like dot,
        // whose count is 0, should be GONE rather than show 0.
        EventBus.getDefault().post(new RedPointEvent(3, 0, 0, 0));
        // Idling the main looper lets any work the event queued there run before the dots are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        COUIHintRedDot commentDot = page.findViewById(R.id.comment_red_dot_number);
        COUIHintRedDot likeDot = page.findViewById(R.id.like_red_dot_number);
        assertEquals(3, commentDot.getPointNumber());
        assertEquals(View.VISIBLE, commentDot.getVisibility());
        assertEquals(View.GONE, likeDot.getVisibility());
    }

    @Test
    public void deepLinkWithoutBuuidOpensTheMessagePageWithAnEmptyUserId() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        String link = "pictorial://pictorial.com/app/message_center?openFrom=locker";
        // Building from a Uri lets the router take the path from the link; no buuid is set
        // anywhere.
        Postcard postcard = ReadyGate.awaitInstance().build(Uri.parse(link))
                .withString("uri_data", link)
                .withBoolean("from_deep_link", true);
        LogisticsCenter.completion(postcard);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        MessagePage page = activity.findViewById(R.id.lh_message_page);
        // With no buuid extra the page reports an empty string, not "0".
        assertEquals("", page.getBuuid());
    }

    /** The red-point poll reads the counts a server on this machine answers, and the page's dots show them. */
    @Test
    @Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
            instrumentedPackages = DeviceHost.OWN_SANDBOX)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void thePollsCountsShowOnTheDots() throws Exception {
        DeviceHost.start(MessageActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The reply holds three notices: comment 2, reply 1 and up 4. The test expects comment
        // plus reply on the comment dot (3) and up on the like dot (4).
        LehuaServer server = new LehuaServer().answer("/v1/message/notRead",
                notices(notice("comment", 2), notice("reply", 1), notice("up", 4)));
        try {
            MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup().get();
            MessagePage page = activity.findViewById(R.id.lh_message_page);
            COUIHintRedDot commentDot = page.findViewById(R.id.comment_red_dot_number);
            COUIHintRedDot likeDot = page.findViewById(R.id.like_red_dot_number);
            MessageModel.fetchRedPoint();
            // Runs at most 300 rounds of DeviceHost.run(50) plus a 20 ms sleep, so at least six
            // seconds of sleeping, and stops early once the comment dot reads 3; on timeout the
            // assertion below reports the miss.
            for (int i = 0; i < 300 && commentDot.getPointNumber() != 3; i++) {
                DeviceHost.run(50);
                Thread.sleep(20);
            }
            assertEquals(3, commentDot.getPointNumber());
            assertEquals(View.VISIBLE, commentDot.getVisibility());
            // the dot is drawn as a pill wide enough for its number
            DeviceHost.run(50);
            // The height check rules out an unlaid 0 by 0 view, which would pass the width check
            // trivially.
            assertTrue(commentDot.getWidth() >= commentDot.getHeight() && commentDot.getHeight() > 0);
            assertEquals(4, likeDot.getPointNumber());
            assertEquals(View.VISIBLE, likeDot.getVisibility());
            // The reply has no notice for the system dot, so it is expected to stay hidden.
            assertEquals(View.GONE, page.findViewById(R.id.system_red_dot_number).getVisibility());
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            server.stop();
        }
    }

    /**
     * Encodes one notice as protobuf fields: field 1 is the name as length-delimited UTF-8 bytes
     * and field 2 is the count as a varint, for example ("up", 4).
     */
    private static ByteString notice(String name, int count) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(1, ByteString.copyFromUtf8(name));
        out.writeInt32(2, count);
        // CodedOutputStream buffers its writes, so without flush the ByteString could come out
        // short or empty.
        out.flush();
        return bytes.toByteString();
    }

    /**
     * Wraps each encoded notice as a repeated length-delimited field 1 of an outer message, in
     * argument order; called with no notices, it returns an empty ByteString.
     */
    private static ByteString notices(ByteString... notices) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (ByteString notice : notices) {
            out.writeBytes(1, notice);
        }
        out.flush();
        return bytes.toByteString();
    }
}
