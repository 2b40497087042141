/*
 * Drives a game launch end to end in Robolectric. The game task service is bound with its own
 * binder, then the SDK is initialised and asked to launch a game URI. The router page that launch
 * starts is created, and then the game page the router starts is set up. Each step consumes the
 * intent started by the step before it, so the order cannot change. Success is judged by one exact
 * version line logged under the runtime's tag.
 */
package com.nearme.play.frame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.heytap.pictorial.TestRoutes;
import com.nearme.play.api.GameCardSDK;
import com.nearme.play.api.InitParams;
import com.nearme.play.router.RouterActivity;
import com.nearme.play.router.RouterParams;
import com.nearme.play.task.GameTaskService;
import com.nearme.play.utils.HandlerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * A game page the router opens creates the engine runtime (GameRuntimeImpl, which the engine's
 * entry loads by name): the runtime logs its version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GamePageRuntimeTest {

    @Test
    public void theGamePageCreatesTheEngineRuntime() {
        TestRoutes.screens();
        Application app = RuntimeEnvironment.getApplication();
        // The game SDK binds the game task service; Robolectric hands out the service's own binder.
        GameTaskService service = Robolectric.buildService(GameTaskService.class).create().get();
        // Mapping the component to the running service's binder means the SDK's bindService call
        // is connected to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GameTaskService.class),
                service.onBind(new Intent(app, GameTaskService.class)));
        GameCardSDK.getInstance().init(app, new InitParams.Builder().build());
        GameCardSDK.getInstance().launchGame(app, new RouterParams.Builder().setLaunchUri("oaps://mg/game/com.example.game").build());
        // The router is built from the intent the launch call started, so init and launchGame must
        // run first.
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        // The router starts the game page from work on the sub-handler's looper, so that looper is
        // idled before the started intent is read.
        shadowOf(HandlerUtil.getInstance().getSubHandler().getLooper()).idle();
        Intent game = shadowOf(router).getNextStartedActivity();

        // The router's intent is used to set up the portrait game page class; setup runs the full
        // create, start and resume sequence.
        Robolectric.buildActivity(AbsGameActivity.PortraitP0.class, game).setup();
        // Idling the main looper runs work posted to the main thread during setup before the log
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("rt_game_runtime").stream()
                .anyMatch(log -> log.msg.equals("Instant Runtime version 2.1.10-v8")));
    }
}
