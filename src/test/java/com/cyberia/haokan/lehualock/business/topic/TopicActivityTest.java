package com.cyberia.haokan.lehualock.business.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BasePageContainer;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.heytap.pictorial.DeviceHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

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
        assertSame(FeedTopicPage.class, container.getChildAt(container.getChildCount() - 1).getClass());
        TextView join = activity.findViewById(R.id.tvParticipateTopic);
        assertEquals(View.GONE, join.getVisibility());

        EventBus.getDefault().post(new LoadStateEvent(true, PromptState.NONE));
        assertEquals(View.VISIBLE, join.getVisibility());
    }
}
