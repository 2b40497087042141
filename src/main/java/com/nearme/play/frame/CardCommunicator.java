package com.nearme.play.frame;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.instant.minigame.game.InstantGameSdkCaller;
import com.nearme.play.game.GameInfo;

/**
 * What a game card tells its method processors about the game it runs.
 */
public interface CardCommunicator extends InstantGameSdkCaller {
    InstantGameHandleV2 getGameHandleV2();

    GameInfo getRelateGameInfo();

    void notifyGameSceneReady();

    void notifyGameJSEntryLoad(boolean success);
}
