/*
 * Plain data holder for one user and game pair, with public nullable fields for play state, last
 * play time, auth flags, a removal flag and extra text, and no behavior of its own.
 */
package com.nearme.instant.minigame.game.content.model;

public class GameInfoRow {
    public String userID;
    public String gameID;
    public String extraInfo;
    public Integer played;
    public Long lastPlayTime;
    @Deprecated
    public Integer authUserInfo;
    public Integer authLocation;
    public Integer authCamera;
    public Integer authRecord;
    public Integer authWritePhoto;
    public Integer removed;
    public String reserve;
}
