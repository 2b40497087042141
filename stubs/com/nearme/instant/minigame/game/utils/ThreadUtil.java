// Stand-in for com.nearme.instant.minigame.game.utils.ThreadUtil (mini-game engine SDK, not served): runs work off the main thread.
package com.nearme.instant.minigame.game.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtil {
    private static final ExecutorService SUB = Executors.newSingleThreadExecutor();

    private ThreadUtil() {
    }

    public static void runOnSubThread(Runnable r) {
        SUB.execute(r);
    }
}
