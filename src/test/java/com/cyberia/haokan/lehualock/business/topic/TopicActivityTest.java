/*
 * Opens the topic page through Robolectric and checks two paths. The first checks the title, the
 * feed page and the join button from the intent extras and a posted load state. The second serves
 * a topic head and one card from a local CardServer, waits for the feed to draw it, and taps its
 * comment button. Both tests call DeviceHost.start with the activity class first. The second also
 * needs the route and switch setup before the server starts and the activity is built.
 */
package com.cyberia.haokan.lehualock.business.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.CardServer;
import com.heytap.mvvm.network.factory.WebDomains;
import com.cyberia.haokan.lehualock.common.base.BasePageContainer;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import evvitix.EvvitixItemBase;

/**
 * A topic's page opened with its extras: the title is the topic's name, the feed page sits in the
 * page container, and the "join" button waits for the feed's first load state before it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopicActivityTest {

    @Test
    public void showsTheTopicAndTheJoinButtonOnceTheFeedLoads() {
        DeviceHost.start(TopicActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class)
                .putExtra("topic_id", "7").putExtra("topic_name", "sea");
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();

        assertEquals("sea", ((TextView) activity.findViewById(R.id.tvTopicTitle)).getText().toString());
        BasePageContainer container = activity.findViewById(R.id.container);
        // The feed page is expected to be the container's last child, whatever else the container
        // holds before it.
        assertSame(FeedTopicPage.class, container.getChildAt(container.getChildCount() - 1).getClass());
        TextView join = activity.findViewById(R.id.tvParticipateTopic);
        // No load state has been posted yet, so the button must still be hidden.
        assertEquals(View.GONE, join.getVisibility());

        // The post goes to the default EventBus and the button is checked right after it. The
        // activity must therefore be subscribed by the time setup() returns.
        EventBus.getDefault().post(new LoadStateEvent(true, PromptState.NONE));
        assertEquals(View.VISIBLE, join.getVisibility());
        // Visibility alone gives no size. Letting DeviceHost run for 50 lets layout measure the
        // button, so its width can be checked.
        DeviceHost.run(50);
        assertTrue(join.getText().length() > 0 && join.getWidth() > 0);
    }

    @Test
    public void theTopicFeedDrawsTheServedCardsAndATapOpensTheItem() throws Exception {
        DeviceHost.start(TopicActivity.class);
        TestRoutes.screens();
        DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1);
        // Starts the server for the main web domain with no extra settings. The finally block
        // stops it even if an assertion fails.
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            // The head names topic 7 "sea", matching the topic_id extra below.
            server.answer("/v1/topic/pageHead", PbSyrotroTopicResponse.TopicPageHead.newBuilder()
                    .setTopic(PbSyrotroTopicResponse.Topic.newBuilder().setTopicId(7).setTopicName("sea")).build());
            // One card group: id "1", title "Sea", name "Ann". The id comes back later as the
            // started item's groupId.
            server.answer("/v1/topic/pageContents", PbSyrotroResponse.CardGroupListRes.newBuilder()
                    .addCardGroups(server.card("1", "Sea", "Ann")).build());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("topic_id", "7");
            TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
            BasePageContainer container = activity.findViewById(R.id.container);
            RecyclerView list = ((FeedTopicPage) container.getChildAt(container.getChildCount() - 1)).recyclerView;
            ImageView picture = null;
            // Polls up to 100 rounds: each runs DeviceHost for 100 and sleeps 20 ms of real time
            // so other threads can progress. It stops as soon as the first row's image holds a
            // BitmapDrawable. If the picture never loads, the loop ends after the last round and
            // the assertions below fail.
            for (int i = 0; i < 100 && (picture == null || !(picture.getDrawable() instanceof BitmapDrawable)); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                picture = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.item_imageview) : null;
            }

            EvvitixItemBase row = (EvvitixItemBase) list.getChildViewHolder(list.getChildAt(0));
            assertEquals("Sea", row.titleView.getText().toString());
            assertEquals("Ann", row.nameView.getText().toString());
            // The failure message prints whatever drawable the image holds instead.
            assertTrue(String.valueOf(picture.getDrawable()), picture.getDrawable() instanceof BitmapDrawable);
            row.commentButton.performClick();
            // The tap on the first row is expected to start an activity carrying groupId "1", the
            // served card's id.
            assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("groupId"));
        } finally {
            server.stop();
        }
    }
}
