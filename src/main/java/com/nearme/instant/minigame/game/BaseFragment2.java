package com.nearme.instant.minigame.game;

/**
 * The handle a permission list dialog changes a game's permissions through: one user's answers for
 * one game, kept by the permission manager.
 */
public final class BaseFragment2 {
    public final CommentNumEvent manager;
    public final String userId;
    public final String gameId;

    public BaseFragment2(CommentNumEvent manager, String userId, String gameId) {
        this.manager = manager;
        this.userId = userId;
        this.gameId = gameId;
    }

    /** Grants (agree) or denies a permission ("camera", "scope.record", ...) for this game. */
    public void setPermission(String permission, boolean agree) {
        CommentNumEvent.setPermissionState(manager, permission, agree, userId, gameId);
    }
}
