package com.nearme.instant.minigame.game;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/** The engine runtime's user manager ("rt_manager_user"), as the game engine calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GameRuntimeUserManagerTest {

    @Test
    public void cancellingAQueuedGameRemovalKeepsTheGameDataWithoutCrashing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What InstantGameV2.createRuntime builds, with the runtime's default storage.
        GameRuntimeImpl runtime = new GameRuntimeImpl(app, null);
        InstantGameUserManager users = (InstantGameUserManager) runtime.getManager("rt_manager_user", null);
        Bundle paths = users.getGameDataPaths("0", "com.example.game");
        // The runtime's single worker is still busy with earlier work, so the removal waits in its queue.
        CountDownLatch busy = new CountDownLatch(1);
        runtime.executor.submit(() -> { busy.await(); return null; });
        users.removeGame("0", "com.example.game", new InstantGameUserManager.UserRemoveGameListener() {
            @Override public void onSuccess() { }
            @Override public void onFailure(Throwable error) { }
        });

        users.cancelRemoveGameRequest();
        busy.countDown();
        runtime.executor.submit(() -> null).get();

        assertTrue(new File(paths.getString("rt_user_game_data_path")).exists());
    }
}
