// Stand-in for com.nearme.instant.minigame.game.InstantGameUserManager (mini-game engine SDK, not served): each user's game data and its removal.
package com.nearme.instant.minigame.game;

import android.os.Bundle;

public interface InstantGameUserManager {

    interface UserRemoveGameListener {
        void onSuccess();

        void onFailure(Throwable error);
    }

    Bundle getGameDataPaths(String userID, String gameID);

    Bundle getGameInfo(String userID, String gameID);

    boolean removeGameInfo(String userID, String gameID);

    void removeGame(String userID, String gameID, UserRemoveGameListener listener);

    void cancelRemoveGameRequest();

    Bundle[] listGameInfo();

    boolean setGameInfo(String userID, String gameID, Bundle args);
}
