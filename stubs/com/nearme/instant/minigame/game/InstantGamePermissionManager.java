// Stand-in for com.nearme.instant.minigame.game.InstantGamePermissionManager (mini-game engine SDK, not served): the runtime's manager that asks the user for a game's permissions.
package com.nearme.instant.minigame.game;

import android.app.Activity;
import android.content.Intent;

public interface InstantGamePermissionManager {

    /** Lets the host draw its own permission dialog. */
    interface CustomEnquiryHandle {
        /** The dialog that offers the system settings after a denial; null: the built-in one. */
        android.app.Dialog onCreateJumpSysSettingsDialog(ConfirmOrCancelHandle handle);

        /** The dialog that asks for a permission with its description; null: the built-in one. */
        android.app.Dialog onCreateEnquiryDialog(String permission, String content, EnquiryConfirmHandle handle);

        /** The dialog that lists the game's permissions to change; null: the built-in one. */
        Object onCreatePermissionListDialog(BaseFragment2 handle);
    }

    void setGameActivity(Activity gameActivity);

    Activity getGameActivity();

    void onRequestActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /** The listener a game handle asks when the game wants a permission, answering through the given activity. */
    InstantGameHandleV2.GameQueryPermissionListener createDefaultPermissionListener(Activity gameActivity, String appId, CustomEnquiryHandle customEnquiryHandle);
}
