package com.cyberia.haokan.lehualock.business.tab_message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.RedPointEvent;
import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route /app/message_center as OtherFunctionServiceImpl.jumpToMsgPage opens it (buuid and the
 * personal-center flag): the message page is for that user, keeps its title bar, and shows the
 * unread counts of a red-point poll. The route's group table (ARouter$$Group$$app) is still out of
 * the build with its find-user screens, so the test registers its message_center entry as it is.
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
        LogisticsCenter.completion(postcard);
        assertEquals(MessageActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MessagePage page = activity.findViewById(R.id.lh_message_page);
        assertEquals("42", page.getBuuid());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_title).getVisibility());

        EventBus.getDefault().post(new RedPointEvent(3, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        COUIHintRedDot commentDot = page.findViewById(R.id.comment_red_dot_number);
        COUIHintRedDot likeDot = page.findViewById(R.id.like_red_dot_number);
        assertEquals(3, commentDot.getPointNumber());
        assertEquals(View.VISIBLE, commentDot.getVisibility());
        assertEquals(View.GONE, likeDot.getVisibility());
    }
}
