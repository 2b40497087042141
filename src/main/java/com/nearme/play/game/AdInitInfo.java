/*
 * Plain holder of one game's package, id, first-login and daily-launch times, ad flags and
 * version, with no logic.
 */
package com.nearme.play.game;

public class AdInitInfo {
    public String mGamePkg;
    public String mGameId;
    public long mFirstLoginTime;
    public long mDailyFirstLaunchTime;
    public int mAdFlags;
    public int mVersionCode;
    public String mVersionName;

    /**
     * 调试感知Flag，用于Ad
     * Debug标志感知
     */
    public boolean mDebuggable;
}
