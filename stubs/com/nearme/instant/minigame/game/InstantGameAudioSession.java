// Stand-in for com.nearme.instant.minigame.game.InstantGameAudioSession (mini-game engine SDK, not served): a game's sound, which can be muted.
package com.nearme.instant.minigame.game;

public interface InstantGameAudioSession {
    boolean isMute();

    void mute(boolean mute);
}
