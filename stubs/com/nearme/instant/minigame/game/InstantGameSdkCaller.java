// Stand-in for com.nearme.instant.minigame.game.InstantGameSdkCaller (mini-game engine SDK, not served): the host side a game's SDK calls reach.
package com.nearme.instant.minigame.game;

public interface InstantGameSdkCaller {
}
