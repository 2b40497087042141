package com.nearme.instant.minigame.game;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * "Allow" in the game's permission question: the answer is kept for the game, then the Android
 * permission behind it is asked for when it is not held yet.
 */
public final class GrantClickListener implements DialogInterface.OnClickListener {
    private final CommentNumEvent manager;
    private final String permission;
    private final String gameId;
    private final String userId;
    private final InstantGameHandleV2.GameQueryPermissionHandle handle;

    public GrantClickListener(CommentNumEvent manager, String permission, String gameId, String userId,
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
        CommentNumEvent.setPermissionState(manager, permission, true, gameId, userId);
        String androidPermission = CommentNumEvent.toAndroidPermission(permission);
        if (TextUtils.isEmpty(androidPermission) || CommentNumEvent.hasPermission(manager.activity, androidPermission)) {
            handle.complete(permission, true);
        } else {
            manager.requestPermission(handle, androidPermission);
        }
    }
}
