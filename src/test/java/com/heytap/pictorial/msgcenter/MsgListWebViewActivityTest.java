/*
 * Resolves /msg/list_activity through ARouter's LogisticsCenter and builds MsgListWebViewActivity
 * by hand from the postcard's extras. It then checks the title text and the single message kind
 * the screen reported to RecordingCyviRixInfoRepo, which is registered just before so its list
 * starts empty.
 */
package com.heytap.pictorial.msgcenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Route /msg/list_activity as JumpUtils.jumpToMsgList opens it: jump_type 1 is the likes list,
 * titled so, and likes (0) become the current message kind. */
@RunWith(RobolectricTestRunner.class)
public class MsgListWebViewActivityTest {

    @Test
    public void routeOpensTheLikesListTitledForItsJumpType() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        RecordingCyviRixInfoRepo.register();
        // The url is only carried as an extra here; the assertions look at the title and the
        // recorded kind.
        Postcard postcard = ReadyGate.awaitInstance().build("/msg/list_activity")
                .withInt("jump_type", 1)
                .withString("url", "https://example.invalid/likes")
                .withBoolean("from_app", true);
        LogisticsCenter.completion(postcard);
        assertEquals(MsgListWebViewActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        Activity activity = Robolectric.buildActivity(MsgListWebViewActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.message_likes), title.getText().toString());
        // 0 is what getMSG_LIKE returns in the recording repo, so a single entry of 0 means the
        // screen marked likes current once.
        assertEquals(java.util.Collections.singletonList(0), RecordingCyviRixInfoRepo.CUR_MSG);
    }
}
