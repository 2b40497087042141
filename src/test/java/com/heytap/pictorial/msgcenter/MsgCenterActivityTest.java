/*
 * Resolves the message-center route with ARouter's LogisticsCenter instead of navigating, then
 * builds the activity by hand from the resolved destination and extras. It then inspects the title
 * bar, the row count and the intent started by the likes row.
 */
package com.heytap.pictorial.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.feature.slide.utils.ShareManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Route /msg/center_activity, as ShareManager opens it: the title bar (bound through the action_bar
 * data binding) reads "message", the list holds the comment, like and follow rows, and the likes
 * row opens the likes list (jump_type 1) at its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    @Test
    public void routeOpensTheMessageCenterWhoseLikesRowOpensTheLikesList() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/msg/center_activity")
                .withBoolean(ShareManager.KEY_SHOW_EXTEND, false);
        // completion fills in the postcard's destination from the route table without starting
        // anything, so the activity can be built under Robolectric's controller instead.
        LogisticsCenter.completion(postcard);
        assertEquals(MsgCenterActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        // Copying the postcard extras carries KEY_SHOW_EXTEND=false to the activity, as the router
        // would.
        intent.putExtras(postcard.getExtras());
        MsgCenterActivity activity = Robolectric.buildActivity(MsgCenterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = activity.findViewById(R.id.titlebar).findViewById(R.id.title);
        assertEquals(activity.getString(R.string.message), title.getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());

        // onItemClick is called directly with position 1 rather than through a view click, so the
        // adapter's click wiring is not part of this check.
        activity.onItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MsgListWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("jump_type", -1));
        assertTrue(started.getStringExtra("url").endsWith("message_likes.html"));
    }
}
