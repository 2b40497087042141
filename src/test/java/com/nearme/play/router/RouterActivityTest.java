/*
 * Covers the router page that sits between the game SDK's launch call and the game page. A launch
 * produces a router intent. Creating the router with that intent and idling the sub-handler looper
 * makes it start a nested AbsGameActivity class that carries the forwarded RouterParams, and then
 * finish. A router created with no params finishes without starting anything. A second router
 * built from the same intent straight after the first is refused.
 */
package com.nearme.play.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.heytap.pictorial.TestRoutes;
import com.nearme.play.api.GameCardSDK;
import com.nearme.play.api.InitParams;
import com.nearme.play.utils.HandlerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class RouterActivityTest {

    @Test
    public void aLaunchRequestStartsTheGamePageWithBothParams() {
        TestRoutes.screens();
        // The forwarded params below are expected to report the URI's last path segment as the
        // game package.
        RouterParams router = new RouterParams.Builder().setLaunchUri("oaps://mg/game/com.example.routed").build();
        GameCardSDK.getInstance().init(RuntimeEnvironment.getApplication(), new InitParams.Builder().build());
        GameCardSDK.getInstance().launchGame(RuntimeEnvironment.getApplication(), router);
        // launchGame is expected to start the router page itself, which is checked by class name
        // before the router is built from that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), intent.getComponent().getClassName());
        RouterActivity activity = Robolectric.buildActivity(RouterActivity.class, intent).create().get();
        // Nothing is started until the sub-handler's looper is idled, because that is where the
        // router does its launch.
        shadowOf(HandlerUtil.getInstance().getSubHandler().getLooper()).idle();
        Intent game = shadowOf(activity).getNextStartedActivity();
        // Only the outer class is fixed; the nested class after the dollar sign comes from the
        // router, so the prefix is checked.
        assertTrue(game.getComponent().getClassName().startsWith("com.nearme.play.frame.AbsGameActivity$"));
        RouterParams forwarded = game.getParcelableExtra(RouterActivity.KEY_EXTRA_ROUTER);
        assertEquals("com.example.routed", forwarded.getGamePackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRequestWithoutTheGameCloses() {
        TestRoutes.screens();
        // With no intent extras there are no RouterParams, so the router has nothing to launch and
        // closes at once.
        RouterActivity activity = Robolectric.buildActivity(RouterActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSecondLaunchOfTheSameGameWithinASecondStartsItOnlyOnce() {
        TestRoutes.screens();
        RouterParams router = new RouterParams.Builder().setLaunchUri("oaps://mg/game/com.example.twice").build();
        GameCardSDK.getInstance().init(RuntimeEnvironment.getApplication(), new InitParams.Builder().build());
        GameCardSDK.getInstance().launchGame(RuntimeEnvironment.getApplication(), router);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RouterActivity first = Robolectric.buildActivity(RouterActivity.class, intent).create().get();
        shadowOf(HandlerUtil.getInstance().getSubHandler().getLooper()).idle();
        assertTrue(shadowOf(first).getNextStartedActivity().getComponent().getClassName()
                .startsWith("com.nearme.play.frame.AbsGameActivity$"));
        // A double tap: the same request opens a new router page right away.
        RouterActivity second = Robolectric.buildActivity(RouterActivity.class, intent).create().get();
        // Idling again gives the second router the same chance to start the page, so an empty
        // result means it refused rather than still having work pending.
        shadowOf(HandlerUtil.getInstance().getSubHandler().getLooper()).idle();
        assertTrue(second.isFinishing());
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
