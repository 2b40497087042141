package com.nearme.play.api;

import android.content.Intent;
import android.content.res.Configuration;

import com.nearme.play.context.SdkCallback;
import com.nearme.play.router.RouterParams;

/**
 * A game card driven by the host activity's lifecycle callbacks, which it must forward in order.
 */
public interface GameCard {

    void launchGame(RouterParams routerParams, CardFeedback cardFeedback);

    void retryGame();

    /**
     * Variant that restarts with new parameters and a new feedback target instead of the last
     * launch's.
     */
    void retryGame(RouterParams routerParams, CardFeedback cardFeedback);

    void exitGame();

    void handleResume();

    void handleStart();

    void mute(boolean isMute);

    boolean isMute();

    void handlePause();

    void handleStop();

    void handleDestroy();

    void handleConfigurationChanged(Configuration newConfig);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void handleRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults);


    void prepareAdTrialGameInfo(AdTrialGameInfo adTrialInfo);

    void preLoadCore(SdkCallback loadCallback);

    /**
     * preload the game with the given package name
     *
     * @param pkgName package name of the game
     * @param loadCallback callback for the preload result
     */
    void preLoadGame(String pkgName, SdkCallback loadCallback);
}
