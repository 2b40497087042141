// Stand-in for com.nearme.instant.minigame.game.InstantGamePermissionManager (mini-game engine SDK, not served): the runtime's manager that asks the user for a game's permissions.
package com.nearme.instant.minigame.game;

import android.app.Activity;
import android.content.Intent;

public interface InstantGamePermissionManager {

    /** Lets the host draw its own permission dialog. */
    interface CustomEnquiryHandle {
    }

    void setGameActivity(Activity gameActivity);

    Activity getGameActivity();

    void onRequestActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /** The listener a game handle asks when the game wants a permission, answering through the given activity. */
    InstantGameHandleV2.GameQueryPermissionListener createDefaultPermissionListener(Activity gameActivity, String appId, CustomEnquiryHandle customEnquiryHandle);
}
