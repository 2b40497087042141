// Stand-in for com.nearme.instant.minigame.game.InstantGameCoreHandle (mini-game engine SDK, not served): a loaded engine core, where it lies and its version.
package com.nearme.instant.minigame.game;

public interface InstantGameCoreHandle {
    /** The folder of a downloaded core; empty for the core built into the app. */
    String getCoreRootPath();

    String getCoreVersion();

    String getCoreAssetsPath();
}
