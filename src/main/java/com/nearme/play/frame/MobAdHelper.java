package com.nearme.play.frame;

import android.app.Activity;

import com.nearme.play.game.GameInfo;
import com.nearme.play.utils.SLogger;

/**
 * The mini-game card's ad hook: the splash ad shown while a game loads. No ad SDK is set up in
 * this app, so there is never an ad to show and nothing to release.
 */
public final class MobAdHelper {
    private static final String TAG = "MobAdHelper";

    private MobAdHelper() {
    }

    public static void initAndShowSplashAd(Activity activity, String gamePackage, String channel) {
        SLogger.d(TAG, "no splash ad for " + gamePackage);
    }

    public static void initAndShowSplashAd(Activity activity, GameInfo gameInfo, String channel) {
        SLogger.d(TAG, "no splash ad for " + (gameInfo != null ? gameInfo.getPackage() : null));
    }

    public static void destroyAdSdk() {
    }
}
