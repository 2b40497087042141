package com.nearme.instant.minigame.game;

import android.content.DialogInterface;

/**
 * "Deny" in the game's permission question: the answer is kept for the game and the query is
 * answered as denied.
 */
public final class DenyClickListener implements DialogInterface.OnClickListener {
    private final CommentNumEvent manager;
    private final String permission;
    private final String gameId;
    private final String userId;
    private final InstantGameHandleV2.GameQueryPermissionHandle handle;

    public DenyClickListener(CommentNumEvent manager, String permission, String gameId, String userId,
                             InstantGameHandleV2.GameQueryPermissionHandle handle) {
        this.manager = manager;
        this.permission = permission;
        this.gameId = gameId;
        this.userId = userId;
        this.handle = handle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        CommentNumEvent.setPermissionState(manager, permission, false, gameId, userId);
        handle.complete(permission, false);
    }
}
