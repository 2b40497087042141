/*
 * Robolectric test that ProviderAppHelper stores a game's extra info for a user, reads it back
 * unchanged, removes it, and then finds nothing for that user and game.
 */
package com.nearme.instant.minigame.game.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.TestRoutes;
import com.nearme.instant.minigame.game.content.model.GameInfoRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class AppProviderTest {

    @Test
    public void aPlayedGameIsStoredFoundAndRemovedThroughTheProvider() {
        TestRoutes.screens();
        assertTrue(ProviderAppHelper.UpdateExtra("0", "com.example.game", "{\"level\":3}"));
        GameInfoRow row = ProviderAppHelper.GetGameInfoByUserIDAndGameID("0", "com.example.game");
        // The JSON text comes back exactly as stored.
        assertEquals("{\"level\":3}", row.extraInfo);
        assertTrue(ProviderAppHelper.RemoveGameInfo("0", "com.example.game"));
        // After removal the lookup returns null rather than an empty row.
        assertNull(ProviderAppHelper.GetGameInfoByUserIDAndGameID("0", "com.example.game"));
    }
}
