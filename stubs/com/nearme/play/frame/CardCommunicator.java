// Stand-in for com.nearme.play.frame.CardCommunicator (mini-game SDK, not served): what a game card tells the method processors about its game.
package com.nearme.play.frame;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.instant.minigame.game.InstantGameSdkCaller;
import com.nearme.play.game.GameInfo;

public interface CardCommunicator extends InstantGameSdkCaller {
    InstantGameHandleV2 getGameHandleV2();

    GameInfo getRelateGameInfo();

    void notifyGameSceneReady();

    void notifyGameJSEntryLoad(boolean success);
}
