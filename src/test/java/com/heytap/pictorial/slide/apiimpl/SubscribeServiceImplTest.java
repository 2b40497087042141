/*
 * Resolves the subscribe provider by path and confirms its concrete class. Every listener callback
 * is recorded in a list, so the count shows how many calls arrived and the text shows which kind.
 * The first refused action must yield exactly the refusal message. The repeat after unregistering
 * must leave the list at one entry.
 */
package com.heytap.pictorial.slide.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.slide._api.ISubscribeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.subscribe.SubscribeListener;

/**
 * Provider /subscribe/service, as the subscription lists open it: a subscribe action on an item
 * without subscribe info is refused and the registered listener hears of it; once unregistered,
 * it hears nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeServiceImplTest {

    @Test
    public void refusedActionReachesTheRegisteredListenerOnly() {
        TestRoutes.screens();
        ISubscribeService service = (ISubscribeService) ReadyGate.awaitInstance().build("/subscribe/service").navigation();
        assertTrue(String.valueOf(service), service instanceof SubscribeServiceImpl);

        // Each callback adds one entry: onSubscribeChanged a marker, onSubscribeFailed its
        // message, so the size counts calls and the text tells them apart.
        List<String> heard = new ArrayList<>();
        SubscribeListener listener = new SubscribeListener() {
            @Override
            public void onSubscribeChanged(boolean isSubscribe, BasePictorialData data) {
                heard.add("changed");
            }

            @Override
            public void onSubscribeFailed(boolean isSubscribe, BasePictorialData data, String errorMsg) {
                heard.add(errorMsg);
            }
        };
        // A set-up Activity is the host subscribeAction takes as its first argument.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        service.registerSubscribeActionCallback(listener);
        service.subscribeAction(host, new BasePictorialData("img1", "grp1"), 1, 1, "desc", null, null);
        // A size of 1 with the message as the only entry means one failure callback and no changed
        // marker.
        assertEquals(1, heard.size());
        assertEquals("Operation in progress or data is null", heard.get(0));

        service.unregisterSubscribeActionCallback(listener);
        // Same call again; the size staying at 1 shows the unregistered listener got neither
        // callback.
        service.subscribeAction(host, new BasePictorialData("img1", "grp1"), 1, 1, "desc", null, null);
        assertEquals(1, heard.size());
    }
}
