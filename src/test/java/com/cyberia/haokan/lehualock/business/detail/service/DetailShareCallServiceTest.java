/*
 * Looks up DetailShareCallService through ServiceRouter once TestRoutes.screens() has run,
 * subscribes a FollowListener to AppEventBus's default bus, and calls updateFollowState twice,
 * first with an empty and then with a numeric author, reading the events the listener gathered
 * after each call.
 */
package com.cyberia.haokan.lehualock.business.detail.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.call.DetailShareCallService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import eventbus.AppEventBus;
import events.FollowEvent;
import router.ServiceRouter;

/** Route /call/app (ARouter$$Providers$$syrotro_module): a follow change reaches the app's bus, an empty author does not. */
@RunWith(RobolectricTestRunner.class)
public class DetailShareCallServiceTest {

    public static class FollowListener {
        final List<FollowEvent> events = new ArrayList<>();
        @Subscribe
        public void onFollow(FollowEvent e) { events.add(e); }
    }

    @Test
    public void followChangeIsPostedForAnAuthorOnly() {
        TestRoutes.screens();
        DetailShareCallService call = ServiceRouter.getInstance().navigation(DetailShareCallService.class);
        FollowListener listener = new FollowListener();
        EventBus bus = AppEventBus.getDefault();
        bus.register(listener);
        // The finally unregisters the listener from the process-wide default bus even when an
        // assertion fails.
        try {
            call.updateFollowState("", true);
            assertTrue(listener.events.isEmpty());
            call.updateFollowState("42", true);
            assertEquals(1, listener.events.size());
            assertEquals("42", listener.events.get(0).userId);
            assertTrue(listener.events.get(0).followed);
        } finally {
            bus.unregister(listener);
        }
    }
}
