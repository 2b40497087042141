package com.nearme.instant.minigame.game;

import android.content.DialogInterface;

/**
 * "Cancel" on the offer to open the system settings after a denial: the open permission query is
 * answered as denied.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    private final CommentNumEvent manager;
    private final String scopeKey;

    public CancelClickListener(CommentNumEvent manager, String scopeKey) {
        this.manager = manager;
        this.scopeKey = scopeKey;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (manager.queryHandle != null) {
            manager.queryHandle.complete(scopeKey, false);
        }
        manager.queryHandle = null;
        manager.pendingPermission = null;
    }
}
