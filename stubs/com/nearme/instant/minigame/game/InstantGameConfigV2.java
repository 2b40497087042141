// Stand-in for com.nearme.instant.minigame.game.InstantGameConfigV2 (mini-game engine SDK, not served): an installed game package's config.
package com.nearme.instant.minigame.game;

import android.os.Bundle;

public interface InstantGameConfigV2 {
    /** The game's own descriptions of the permissions it asks for, by permission name (null when none). */
    Bundle permissions();
}
