// Stand-in for the mini-game engine's runtime GameStartTask (not served): records that a user started a
// game (the engine's start report; no engine server here, so the start is logged).
package com.nearme.instant.runtime;

import android.util.Log;

public final class GameStartTask implements Runnable {
    private final String userId;
    private final String gameId;
    private final String extendData;

    public GameStartTask(String userId, String gameId, String extendData) {
        this.userId = userId;
        this.gameId = gameId;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Log.i("rt_game_start", "game started: user=" + userId + ", game=" + gameId + ", extra=" + extendData);
    }
}
